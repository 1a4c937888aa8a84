// Stand-in for Google Mobile Ads' (pre-SDK-20) InterstitialAd: no ad service here. loadAd reports
// "loaded" to the listener from the main looper, as the real load answers later on the main
// thread; show() draws nothing and only counts, so a test can read how many were shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private static int shownCount;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        shownCount++;
    }

    /** Test-only: how many interstitials were shown in this process. */
    public static int getShownCountForTest() {
        return shownCount;
    }
}
