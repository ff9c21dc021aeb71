/*
 * Stand-in for AppsFlyer's LVL library (Google Play license verification; not served by any
 * registry here). There is no licensing service on this machine: every check is refused.
 */
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        // Always fails here, whereas the real check asks Google Play's licensing service.
        listener.onLvlFailure(new Exception("no license service"));
    }
}
