package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;
import com.welvinex.app.ApiTest;
import com.welvinex.app.TestEnv;
import com.welvinex.app.view.main.MainActivity;
import com.welvinex.app.view.user.userdetail.fragments.UserFeedGridFragment;
import com.welvinex.app.view.user.userdetail.fragments.UserFeedListFragment;
import com.welvinex.app.view.user.userdetail.fragments.UserStoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The user profile opened through MainActivity.openResultDetail, against the sample data. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileFragmentTest extends ApiTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void publicProfileShowsHeaderHighlightsAndTheThreeTabs() throws InterruptedException {
        UserProfileFragment profile = openProfile("1000", "sam.sample", false);
        View view = profile.getView();
        assertEquals("12 posts", text(view, R.id.fragment_profile_posts_tv));
        assertEquals("18 followers", text(view, R.id.fragment_profile_followers_tv));
        assertEquals("15 following", text(view, R.id.fragment_profile_following_tv));
        assertEquals("The sample account", text(view, R.id.fragment_profile_bio_tv));
        assertEquals(2, ((RecyclerView) view.findViewById(R.id.fragment_profile_highlights_rv)).getAdapter().getItemCount());
        assertTrue(child(profile) instanceof UserFeedGridFragment);
        assertEquals(10, childList(profile, R.id.fragment_post_rv).getAdapter().getItemCount());

        view.findViewById(R.id.fragment_profile_list_tab_tv).performClick();
        idle();
        assertTrue(child(profile) instanceof UserFeedListFragment);
        assertEquals(10, childList(profile, R.id.fragment_post_rv).getAdapter().getItemCount());

        view.findViewById(R.id.fragment_profile_stories_tab_tv).performClick();
        idle();
        assertTrue(child(profile) instanceof UserStoryFragment);
        RecyclerView stories = childList(profile, R.id.rv_posts);
        assertEquals(4, stories.getAdapter().getItemCount());
        // Each loaded image hides its spinner.
        View overlay = stories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.story_loading_rl);
        idleUntil(() -> overlay.getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    @Test
    public void privateProfileShowsTheNoteInsteadOfMedia() {
        UserProfileFragment profile = openProfile("1030", "user30", true);
        View view = profile.getView();
        assertEquals("2 posts", text(view, R.id.fragment_profile_posts_tv));
        assertEquals(View.VISIBLE, view.findViewById(R.id.fragment_profile_private_tv).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.fragment_profile_tabs_ll).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.fragment_profile_highlights_rv).getVisibility());
        assertNull(child(profile));
    }

    @Test
    public void postsGridLoadsTheSecondPageAndStopsAtTheEnd() {
        UserProfileFragment profile = openProfile("1000", "sam.sample", false);
        RecyclerView posts = childList(profile, R.id.fragment_post_rv);
        assertEquals(10, posts.getAdapter().getItemCount());

        posts.scrollBy(0, 10000);
        idle();
        assertEquals(12, posts.getAdapter().getItemCount());

        posts.scrollBy(0, 10000);
        idle();
        assertEquals(12, posts.getAdapter().getItemCount());
    }

    // Back to the profile after another screen replaced it: each tab shows again, a list still
    // loads its next page once.
    @Test
    public void eachTabShowsAgainAfterReturningToTheProfile() {
        activity.findViewById(R.id.activity_main_insight_ll).performClick();
        idle();
        UserProfileFragment profile = openProfile("1000", "sam.sample", false);
        for (int tab : new int[]{R.id.fragment_profile_grid_tab_tv, R.id.fragment_profile_list_tab_tv, R.id.fragment_profile_stories_tab_tv}) {
            profile.getView().findViewById(tab).performClick();
            idle();
            activity.findViewById(R.id.activity_main_insight_ll).performClick();
            idle();
            activity.onBackPressed();
            idle();
            if (tab == R.id.fragment_profile_stories_tab_tv) {
                assertEquals(4, childList(profile, R.id.rv_posts).getAdapter().getItemCount());
                continue;
            }
            RecyclerView posts = childList(profile, R.id.fragment_post_rv);
            posts.scrollBy(0, 10000);
            idle();
            assertEquals(12, posts.getAdapter().getItemCount());
        }
    }

    // A next page that fails (no connection) stops the bottom spinner.
    @Test
    public void aFailedNextPageStopsTheSpinner() {
        UserProfileFragment profile = openProfile("1000", "sam.sample", false);
        for (int tab : new int[]{R.id.fragment_profile_grid_tab_tv, R.id.fragment_profile_list_tab_tv}) {
            TestEnv.startApi();
            profile.getView().findViewById(tab).performClick();
            idle();
            TestEnv.stopApi();
            childList(profile, R.id.fragment_post_rv).scrollBy(0, 10000);
            idle();
            assertEquals(10, childList(profile, R.id.fragment_post_rv).getAdapter().getItemCount());
            assertEquals(View.GONE, child(profile).getView().findViewById(R.id.fragment_post_botttom_pb).getVisibility());
        }
    }

    // A cell that showed a video badge shows none when it is reused for a post of several media.
    @Test
    public void aReusedCellShowsOnlyItsOwnBadge() {
        UserProfileFragment profile = openProfile("1000", "sam.sample", false);
        RecyclerView posts = childList(profile, R.id.fragment_post_rv);
        DetailListAdapter adapter = (DetailListAdapter) posts.getAdapter();
        DetailListAdapter.DetailListViewHolder cell = adapter.createViewHolder(posts, 0);
        adapter.bindViewHolder(cell, 9);
        assertEquals(View.VISIBLE, cell.badge.getVisibility());
        adapter.bindViewHolder(cell, 7);
        assertEquals(View.VISIBLE, cell.multiIcon.getVisibility());
        assertEquals(View.GONE, cell.badge.getVisibility());
    }

    private UserProfileFragment openProfile(String userId, String username, boolean isPrivate) {
        UserSummaryModel user = new UserSummaryModel();
        user.setUserId(userId);
        user.setUsername(username);
        user.setPrivate(isPrivate);
        activity.openResultDetail(user);
        idle();
        return (UserProfileFragment) activity.getSupportFragmentManager().findFragmentByTag("UserProfileFragment");
    }

    private static Fragment child(UserProfileFragment profile) {
        return profile.getChildFragmentManager().findFragmentById(R.id.fragment_profile_container_fl);
    }

    private static RecyclerView childList(UserProfileFragment profile, int id) {
        return child(profile).getView().findViewById(id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
