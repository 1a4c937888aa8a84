/*
 * Ranks the posts in FollowRepository.pageRefs and opens detail screens for the results. On the
 * first view creation, initItems seeds six picks with the first post. computeItemStats then scans
 * each post once to choose the highest and lowest totals, likes and comments, while summing counts
 * per hour of day into two maps, and computeLikeHours and computeCommentHours pick the extreme
 * hours from those maps. Results stay in fields for the life of the instance. onViewClicked opens
 * a detail through MainActivity only when the "purchase" flag is set, and otherwise calls
 * showInAppFragment(true).
 */
package com.welvinex.app.view.main.fragments.insight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvinex.app.R;
import com.welvinex.app.utils.Util;
import com.welvinex.app.view.main.MainActivity;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.ads.AdRequest;
import unnamed.AppUtils;
import unnamed.FollowRepository;
import unnamed.StoryModel;
import unnamed.ToolbarFragment;

/**
 * Top post insights
 */
public class InsightsFragment extends ToolbarFragment {


    /**
     * Guards the one-time inflate, bind and stats pass, so the stats are not recomputed if
     * pageRefs changes later.
     */
    private boolean viewCreated;
    private View rootView;
    private StoryModel highestTotal;
    private StoryModel bestLikesStory;
    private StoryModel bestCommentsStory;
    private StoryModel fewestTotalStory;
    private StoryModel fewestLikesStory;
    private StoryModel fewestCommentsStory;
    private Map.Entry<Integer, StoryModel> mostLikeHour;
    private Map.Entry<Integer, StoryModel> fewestLikeHour;
    private Map.Entry<Integer, StoryModel> mostCommentHour;
    private Map.Entry<Integer, StoryModel> fewestCommentHour;
    /**
     * Per-hour buckets keyed by Util.getHour of the post timestamp. In likesByHour the value's
     * like count is the sum over all counted posts in that hour; commentsByHour does the same for
     * comments.
     */
    private Map<Integer, StoryModel> likesByHour = new HashMap<>();
    private Map<Integer, StoryModel> commentsByHour = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (!viewCreated) {
            rootView = inflater.inflate(R.layout.fragment_insights, container, false);
            ButterKnife.bind(this, rootView);
            viewCreated = true;
            // initItems must run before computeStats, because computeItemStats reads highestTotal
            // and the other picks on its first pass whenever pageRefs has posts.
            initItems();
            computeStats();
        }
        setupAds(rootView);
        setupToolbar(rootView);

