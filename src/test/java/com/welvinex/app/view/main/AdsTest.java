package com.welvinex.app.view.main;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.welvinex.app.App;
import com.welvinex.app.R;
import com.welvinex.app.ApiTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ads: the home banner and the maker's own ad unless purchased, and the interstitial on every 13th screen. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends ApiTest {

    private static MainActivity startHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theHomeBannerAsksForAnAdWhenNotPurchased() {
        AdView banner = startHome().findViewById(R.id.adView);
        assertNotNull(banner.getLastRequestForTest());
        assertTrue(banner.isShown());
    }

    // The sample's first item is disabled for this app; the second shows.
    @Test
    public void theOwnAdShowsTheFirstItemNotDisabledOpensItsUrlAndCloses() {
        MainActivity activity = startHome();
        View block = activity.findViewById(R.id.ad_layout_ll);
        assertTrue(block.isShown());
        assertEquals("Save the stories you like", ((TextView) activity.findViewById(R.id.ad_layout_tv)).getText().toString());

        block.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/story-saver", open.getDataString());
        activity.findViewById(R.id.ad_layout_close_iv).performClick();
        assertFalse(block.isShown());
    }

    @Test
    public void aPurchaserGetsNoBanner() {
        AppUtils.saveBoolean(App.getInstance(), true, "purchase");
        AdView banner = startHome().findViewById(R.id.adView);
        assertNull(banner.getLastRequestForTest());
        assertFalse(banner.isShown());
    }

    @Test
    public void theThirteenthScreenShowsAnInterstitialAndStartsTheCountAgain() {
        App app = App.getInstance();
        AppUtils.saveInt(app, 11, "adsCounts");
        int shown = InterstitialAd.getShownCountForTest();
        MainActivity activity = startHome();
        assertEquals(12, AppUtils.getInt2(app, "adsCounts"));
        assertEquals(shown, InterstitialAd.getShownCountForTest());

        activity.findViewById(R.id.activity_main_insight_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, InterstitialAd.getShownCountForTest());
        assertEquals(0, AppUtils.getInt2(app, "adsCounts"));
    }
}
