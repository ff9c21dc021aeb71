/* Stand-in for Google Mobile Ads (not served by any registry here): loads always fail with no fill. */
package com.google.android.gms.ads;

/** The only load result this stand-in produces: code 3, "No fill.", domain com.google.android.gms.ads. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
