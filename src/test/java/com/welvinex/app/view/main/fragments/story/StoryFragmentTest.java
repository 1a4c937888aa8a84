package com.welvinex.app.view.main.fragments.story;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.App;
import com.welvinex.app.R;
import com.welvinex.app.ApiTest;
import com.welvinex.app.TestEnv;
import com.welvinex.app.db.InstaDatabase;
import com.welvinex.app.view.inapp.InAppFragment;
import com.welvinex.app.view.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import unnamed.AppUtils;
import unnamed.StoryViewsModel;
import unnamed.UserProfile;
import unnamed.UserStoryDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StoryFragmentTest extends ApiTest {
    private UserStoryDao dao;

    @Before
    public void setUp() {
        dao = InstaDatabase.getInstance(App.getInstance()).getUserDao();
        dao.deleteAllStoryViews();
    }

    // Starts MainActivity (which harvests the viewers) and opens the Story tab from the drawer.
    private static MainActivity openStory() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.activity_main_story_ll).performClick();
        idle();
        return activity;
    }

    private static RecyclerView list(MainActivity activity, int id) {
        RecyclerView rv = activity.getSupportFragmentManager().findFragmentByTag("StoryFragment").getView().findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    private static StoryViewsModel olderView(String storyId, boolean following) {
        UserProfile user = new UserProfile();
        user.setPk("1006");
        user.setUsername("user06");
        user.setFollowing(following);
        return new StoryViewsModel(storyId, user);
    }

    // Sample: own stories 7001-7004; user06 viewed all four, user07-09 three, user10-12 and user16 two.
    @Test
    public void stripOfOwnStoriesAndViewersRankedByViews() {
        // Two older stories seen by user06 while following and while not: still one viewer.
        dao.insertStoryViews(Arrays.asList(olderView("6998", true), olderView("6999", false)));
        TestEnv.login(App.getInstance());
        AppUtils.saveBoolean(App.getInstance(), true, "purchase");
        MainActivity activity = openStory();

        RecyclerView strip = list(activity, R.id.fragment_story_items_rv);
        assertEquals(4, strip.getAdapter().getItemCount());
        RecyclerView viewers = list(activity, R.id.fragment_story_viewers_rv);
        assertEquals(16, viewers.getAdapter().getItemCount());
        String[] top = {"user06", "6 views", "3 views", "3 views", "3 views", "2 views"};
        assertEquals(top[0], ((TextView) viewers.getChildAt(0).findViewById(R.id.nameView)).getText().toString());
        for (int i = 0; i < 5; i++) {
            assertEquals(top[i + 1], ((TextView) viewers.getChildAt(i).findViewById(R.id.countText)).getText().toString());
        }

        // Selecting the second story marks it alone and leaves the ranking as it was.
        strip.getChildAt(1).performClick();
        list(activity, R.id.fragment_story_items_rv);
        assertEquals(null, strip.getChildAt(0).getBackground());
        assertNotNull(strip.getChildAt(1).getBackground());
        assertEquals(16, viewers.getAdapter().getItemCount());
    }

    @Test
    public void purchasedShowsNamesAndATapOpensTheProfile() {
        TestEnv.login(App.getInstance());
        AppUtils.saveBoolean(App.getInstance(), true, "purchase");
        MainActivity activity = openStory();

        View first = list(activity, R.id.fragment_story_viewers_rv).getChildAt(0);
        assertEquals("user06", ((TextView) first.findViewById(R.id.nameView)).getText().toString());
        first.performClick();
        idle();
        Fragment profile = activity.getSupportFragmentManager().findFragmentByTag("UserProfileFragment");
        assertTrue(profile.getArguments().getSerializable("resultModel").toString().contains("\"1006\""));
    }

    @Test
    public void unpaidHidesNamesAndATapOpensThePurchaseScreen() {
        TestEnv.login(App.getInstance());
        MainActivity activity = openStory();

        View first = list(activity, R.id.fragment_story_viewers_rv).getChildAt(0);
        assertNotEquals("user06", ((TextView) first.findViewById(R.id.nameView)).getText().toString());
        first.performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("fragmentInApp") instanceof InAppFragment);
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("UserProfileFragment"));
    }

    // With the stand-in gone no stories come back, and nothing was harvested.
    @Test
    public void noStoriesAndNoViewersShowMessages() {
        TestEnv.login(App.getInstance());
        TestEnv.stopApi();
        MainActivity activity = openStory();

        View root = activity.getSupportFragmentManager().findFragmentByTag("StoryFragment").getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.fragment_story_no_items_tv).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.fragment_story_no_viewers_tv).getVisibility());
    }
}
