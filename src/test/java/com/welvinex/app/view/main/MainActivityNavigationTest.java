package com.welvinex.app.view.main;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welvinex.app.R;
import com.welvinex.app.ApiTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.ToolbarFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawer and navigation: tabs, feedback, report, rate, close, toolbar search and menu, back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityNavigationTest extends ApiTest {
    private static final int[] TABS = {R.id.activity_main_home_ll, R.id.activity_main_looking_ll,
            R.id.activity_main_insight_ll, R.id.activity_main_super_follow_ll,
            R.id.activity_main_engagement_ll, R.id.activity_main_story_ll};

    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.activity_main_nav_drawer);
        settle();
    }

    /**
     * Runs the main looper past the drawer's 200 ms delay and its slide. The host draws no frames,
     * so the frame that ends the drawer's slide is stepped here.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private ToolbarFragment screen(String tag) {
        return (ToolbarFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private String top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag();
    }

    private void assertLit(int tab) {
        for (int id : TABS) {
            int colour = activity.getResources().getColor(id == tab ? R.color.gray : R.color.gray_light);
            assertEquals(colour, ((ColorDrawable) activity.findViewById(id).getBackground()).getColor());
        }
    }

    @Test
    public void eachTabOpensItsScreenAndLightsItsTab() {
        assertEquals("MainFragment", top());
        assertLit(R.id.activity_main_home_ll);
        int[] tabs = {R.id.activity_main_looking_ll, R.id.activity_main_insight_ll,
                R.id.activity_main_engagement_ll, R.id.activity_main_story_ll, R.id.activity_main_home_ll};
        String[] screens = {"UserListFragment", "InsightsFragment", "EngageMentFragment", "StoryFragment", "MainFragment"};
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            assertEquals(screens[i], top());
            assertLit(tabs[i]);
        }
    }

    @Test
    public void feedbackAndReportWriteAnEmailAndRateOpensTheStorePage() {
        click(R.id.fragment_settings_feedback_ll);
        assertEmail("FeedBack");
        click(R.id.fragment_settings_report_ll);
        assertEmail("Report");
        click(R.id.fragment_settings_star_ll);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.welvinex.app", store.getDataString());
    }

    private void assertEmail(String subject) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        assertEquals(subject, email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void theMenuButtonOpensTheDrawerAndBackOrCloseShutsIt() {
        ToolbarFragment home = screen("MainFragment");
        home.rightButton.performClick();
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        home.rightButton.performClick();
        settle();
        click(R.id.fragment_close_iv);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void searchIsASubScreenAndBackReturnsToTheTabThenHomeFinishes() {
        click(R.id.activity_main_insight_ll);
        screen("InsightsFragment").leftButton.performClick();
        settle();
        assertEquals("SearchFragment", top());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));

        screen("SearchFragment").backButton.performClick();
        settle();
        assertEquals("InsightsFragment", top());
        assertLit(R.id.activity_main_insight_ll);
        activity.onBackPressed();
        settle();
        assertEquals("MainFragment", top());
        assertLit(R.id.activity_main_home_ll);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
