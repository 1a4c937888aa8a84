package com.welvinex.app.view.highlights;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;
import com.welvinex.app.ApiTest;
import com.welvinex.app.view.detail.DetailActivity;
import com.welvinex.app.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import unnamed.StoryMediaModel;
import unnamed.UserProfileFragment;
import unnamed.UserSummaryModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A highlight tapped in the profile's row lists its items; a tapped item opens DetailActivity. */
@RunWith(RobolectricTestRunner.class)
public class HighLigtListFragmentTest extends ApiTest {

    @Test
    public void highlightListsItsItemsAndATapOpensTheViewer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSummaryModel user = new UserSummaryModel();
        user.setUserId("1000");
        user.setUsername("sam.sample");
        activity.openResultDetail(user);
        idle();
        UserProfileFragment profile = (UserProfileFragment) activity.getSupportFragmentManager().findFragmentByTag("UserProfileFragment");
        RecyclerView row = profile.getView().findViewById(R.id.fragment_profile_highlights_rv);

        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        HighLigtListFragment highlight = (HighLigtListFragment) activity.getSupportFragmentManager().findFragmentByTag("HighLigtListFragment");
        RecyclerView items = highlight.getView().findViewById(R.id.fragment_high_lights_rv);
        assertEquals(2, items.getAdapter().getItemCount());

        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), viewer.getComponent().getClassName());
        StoryMediaModel media = (StoryMediaModel) viewer.getExtras().getSerializable("dataObject");
        assertTrue(media.getUrl().endsWith("/media/p1.png"));
        assertFalse(media.isVisible());
    }
}
