/* Stand-in for the Qonversion SDK (not served by any registry here): there is no backend, so user properties are dropped. */
package com.qonversion.android.sdk.dto.properties;

public enum QUserPropertyKey {
    /**
     * The real enum defines more keys.
     */
    FirebaseAppInstanceId
}
