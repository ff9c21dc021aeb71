/* Stand-in for Google Mobile Ads (not served by any registry here): a load with an ad unit id fills with a stand-in ad; an empty id fails as an invalid request. */
package com.google.android.gms.ads;

/** Belongs to a loaded ad; a stand-in ad names this stand-in as its adapter. */
public abstract class ResponseInfo {
    public abstract String getMediationAdapterClassName();
}
