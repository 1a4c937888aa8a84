package com.welvinex.app.view.main.fragments;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;
import com.welvinex.app.ApiTest;
import com.welvinex.app.view.main.MainActivity;
import com.welvinex.app.view.usersortedlist.UserSortedListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.UserProfileFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Engagement: the likers and commenters of the own posts, ranked, each row opening the profile. */
@RunWith(RobolectricTestRunner.class)
public class EngageMentFragmentTest extends ApiTest {

    /** Opens the engagement tab, taps one entry and returns the ranked list's rows. */
    private static RecyclerView openRanking(MainActivity activity, int entry) {
        activity.findViewById(R.id.activity_main_engagement_ll).performClick();
        idle();
        activity.findViewById(entry).performClick();
        idle();
        UserSortedListFragment list = (UserSortedListFragment) activity.getSupportFragmentManager().findFragmentByTag("UserSortedListFragment");
        assertEquals(activity.getString(entry == R.id.fragment_engagement_likers_tv
                ? R.string.engagement_top_likers : R.string.engagement_top_commenters), list.titleView.getText().toString());
        RecyclerView rows = list.getView().findViewById(R.id.fragment_user_sorted_list_rv);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 1600);
        return rows;
    }

    private static String row(RecyclerView rows, int position) {
        View item = rows.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.ranked_username_tv)).getText() + " "
                + ((TextView) item.findViewById(R.id.ranked_count_tv)).getText();
    }

    // Sample: user06 likes 10 of the 12 own posts, user07 6; user07 writes 7 comments, user24 2.
    @Test
    public void likersRankedWithTheirCountsAndARowOpensTheProfile() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView rows = openRanking(activity, R.id.fragment_engagement_likers_tv);
        assertEquals("user06 10 interactions", row(rows, 0));
        assertEquals("user07 6 interactions", row(rows, 1));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        UserProfileFragment profile = (UserProfileFragment) activity.getSupportFragmentManager().findFragmentByTag("UserProfileFragment");
        assertEquals("user06", profile.titleView.getText().toString());
    }

    @Test
    public void commentersRankedAgainAfterASecondSearch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // the home screen's pull to refresh searches the own posts a second time
        SmartRefreshLayout refresh = activity.findViewById(R.id.fragment_main_refresh_srl);
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        RecyclerView rows = openRanking(activity, R.id.fragment_engagement_commenters_tv);
        assertEquals("user07 7 interactions", row(rows, 0));
        assertEquals("user24 2 interactions", row(rows, 1));
    }
}
