/* Stand-in for Google User Messaging Platform (not served by any registry here): consent is never required and no form is shown. */
package com.google.android.ump;

/** Accepted and ignored: there is no consent server to send them to. */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public Builder setAdMobAppId(String adMobAppId) {
            return this;
        }

        /**
         * Neither setting is kept, unlike UMP, whose built parameters report the under-age tag.
         */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
