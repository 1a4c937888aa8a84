package com.welvinex.app.view.main.fragments.search;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;
import com.welvinex.app.ApiTest;
import com.welvinex.app.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import unnamed.UserProfileFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Search: the query box's search action lists the matching users; a tap opens that profile. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest extends ApiTest {

    @Test
    public void searchListsMatchingUsersAndATapOpensTheProfile() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.openSearchFragment();
        idle();
        SearchFragment search = (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("SearchFragment");
        EditText query = search.getView().findViewById(R.id.fragment_search_query_et);
        RecyclerView results = search.getView().findViewById(R.id.fragment_search_rv);

        query.setText("  ");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertNull(results.getAdapter());

        query.setText("frank");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, results.getAdapter().getItemCount());

        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        UserProfileFragment profile = (UserProfileFragment) activity.getSupportFragmentManager().findFragmentByTag("UserProfileFragment");
        assertEquals("user06", profile.titleView.getText().toString());
    }
}
