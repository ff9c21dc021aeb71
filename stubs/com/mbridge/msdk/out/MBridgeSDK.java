/* Stand-in for the Mintegral (MBridge) SDK (not served by any registry here): privacy settings are accepted and dropped; there is no ad backend. */
package com.mbridge.msdk.out;

import android.content.Context;

/** The app never names this type; it only calls these two setters on getMBridgeSDK()'s result. */
public final class MBridgeSDK {
    MBridgeSDK() {
    }

    public void setConsentStatus(Context context, int consentStatus) {
    }

    public void setDoNotTrackStatus(boolean doNotTrack) {
    }
}
