/* Stand-in for Google Mobile Ads (not served by any registry here): loads always fail with no fill. */
package com.google.android.gms.ads;

/** Reported only for a shown ad, so no instance is ever made here. */
public abstract class AdValue {
    public abstract long getValueMicros();

    public abstract String getCurrencyCode();
}
