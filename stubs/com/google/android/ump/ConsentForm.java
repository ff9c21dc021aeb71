/* Stand-in for Google User Messaging Platform (not served by any registry here): consent is never required and no form is shown. */
package com.google.android.ump;

/** No form is ever shown; only the dismissal listener type is needed. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
