package com.welvinex.app.view.highlights;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;
import com.welvinex.app.ApiTest;
import com.welvinex.app.TestEnv;
import com.welvinex.app.view.detail.DetailActivity;
import com.welvinex.app.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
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

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private MainActivity activity;

    @Test
    public void highlightListsItsItemsAndATapOpensTheViewer() {
        RecyclerView items = openTrip();
        assertEquals(2, items.getAdapter().getItemCount());

        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), viewer.getComponent().getClassName());
        StoryMediaModel media = (StoryMediaModel) viewer.getExtras().getSerializable("dataObject");
        assertTrue(media.getUrl().endsWith("/media/p1.png"));
        assertFalse(media.isVideo());
    }

    // A cell whose image failed is hidden; reused for an item whose image loads, it shows again.
    @Test
    public void aReusedCellShowsAgainAfterAFailedImage() throws Exception {
        TestEnv.startApi(temp.getRoot(), data ->
                data.getAsJsonArray("stories").get(0).getAsJsonObject().addProperty("image", "/media/gone.png"));
        RecyclerView items = openTrip();
        RecyclerView.ViewHolder cell = items.findViewHolderForAdapterPosition(0);
        idleUntil(() -> cell.itemView.getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, cell.itemView.getVisibility());

        ((RecyclerView.Adapter) items.getAdapter()).bindViewHolder(cell, 1);
        ImageView thumbnail = cell.itemView.findViewById(R.id.thumbnail);
        idleUntil(() -> thumbnail.getDrawable() != null);
        assertEquals(View.VISIBLE, cell.itemView.getVisibility());
    }

    /** Opens the profile's first highlight ("Trip": stories 7001 and 7002) and returns its items. */
    private RecyclerView openTrip() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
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
        return highlight.getView().findViewById(R.id.fragment_high_lights_rv);
    }
}
