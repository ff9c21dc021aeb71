/*
 * Extends SourceMarker with one accessor returning a string key.
 */
package app.stability;

import app.metadata.SourceMarker;

public interface NamedSource extends SourceMarker {
    String getKey();
}
