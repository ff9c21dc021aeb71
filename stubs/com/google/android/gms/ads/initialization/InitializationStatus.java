/* Stand-in for Google Mobile Ads (not served by any registry here): loads always fail with no fill. */
package com.google.android.gms.ads.initialization;

/** Handed to OnInitializationCompleteListener; no adapters are present, so it carries nothing. */
public interface InitializationStatus {
}
