/*
 * Stand-in for the User Messaging Platform, which is not served here: there is no consent service,
 * so the consent status is kept in memory and only the members that this app calls are kept.
 */
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
