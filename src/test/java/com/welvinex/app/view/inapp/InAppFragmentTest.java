package com.welvinex.app.view.inapp;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.welvinex.app.App;
import com.welvinex.app.NoExit;
import com.welvinex.app.R;
import com.welvinex.app.ApiTest;
import com.welvinex.app.view.main.MainActivity;
import com.welvinex.app.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Premium purchase: the drawer's Premium dialog, its products, and a purchase → consume → restart. */
@RunWith(RobolectricTestRunner.class)
public class InAppFragmentTest extends ApiTest {

    private static InAppFragment openPremium(MainActivity activity) {
        activity.findViewById(R.id.activity_main_premium_ll).performClick();
        idle();
        return (InAppFragment) activity.getSupportFragmentManager().findFragmentByTag("fragmentInApp");
    }

    @Test
    public void premiumOffersTheThreePlansAndABuyThatIsNotPaidUnlocksNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        InAppFragment dialog = openPremium(activity);
        assertEquals("com.postegram.app.monthly.new", dialog.monthlyProduct.getSku());
        assertEquals("com.postegram.app.sixmonthly.new", dialog.sixMonthlyProduct.getSku());
        assertEquals("com.postegram.app.yearly.new", dialog.yearlyProduct.getSku());

        View root = dialog.getView();
        for (int id : new int[]{R.id.fragment_in_app_move_btn, R.id.fragment_in_app_six_btn, R.id.fragment_in_app_yearly_btn}) {
            root.findViewById(id).performClick();
            idle();
        }
        assertFalse(AppUtils.getBoolean2(activity, "purchase"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        root.findViewById(R.id.fragment_in_app_back_iv).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("fragmentInApp"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noProductsShowsTheToast() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        BillingClient.setNoProductsForTest(true);
        InAppFragment dialog = openPremium(activity);
        assertNull(dialog.monthlyProduct);
        assertEquals(activity.getString(R.string.fetching_inapp_products), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPurchaseIsConsumedAndRestartsTheApp() {
        App app = App.getInstance();
        assertFalse(AppUtils.getBoolean2(app, "purchase"));
        BillingClient.recordPurchaseForTest("com.postegram.app.yearly.new");
        assertTrue(App.billingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList().get(0).isAcknowledged());

        // the consume answer arrives on the main looper and restarts: App.restartApp ends in exit(0)
        assertEquals(0, NoExit.run(() -> idle()));
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        // the restarted process sets up billing again and finds the purchase
        app.onCreate();
        assertTrue(AppUtils.getBoolean2(app, "purchase"));
    }
}
