/*
 * Combines two app.metadata interfaces and adds getters for source data, options, a named identity
 * and rendering info.
 */
package app.stability;

import app.metadata.AdNetworkWhenMappings;
import app.metadata.InitBillingContinuation;

import model.OptionsData;
import model.SourceData;

import render.RenderingInfo;

public interface ModuleContext extends AdNetworkWhenMappings, InitBillingContinuation {
    SourceData getSource();

    OptionsData getOptions();

    NamedSource getIdentity();

    RenderingInfo getRendering();
}
