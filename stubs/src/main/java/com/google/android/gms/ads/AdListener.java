// Stand-in for Google Mobile Ads' AdListener: the callbacks of an ad; only the ones the app
// overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
