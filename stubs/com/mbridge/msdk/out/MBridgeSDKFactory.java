/* Stand-in for the Mintegral (MBridge) SDK (not served by any registry here): privacy settings are accepted and dropped; there is no ad backend. */
package com.mbridge.msdk.out;

public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }
}
