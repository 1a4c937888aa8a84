package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welvinex.app.ApiTest;
import com.welvinex.app.TestEnv;
import com.welvinex.app.utils.Util;
import com.welvinex.app.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Each call family of the network client against the stand-in API. */
public class InstagramClientTest extends ApiTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void feedPagesByCursorAndMapsPosts() {
        StoryBundle first = InstagramClient.getUserFeed(TestEnv.USER_ID, null, null, "");
        assertEquals(10, first.getStories().size());
        assertEquals("10", first.getTitle());
        StoryBundle last = InstagramClient.getUserFeed(TestEnv.USER_ID, null, null, first.getTitle());
        assertEquals(2, last.getStories().size());
        assertEquals("", last.getTitle());

        StoryModel carousel = post(first, "5005");
        assertEquals(3, carousel.getMedias().size());
        assertEquals(Integer.valueOf(8), carousel.getLikeCount());
        assertEquals(Integer.valueOf(3), carousel.getCommentCount());
        assertEquals(Arrays.asList("user06", "user07", "user08"), carousel.getFans());
        StoryMediaModel video = post(first, "5003").getMedias().get(0);
        assertTrue(video.isVideo());
        assertTrue(video.getVideoUrl().endsWith("/media/clip.mp4"));
        assertFalse(carousel.getMedias().get(0).isVideo());
        assertEquals(Long.valueOf(1714554000L), post(last, "5001").getTimestamp());
    }

    @Test
    public void likersCommentersStoriesAndHighlights() {
        assertEquals(8, InstagramClient.getMediaLikers("5005").getUsers().size());
        List<String> commenters = new ArrayList<>();
        for (UserProfile u : InstagramClient.getMediaComments("5005").getUsers()) commenters.add(u.getUsername());
        assertEquals(Arrays.asList("user07", "user09", "user07"), commenters);

        StoryItemsResponse own = InstagramClient.getUserReels(context);
        assertEquals(4, own.getItems().size());
        assertNull(own.getItems().get(0).getVideoVersions());
        assertEquals(1, own.getItems().get(3).getVideoVersions().size());
        assertEquals(2, InstagramClient.getReelsMedia("highlight:9001", context, null).getItems().size());
        assertEquals("Food", InstagramClient.getHighlightsTray(TestEnv.USER_ID, null).getTray().get(1).getTitle());

        UserProfileModel info = InstagramClient.getUserInfo(TestEnv.USER_ID, null);
        assertEquals(Long.valueOf(18), info.getFollowerCount());
        assertEquals(Long.valueOf(15), info.getFollowingCount());
        assertEquals(Long.valueOf(12), info.getPostCount());
        List<UserSummaryModel> found = InstagramClient.searchUsers("green");
        assertEquals(1, found.size());
        assertEquals("1006", found.get(0).getUserId());
    }

    @Test
    public void followListsCoverEveryPage() throws IOException {
        List<FeedItem> followers = Util.fetchFollowers(TestEnv.USER_ID);
        assertEquals(18, followers.size());
        assertEquals("user23", followers.get(17).getName());
        assertEquals("2024-04-23T19:00:00Z", followers.get(17).getTimestamp());
        assertEquals(15, Util.fetchFollowing(TestEnv.USER_ID).size());
    }

    @Test
    public void actingPairLoadsWhatTheOwnSessionMayNot() {
        StringPair other = new StringPair(TestEnv.OTHER_USER_ID, TestEnv.OTHER_SESSION_ID);
        assertNull(InstagramClient.getUserFeed("1030", null, null, ""));
        assertEquals(2, InstagramClient.getUserFeed("1030", other.getKey(), other.getValue(), "").getStories().size());
        assertTrue(InstagramClient.getUserReelMedia("1030", null, null, null).isEmpty());
        assertEquals(1, InstagramClient.getUserReelMedia("1030", other.getKey(), other.getValue(), null).size());
        assertEquals("Pets", InstagramClient.getHighlightsTray(TestEnv.OTHER_USER_ID, other).getTray().get(0).getTitle());
    }

    @Test
    public void unknownSessionGivesNull() {
        InstagramClient.setCookies("sessionid=expired");
        assertNull(InstagramClient.getUserReels(context));
        assertNull(InstagramClient.getMediaComments("5005"));
        assertNull(InstagramClient.getUserFeed(TestEnv.USER_ID, TestEnv.USER_ID, "expired", ""));
        try {
            Util.fetchFollowers(TestEnv.USER_ID);
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void saveLoginSessionParsesTheCookieOnce() {
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        InstagramClient.saveLoginSession("mid=x1; csrftoken=tok9; sessionid=2002%3Aab%3A1", web);

        assertEquals("mid=x1; csrftoken=tok9; sessionid=2002%3Aab%3A1", AppUtils.getString2(web, "cooki"));
        assertEquals("tok9", AppUtils.getString2(web, "csrf"));
        assertEquals("2002", AppUtils.getString2(web, "userid"));
        assertEquals("2002%3Aab%3A1", AppUtils.getString2(web, "sessionid"));
        assertEquals("2002", InstagramClient.getUserId());
        Intent main = shadowOf(web).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(web.isFinishing());

        InstagramClient.saveLoginSession(TestEnv.COOKIE, web);
        assertNull(shadowOf(web).getNextStartedActivity());
        assertEquals("2002", AppUtils.getString2(web, "userid"));
    }

    private static StoryModel post(StoryBundle bundle, String id) {
        for (StoryModel s : bundle.getStories()) if (s.getId().equals(id)) return s;
        throw new AssertionError("no post " + id);
    }
}
