/*
 * Joins MetadataNode and ModuleContext into one type without adding members.
 */
package app.stability;

import app.metadata.MetadataNode;

public interface StabilityStateHolder extends MetadataNode, ModuleContext {
}
