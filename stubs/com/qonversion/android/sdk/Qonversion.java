/* Stand-in for the Qonversion SDK (not served by any registry here): there is no backend, so user properties are dropped. */
package com.qonversion.android.sdk;

import com.qonversion.android.sdk.dto.properties.QUserPropertyKey;

public final class Qonversion {
    /** Kotlin callers write Qonversion.shared. */
    public static final Qonversion shared = new Qonversion();

    private Qonversion() {
    }

    public void setUserProperty(QUserPropertyKey key, String value) {
    }
}
