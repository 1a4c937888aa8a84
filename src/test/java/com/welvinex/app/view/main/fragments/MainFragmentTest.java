package com.welvinex.app.view.main.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import com.welvinex.app.App;
import com.welvinex.app.R;
import com.welvinex.app.ApiTest;
import com.welvinex.app.TestEnv;
import com.welvinex.app.db.InstaDatabase;
import com.welvinex.app.view.main.MainActivity;
import com.welvinex.app.view.user.userlist.UserListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

import unnamed.FollowRepository;
import unnamed.UserProfile;
import unnamed.UserStoryDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainFragmentTest extends ApiTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private UserStoryDao dao;

    @Before
    public void setUp() {
        dao = InstaDatabase.getInstance(App.getInstance()).getUserDao();
        dao.deleteAllUsers();
    }

    static MainActivity startHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static UserProfile user(String pk, boolean following) {
        UserProfile user = new UserProfile();
        user.setPk(pk);
        user.setUsername("user" + pk.substring(2));
        user.setFollowing(following);
        return user;
    }

    // Sample now: I follow 1001-1015, 1006-1023 follow me; likers/commenters outside them: 1024-1026.
    @Test
    public void countersAgainstTheSnapshotThenTheSnapshotIsReplaced() {
        dao.insertUsers(Arrays.asList(user("1001", false), user("1002", false), user("1003", false),
                user("1027", false), user("1028", false)));
        dao.insertUsers(Arrays.asList(user("1006", true), user("1007", true), user("1021", true),
                user("1028", true), user("1029", true)));
        MainActivity activity = startHome();

        int[] ids = {R.id.fragment_main_user_followers_tv, R.id.fragment_main_user_followees_tv,
                R.id.fragment_main_followers_gained_tv, R.id.fragmentMain_followers_lost_tv,
                R.id.fragment_main_new_profile_stalkers_tv, R.id.fragment_main_user_blocking_me_tv,
                R.id.fragment_main_followers_dont_follow_back_tv, R.id.fragmentMain_followers_not_following_me_back_tv,
                R.id.fragment_main_new_follows_tv, R.id.fragment_main_new_unfollows_tv};
        String[] counts = {"18", "15", "15", "2", "3", "1", "8", "5", "12", "2"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(counts[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_main_new_profile_stalkers_pb).getVisibility());
        assertEquals(15, dao.getFollowing(false).size());
        assertEquals(18, dao.getFollowers(true).size());
    }

    @Test
    public void anAccountWithNoPostsHasNoStalkers() throws IOException {
        TestEnv.startApi(temp.getRoot(), data -> data.add("posts", new JsonArray()));
        MainActivity activity = startHome();

        assertEquals("0", ((TextView) activity.findViewById(R.id.fragment_main_new_profile_stalkers_tv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_main_new_profile_stalkers_pb).getVisibility());
    }

    /**
     * Pages the server fails on (a user it doesn't hold): the second page of the own posts, the
     * likers of 5003 and the comments of 5012. The rest is still counted: user24, user25 and user26
     * like 5012, and only the likers can tell it for user24.
     */
    @Test
    public void failedPagesAreLeftOutAndTheRestCounted() throws IOException {
        TestEnv.startApi(temp.getRoot(), data -> {
            for (JsonElement element : data.getAsJsonArray("posts")) {
                JsonObject post = element.getAsJsonObject();
                String id = post.get("id").getAsString();
                if (id.equals("5002")) post.getAsJsonArray("likers").set(0, new JsonPrimitive("9999"));
                if (id.equals("5003")) post.getAsJsonArray("likers").add("9999");
                if (id.equals("5012")) post.getAsJsonArray("comments").add(JsonParser.parseString("{\"user\":\"9999\",\"text\":\"hi\",\"at\":1716505300}"));
            }
        });
        FollowRepository.likersByUser = new HashMap<>();
        MainActivity activity = startHome();

        assertEquals("3", ((TextView) activity.findViewById(R.id.fragment_main_new_profile_stalkers_tv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_main_new_profile_stalkers_pb).getVisibility());
    }

    @Test
    public void aCounterRowOpensItsList() {
        MainActivity activity = startHome();
        activity.findViewById(R.id.fragmentMain_followers_not_following_me_back_ll).performClick();
        idle();

        UserListFragment list = (UserListFragment) activity.getSupportFragmentManager().findFragmentByTag("UserListFragment");
        assertEquals(activity.getString(R.string.label_not_following_me_back), list.titleView.getText().toString());
        RecyclerView rv = list.getView().findViewById(R.id.fragment_user_list_rv);
        assertEquals(5, rv.getAdapter().getItemCount());
    }

    @Test
    public void theAvatarDialogSharesTheCardAsAnImage() {
        MainActivity activity = startHome();
        activity.findViewById(R.id.fragment_main_user_iv).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("sam.sample", ((TextView) dialog.findViewById(R.id.username)).getText().toString());

        dialog.findViewById(R.id.profileImageShareLayout).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.welvinex.app.provider", image.getAuthority());
        // provider_paths.xml maps "shared" to the cache dir, where the card was written.
        File card = new File(activity.getCacheDir(), image.getPath().substring("/shared/".length()));
        assertTrue(card.length() > 0);
    }
}
