package com.welvinex.app.view.login;

import android.app.Dialog;
import android.content.Intent;

import com.welvinex.app.R;
import com.welvinex.app.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Contact us on the login screen: the icon → the contact dialog → an email. */
@RunWith(RobolectricTestRunner.class)
public class ContactDialogTest {

    @Before
    public void setUp() {
        TestEnv.startApi();
    }

    @After
    public void tearDown() {
        TestEnv.stopApi();
    }

    @Test
    public void theContactIconOffersAnEmailToTheMaker() {
        LoginWithFacebook activity = Robolectric.buildActivity(LoginWithFacebook.class).setup().get();
        activity.findViewById(R.id.activity_main_settings_iv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnEmail).performClick();

        assertFalse(dialog.isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        assertEquals("Contact Us", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
