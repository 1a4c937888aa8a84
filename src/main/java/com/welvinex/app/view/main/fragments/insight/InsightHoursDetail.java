/*
 * Shows the four hour-of-day slots that have the most likes, the fewest likes, the most comments
 * and the fewest comments, each as an hour range next to its count. newInstance stores the four
 * entries: the key is the hour, and the value's like or comment count is the number shown.
 * onCreateView inflates, binds and fills the layout once per instance, then sets up ads and the
 * toolbar on every call. All four entries must be non-null by the time the view is created,
 * because fillDetails reads each one.
 */
package com.welvinex.app.view.main.fragments.insight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvinex.app.R;
import com.google.android.gms.ads.AdView;

import java.util.Map;

import com.google.android.gms.ads.AdRequest;
import unnamed.AppUtils;
import unnamed.StoryModel;
import unnamed.ToolbarFragment;

public class InsightHoursDetail extends ToolbarFragment {


    @BindView(R.id.fragment_hours_most_like_tv)
    TextView fragmentHoursMostLikeTv;
    @BindView(R.id.fragment_hours_most_comment_tv)
    TextView fragmentHoursMostCommentTv;
    @BindView(R.id.fragment_hours_least_like_tv)
    TextView fragmentHoursLeastLikeTv;
    @BindView(R.id.fragment_hours_least_comment_tv)
    TextView fragmentHoursLeastCommentTv;
    @BindView(R.id.fragment_hours_most_like_detail_tv)
    TextView fragmentHoursMostLikeDetailTv;
    @BindView(R.id.fragment_hours_most_comment_detail_tv)
    TextView fragmentHoursMostCommentDetailTv;
    @BindView(R.id.fragment_hours_least_like_detail_tv)
    TextView fragmentHoursLeastLikeDetailTv;
    private View rootView;
    /**
     * These entries are passed in through newInstance. Only the key, and the value's getLikeCount
     * or getCommentCount, are read.
     */
    private Map.Entry<Integer, StoryModel> mostLike;
    private Map.Entry<Integer, StoryModel> leastLike;
    private Map.Entry<Integer, StoryModel> mostComment;
    private Map.Entry<Integer, StoryModel> leastComment;
    /**
     * True once the layout has been inflated and filled. When the view is requested again,
     * onCreateView returns the same rootView instead of rebuilding it.
     */
    private boolean viewCreated;
    @BindView(R.id.fragment_hours_least_comment_detail_tv)
    TextView fragmentHoursLeastCommentDetailTv;

    public InsightHoursDetail() {
    }

    /**
     * The entries are set on fields, not in an arguments Bundle, so only this instance has them.
     * An instance built with the no-argument constructor has all four set to null.
     */
    public static InsightHoursDetail newInstance(Map.Entry<Integer, StoryModel> mostLike, Map.Entry<Integer, StoryModel> leastLike, Map.Entry<Integer, StoryModel> mostComment, Map.Entry<Integer, StoryModel> leastComment) {
        InsightHoursDetail p = new InsightHoursDetail();
        p.mostLike = mostLike;
        p.leastLike = leastLike;
        p.mostComment = mostComment;
        p.leastComment = leastComment;
        return p;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (!viewCreated) {
            rootView = inflater.inflate(R.layout.fragment_insight_hours, container, false);


            // Binding must come before fillDetails, because fillDetails writes into the bound
            // TextViews.
            ButterKnife.bind(this, rootView);
            viewCreated = true;
            fillDetails();
        }
        // These calls run on every onCreateView, including when the cached rootView is reused.
        setupAds(rootView);
        setupToolbar(rootView);

        return rootView;
    }

    /**
     * Each pair of lines combines the range from formatHours with the count and a localized unit.
     * For example, an entry with like count 42 shows "42 " followed by the likes string.
     */
    private void fillDetails() {
        fragmentHoursMostLikeTv.setText(formatHours(mostLike));
        fragmentHoursMostLikeDetailTv.setText(mostLike.getValue().getLikeCount() + " " + getResources().getString(R.string.likes));


        fragmentHoursMostCommentTv.setText(formatHours(mostComment));
        fragmentHoursMostCommentDetailTv.setText(mostComment.getValue().getCommentCount() + " " + getResources().getString(R.string.comments));

        fragmentHoursLeastLikeTv.setText(formatHours(leastLike));
        fragmentHoursLeastLikeDetailTv.setText(leastLike.getValue().getLikeCount() + " " + getResources().getString(R.string.likes));


        fragmentHoursLeastCommentTv.setText(formatHours(leastComment));
        fragmentHoursLeastCommentDetailTv.setText(leastComment.getValue().getCommentCount() + " " + getResources().getString(R.string.comments));
    }


    // e.g. 9:00-10:00
    private String formatHours(Map.Entry<Integer, StoryModel> hours) {
        // The end hour is key + 1 with no wrap-around, so key 23 gives 23:00-24:00. Single-digit
        // hours get no leading zero.
        return String.valueOf(hours.getKey()) + ":00-" + String.valueOf(hours.getKey() + 1) + ":00";
    }

    private void setupToolbar(View root) {
        // Passes false, while the insights list passes true. titleView is inherited and is set
        // after this call.
        setupWithBackOrMenu(root, false, getActivity());
        titleView.setText(getResources().getString(R.string.title_best_hours));
    }

    private void setupAds(View root) {
        // When AppUtils.getBoolean2 reports the "purchase" flag as false, an ad request is loaded
        // into the layout's AdView. Otherwise the AdView is set to GONE so it takes no space.
        if (!AppUtils.getBoolean2(getActivity(), "purchase")) {
            AdView mAdView = root.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("27A0C89C1F042A669ADF96BEACA504AD").build();
            mAdView.loadAd(adRequest);
        } else {
            root.findViewById(R.id.adView).setVisibility(View.GONE);
        }
    }


}