        return rootView;
    }

    /**
     * All six picks start at the first post, so the comparisons have a baseline (computeItemStats
     * moves them to the first post with both counts). With an empty list they stay null, and each
     * tile then shows a message instead of opening a detail.
     */
    private void initItems() {
        if (Util.isNotEmpty(FollowRepository.pageRefs)) {
            highestTotal = FollowRepository.pageRefs.get(0);
            bestLikesStory = FollowRepository.pageRefs.get(0);
            bestCommentsStory = FollowRepository.pageRefs.get(0);

            fewestLikesStory = FollowRepository.pageRefs.get(0);
            fewestTotalStory = FollowRepository.pageRefs.get(0);
            fewestCommentsStory = FollowRepository.pageRefs.get(0);
        }
    }

    private void computeStats() {
        // Item stats must come first, because they fill the two hour maps that computeHourStats
        // reads.
        computeItemStats();
        computeHourStats();

    }

    private void computeHourStats() {

        computeLikeHours();
        computeCommentHours();


    }

    private void computeCommentHours() {
        // With an empty map, both results stay null. The first entry seeds both extremes, and the
        // strict comparisons make a tie keep the entry met earlier in the HashMap's iteration. For
        // example, comments 9→4, 14→12 and 20→1 give most = hour 14 and fewest = hour 20.
        for (Map.Entry<Integer, StoryModel> entry : commentsByHour.entrySet()) {
            if (mostCommentHour == null) {
                mostCommentHour = entry;
            }

            if (fewestCommentHour == null) {
                fewestCommentHour = entry;
            }

            if (entry.getValue().getCommentCount() > mostCommentHour.getValue().getCommentCount()) {
                mostCommentHour = entry;
            }

            if (entry.getValue().getCommentCount() < fewestCommentHour.getValue().getCommentCount()) {
                fewestCommentHour = entry;
            }
        }
    }

    private void computeLikeHours() {
        // Same pattern as computeCommentHours, but it compares the summed like counts in
        // likesByHour.
        for (Map.Entry<Integer, StoryModel> entry : likesByHour.entrySet()) {
            if (mostLikeHour == null) {
                mostLikeHour = entry;
            }

            if (fewestLikeHour == null) {
                fewestLikeHour = entry;
            }

            if (entry.getValue().getLikeCount() > mostLikeHour.getValue().getLikeCount()) {
                mostLikeHour = entry;
            }

            if (entry.getValue().getLikeCount() < fewestLikeHour.getValue().getLikeCount()) {
                fewestLikeHour = entry;
            }
        }
    }

    /**
     * Example: A has 10 likes and 2 comments, and B has 3 likes and 7 comments, with A first. On
     * A's pass nothing changes, because A equals the baselines. On B's pass, 10 < 12 sets
     * fewestTotal to B, 3 < 10 sets fewestLikes to B, and 7 > 2 sets bestComments to B.
     * highestTotal, bestLikes and fewestComments stay A.
     */
    private void computeItemStats() {

        for (int i = 0; i < FollowRepository.pageRefs.size(); i++) {
            StoryModel s = FollowRepository.pageRefs.get(i);

            // A post missing either count is skipped entirely, so it joins neither the rankings
            // nor the hour maps.
            if (s.getLikeCount() == null || s.getCommentCount() == null) continue;

            // Until a post with both counts is seen, the baselines are the first post, which may
            // lack one; the first post with both then takes all six picks.
            if (highestTotal.getLikeCount() == null || highestTotal.getCommentCount() == null)
                highestTotal = bestLikesStory = bestCommentsStory = fewestTotalStory = fewestLikesStory = fewestCommentsStory = s;

            // The counts are turned into Long values so that each total below is a long sum.
            Long likes = Long.valueOf(s.getLikeCount());
            Long comments = Long.valueOf(s.getCommentCount());

            // These baselines are read again on every pass, so they follow whichever posts
            // currently hold each pick.
            Long maxLikes = Long.valueOf(bestLikesStory.getLikeCount());
            Long maxComment = Long.valueOf(bestCommentsStory.getCommentCount());
            Long bestTotal = Long.valueOf(highestTotal.getLikeCount()) + highestTotal.getCommentCount();
            Long minLikes = Long.valueOf(fewestLikesStory.getLikeCount());
            Long minComment = Long.valueOf(fewestCommentsStory.getCommentCount());
            Long fewestTotal = Long.valueOf(fewestTotalStory.getLikeCount()) + fewestTotalStory.getCommentCount();

            // All comparisons are strict, so a post that equals the current pick never replaces
            // it, and the earlier post in pageRefs keeps the place.
            if (likes + comments > bestTotal)
                highestTotal = s;

            if (likes > maxLikes)
                bestLikesStory = s;

            if (comments > maxComment)
                bestCommentsStory = s;


            // fewest posts
            if (likes + comments < fewestTotal)
                fewestTotalStory = s;

            if (likes < minLikes)
                fewestLikesStory = s;

            if (comments < minComment)
                fewestCommentsStory = s;



            // get like & comments by hour
            Integer hour = Util.getHour(s.getTimestamp());
            try {
                // Each map gets its own clone, so the summed like count and the summed comment
                // count are set on separate objects, not on s. If the first call succeeds and the
                // second throws, the post counts toward the like hours only.
                accumulate(likesByHour, hour, (StoryModel) s.clone(), true);
                accumulate(commentsByHour, hour, (StoryModel) s.clone(), false);
            } catch (Exception e) {
                // a post that cannot be copied is left out of the hour stats
            }
        }


    }

    /**
     * If the hour already has an entry, the selected count of the stored object is added to item's
     * count, and item then replaces it. The bucket therefore holds the latest post's other fields
     * with the running sum: likes of 10 and then 5 in hour 9 leave one entry with like count 15.
     * Only the selected count is summed, which is why likes and comments use separate maps.
     */
    public void accumulate(Map<Integer, StoryModel> byHour, Integer key, StoryModel item, boolean isLike) {
        StoryModel cached = byHour.get(key);
        if (cached != null) {
            if (isLike) {
                item.setLikeCount(item.getLikeCount() + cached.getLikeCount());
            } else {
                item.setCommentCount(item.getCommentCount() + cached.getCommentCount());
            }
        }

        byHour.put(key, item);

    }

    private void setupToolbar(View root) {
        // Passes true to setupWithBackOrMenu, whereas the detail screens pass false.
        setupWithBackOrMenu(root, true, getActivity());
        titleView.setText(R.string.title_insights);


    }

    @OnClick({R.id.fragment_top_posts_likes_comments_by_hours, R.id.fragment_top_posts_best_total,
            R.id.fragment_top_posts_fewest_total, R.id.fragment_top_posts_best_likes,
            R.id.fragment_top_posts_best_comments})
    public void onViewClicked(View view) {
        // Every tile uses the same gate. If the "purchase" flag is set, it opens the detail when
        // its pick exists and otherwise shows the no-posts message; without the flag it calls
        // showInAppFragment(true). The host activity must be a MainActivity.
        switch (view.getId()) {
            case R.id.fragment_top_posts_likes_comments_by_hours:
                if (AppUtils.getBoolean2(getActivity(), "purchase")) {
                    // The hours tile uses highestTotal as its test for whether any post exists,
                    // and then passes the four hour entries on as they are.
                    if (highestTotal != null)
                        ((MainActivity) getActivity()).openInsightHoursDetail(mostLikeHour, fewestLikeHour, mostCommentHour, fewestCommentHour);
                    else
                        Util.showMessage(getActivity(), getString(R.string.msg_no_posts));
                } else {
                    ((MainActivity) getActivity()).showInAppFragment(true);

                }
                break;

            case R.id.fragment_top_posts_best_total:
                if (AppUtils.getBoolean2(getActivity(), "purchase")) {
                    if (highestTotal != null)
                        ((MainActivity) getActivity()).openInsightPostDetail(highestTotal, getResources().getString(R.string.title_most_likes_comments));
                    else
                        Util.showMessage(getActivity(), getString(R.string.msg_no_posts));
                } else {
                    ((MainActivity) getActivity()).showInAppFragment(true);

                }
                break;

            case R.id.fragment_top_posts_fewest_total:
                if (AppUtils.getBoolean2(getActivity(), "purchase")) {
                    if (fewestTotalStory != null)
                        ((MainActivity) getActivity()).openInsightPostDetail(fewestTotalStory, getResources().getString(R.string.title_fewest_likes_comments));
                    else
                        Util.showMessage(getActivity(), getString(R.string.msg_no_posts));
                } else {
                    ((MainActivity) getActivity()).showInAppFragment(true);

                }
                break;

            case R.id.fragment_top_posts_best_likes:
                if (AppUtils.getBoolean2(getActivity(), "purchase")) {
                    if (bestLikesStory != null)
                        ((MainActivity) getActivity()).openInsightPostDetail(bestLikesStory, getResources().getString(R.string.title_most_likes));
                    else
                        Util.showMessage(getActivity(), getString(R.string.msg_no_posts));
                } else {
                    ((MainActivity) getActivity()).showInAppFragment(true);

                }
                break;

            case R.id.fragment_top_posts_best_comments:
                if (AppUtils.getBoolean2(getActivity(), "purchase")) {
                    if (bestCommentsStory != null)
                        ((MainActivity) getActivity()).openInsightPostDetail(bestCommentsStory, getResources().getString(R.string.title_most_comments));
                    else
                        Util.showMessage(getActivity(), getString(R.string.msg_no_posts));
                } else {
                    ((MainActivity) getActivity()).showInAppFragment(true);

                }
                break;
        }
    }

    private void setupAds(View root) {
        // Same ad rule as the detail screens: an ad request is loaded when the "purchase" flag is
        // false, and otherwise the AdView is set to GONE.
        if (!AppUtils.getBoolean2(getActivity(), "purchase")) {
            AdView mAdView = root.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("27A0C89C1F042A669ADF96BEACA504AD").build();
            mAdView.loadAd(adRequest);
        } else {
            root.findViewById(R.id.adView).setVisibility(View.GONE);
        }
    }
}
