/* Stand-in for Google Mobile Ads (not served by any registry here): loads always fail with no fill. */
package com.google.android.gms.ads;

/** Belongs to a loaded ad, so no instance is ever made here. */
public abstract class ResponseInfo {
    public abstract String getMediationAdapterClassName();
}
