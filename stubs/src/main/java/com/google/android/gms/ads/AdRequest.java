// Stand-in for Google Mobile Ads' AdRequest: a request for an ad; the stand-in ad views serve no
// ad whatever it asks for, so it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
