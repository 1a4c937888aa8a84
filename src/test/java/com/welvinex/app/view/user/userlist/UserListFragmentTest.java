package com.welvinex.app.view.user.userlist;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;
import com.welvinex.app.ApiTest;
import com.welvinex.app.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import unnamed.FollowRepository;
import unnamed.UserProfile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserListFragmentTest extends ApiTest {

    private static View topList(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("UserListFragment").getView();
    }

    private static int rows(View list) {
        return ((RecyclerView) list.findViewById(R.id.fragment_user_list_rv)).getAdapter().getItemCount();
    }

    /** The filter runs on a worker thread and publishes on the main looper. */
    private static void filter(View list, String text) throws InterruptedException {
        ((EditText) list.findViewById(R.id.fragment_user_list_filter_et)).setText(text);
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static UserProfile profile(String pk, String username, String fullName) {
        UserProfile user = new UserProfile();
        user.setPk(pk);
        user.setUsername(username);
        user.setFullName(fullName);
        return user;
    }

    @Test
    public void theFilterNarrowsTheListAndShowsTheEmptyState() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.openUserList(Arrays.asList(profile("1001", "user01", "Alice Brown"),
                profile("1002", "user02", "Ben Carter")), "Users", false);
        View list = topList(activity);
        View empty = list.findViewById(R.id.fragment_user_list_empty_tv);
        assertEquals(2, rows(list));

        filter(list, "ALICE");
        assertEquals(1, rows(list));
        assertEquals(View.GONE, empty.getVisibility());
        filter(list, "zzz");
        assertEquals(0, rows(list));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void lookingShowsTheEmptyStateUntilTheFollowersHaveLoaded() {
        FollowRepository.followerUsers = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.activity_main_looking_ll).performClick();
        controller.start().resume().visible();
        View early = topList(activity);
        assertEquals(View.VISIBLE, early.findViewById(R.id.fragment_user_list_empty_tv).getVisibility());

        activity.findViewById(R.id.activity_main_looking_ll).performClick();
        View looking = topList(activity);
        assertEquals(18, rows(looking));
        assertEquals(View.GONE, looking.findViewById(R.id.fragment_user_list_empty_tv).getVisibility());
        assertEquals(View.GONE, looking.findViewById(R.id.fragment_user_list_filter_et).getVisibility());
    }
}
