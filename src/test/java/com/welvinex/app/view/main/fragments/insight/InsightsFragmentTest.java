package com.welvinex.app.view.main.fragments.insight;

import com.welvinex.app.App;
import com.welvinex.app.R;
import com.welvinex.app.ApiTest;
import com.welvinex.app.TestEnv;
import com.welvinex.app.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

import unnamed.AppUtils;
import unnamed.FollowRepository;
import unnamed.StoryMediaModel;
import unnamed.StoryModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** Insights: the picks over the own posts, the purchase gate and the two detail screens. */
public class InsightsFragmentTest extends ApiTest {
    private TimeZone zone;
    // (likes, comments, hour of day in UTC): the best total is B, not C; the fewest likes D, the fewest comments A
    private StoryModel a, b, c, d, e;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        a = post(10, 0, 9);
        b = post(5, 20, 9);
        c = post(8, 10, 14);
        d = post(2, 1, 20);
        e = post(7, 3, 20);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private static StoryModel post(int likes, int comments, int hour) {
        StoryMediaModel media = new StoryMediaModel();
        media.setVideo(false);
        media.setUrl(TestEnv.server.baseUrl() + "/media/p1.png");
        StoryModel post = new StoryModel(new ArrayList<>(Arrays.asList(media)));
        post.setLikeCount(likes);
        post.setCommentCount(comments);
        post.setTimestamp(1714521600L + hour * 3600L);
        post.setFans(new ArrayList<>(Arrays.asList("fan" + likes)));
        return post;
    }

    /**
     * The home screen has searched the sample's posts; they are replaced with the given ones before
     * Insights opens. paid stores the "purchase" flag as App.setupBilling does when the billing
     * client reports a recorded purchase.
     */
    private static MainActivity openInsights(boolean paid, StoryModel... posts) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        AppUtils.saveBoolean(activity, paid, "purchase");
        FollowRepository.pageRefs.clear();
        FollowRepository.pageRefs.addAll(Arrays.asList(posts));
        activity.findViewById(R.id.activity_main_insight_ll).performClick();
        idle();
        return activity;
    }

    /** Taps a tile, returns the post detail it opened and goes back. */
    private static InsightPostDetail tap(MainActivity activity, int tile) {
        activity.findViewById(tile).performClick();
        idle();
        InsightPostDetail detail = (InsightPostDetail) activity.getSupportFragmentManager().findFragmentByTag("InsightPostDetail");
        activity.onBackPressed();
        idle();
        return detail;
    }

    @Test
    public void eachTileOpensItsPick() throws Exception {
        // A first post without a like count is left out and is no baseline.
        StoryModel unliked = post(0, 0, 9);
        unliked.setLikeCount(null);
        MainActivity activity = openInsights(true, unliked, a, b, c, d, e);
        assertSame(b, tap(activity, R.id.fragment_top_posts_best_total).story);
        assertSame(d, tap(activity, R.id.fragment_top_posts_fewest_total).story);
        assertSame(a, tap(activity, R.id.fragment_top_posts_best_likes).story);
        assertSame(b, tap(activity, R.id.fragment_top_posts_best_comments).story);

        InsightsFragment insights = (InsightsFragment) activity.getSupportFragmentManager().findFragmentByTag("InsightsFragment");
        Field fewestLikes = InsightsFragment.class.getDeclaredField("fewestLikesStory");
        Field fewestComments = InsightsFragment.class.getDeclaredField("fewestCommentsStory");
        fewestLikes.setAccessible(true);
        fewestComments.setAccessible(true);
        assertSame(d, fewestLikes.get(insights));
        assertSame(a, fewestComments.get(insights));
    }

    @Test
    public void unpaidTileOpensThePurchaseScreen() {
        MainActivity activity = openInsights(false, a, b);
        activity.findViewById(R.id.fragment_top_posts_best_likes).performClick();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("fragmentInApp"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("InsightPostDetail"));
    }

    @Test
    public void paidTileWithNoPostsShowsTheMessage() {
        MainActivity activity = openInsights(true);
        activity.findViewById(R.id.fragment_top_posts_best_total).performClick();
        idle();
        assertEquals(activity.getString(R.string.msg_no_posts), ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("InsightPostDetail"));
    }

    @Test
    public void detailScreensShowCountsFanAndHours() {
        MainActivity activity = openInsights(true, a, b, c, d, e);
        InsightPostDetail post = tap(activity, R.id.fragment_top_posts_best_likes);
        assertEquals("Most likes", post.titleView.getText().toString());
        assertEquals("10 likes", post.detailLikeCountTv.getText().toString());
        assertEquals("0 comments", post.detailCommentCountTv.getText().toString());
        assertEquals("Top fan: fan10", post.detailFanOfPhotoTv.getText().toString());

        activity.findViewById(R.id.fragment_top_posts_likes_comments_by_hours).performClick();
        idle();
        InsightHoursDetail hours = (InsightHoursDetail) activity.getSupportFragmentManager().findFragmentByTag("InsightHoursDetail");
        assertEquals("9:00-10:00 15 likes", hours.fragmentHoursMostLikeTv.getText() + " " + hours.fragmentHoursMostLikeDetailTv.getText());
        assertEquals("14:00-15:00 8 likes", hours.fragmentHoursLeastLikeTv.getText() + " " + hours.fragmentHoursLeastLikeDetailTv.getText());
        assertEquals("9:00-10:00 20 comments", hours.fragmentHoursMostCommentTv.getText() + " " + hours.fragmentHoursMostCommentDetailTv.getText());
        assertEquals("20:00-21:00 4 comments", hours.fragmentHoursLeastCommentTv.getText() + " " + hours.fragmentHoursLeastCommentDetailTv.getText());
    }
}
