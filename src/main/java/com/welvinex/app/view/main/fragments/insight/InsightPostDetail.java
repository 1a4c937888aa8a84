/*
 * Shows one post in detail: its first media item, as a zoomable image or a looping video, plus
 * formatted lines for likes, comments and the top fan. newInstance stores the post and the toolbar
 * title. onCreateView inflates, binds and fills the content once per instance, then redoes the
 * toolbar and ads on each call. If there is no post, it shows a message and navigates back instead
 * of filling the screen.
 */
package com.welvinex.app.view.main.fragments.insight;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvinex.app.R;
import com.welvinex.app.utils.Util;
import com.welvinex.app.view.main.MainActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;
import unnamed.AppUtils;
import com.bumptech.glide.Glide;
import unnamed.StoryMediaModel;
import unnamed.StoryModel;
import unnamed.ToolbarFragment;

public class InsightPostDetail extends ToolbarFragment {
    @BindView(R.id.detail_img)
    PhotoView detailImg;
    @BindView(R.id.detail_video)
    VideoView detailVideo;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Created only for video posts. It is anchored to the VideoView so its playback controls
     * appear over the video.
     */
    MediaController mediaController;
    StoryModel story;
    @BindView(R.id.detail_like_count_tv)
    TextView detailLikeCountTv;
    @BindView(R.id.detail_comment_count_tv)
    TextView detailCommentCountTv;
    @BindView(R.id.detail_fan_of_photo_tv)
    TextView detailFanOfPhotoTv;
    private View rootView;
    /**
     * Once true, later onCreateView calls return the existing rootView without rebinding or
     * reloading the media.
     */
    private boolean viewCreated;
    String title;

    public InsightPostDetail() {
    }

    /**
     * story may be null, and setupContent handles that case. Both values live only on fields, so
     * an instance made with the default constructor has neither a post nor a title.
     */
    public static InsightPostDetail newInstance(StoryModel story, String title) {
        InsightPostDetail p = new InsightPostDetail();
        p.story = story;
        p.title = title;
        return p;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (!viewCreated) {
            rootView = inflater.inflate(R.layout.fragment_insight_post_detail, container, false);


            ButterKnife.bind(this, rootView);
            viewCreated = true;

            setupContent();

        }
        setupToolbar(rootView);
        setupAds(rootView);

        return rootView;
    }

    private void setupContent() {


        // With no post, a short toast is shown and MainActivity's back handling leaves this
        // screen. The early return leaves the count lines unset, and the cast requires the host
        // activity to be a MainActivity.
        if (story == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.msg_no_post), Toast.LENGTH_SHORT).show();
            ((MainActivity) getActivity()).onBackPressed();
            return;
        }

        // Only the first media item is shown. The list must have at least one element.
        StoryMediaModel mediaModel = story.getMedias().get(0);
        // Images load through Glide into the PhotoView, and the video view is hidden. For video
        // posts, the progress bar stays visible until playback reports a video size.
        if (!mediaModel.isVideo()) {
            detailVideo.setVisibility(View.GONE);
            Glide.with(this)
                    .load(mediaModel.getUrl())
                    .into(detailImg);

        } else {
            progressBar.setVisibility(View.VISIBLE);
            detailVideo.setVisibility(View.VISIBLE);
            mediaController = new MediaController(getActivity());
            mediaController.setAnchorView(detailVideo);
            detailVideo.setMediaController(mediaController);
            detailVideo.setVideoPath(mediaModel.getVideoUrl());
            // Once prepared, the player loops and starts. On the first video-size callback the
            // spinner is hidden and start is called again.
            detailVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                                  @Override
                                                  public void onPrepared(MediaPlayer mediaPlayer) {
                                                      mediaPlayer.setLooping(true);
                                                      mediaPlayer.start();
                                                      mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                                                          @Override
                                                          public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                                                              progressBar.setVisibility(View.GONE);
                                                              mp.start();
                                                          }
                                                      });
                                                  }
                                              }
            );
            // start is requested right away as well; VideoView holds that request until
            // preparation has finished.
            detailVideo.start();
        }


        // The counts are placed into format strings from resources. The fan line gets the first
        // entry of getFans, or an empty string when Util.isNotEmpty reports the list as empty.
        String likeCount = String.format(getActivity().getResources().getString(R.string.like_count_format), story.getLikeCount());
        String commentCount = String.format(getActivity().getResources().getString(R.string.comment_count_format), story.getCommentCount());
        String fanOf = String.format(getActivity().getResources().getString(R.string.top_fan_format),
                Util.isNotEmpty(story.getFans()) ? story.getFans().get(0) : "");

        detailLikeCountTv.setText(likeCount);
        detailCommentCountTv.setText(commentCount);
        detailFanOfPhotoTv.setText(fanOf);
    }


    private void setupToolbar(View root) {
        setupWithBackOrMenu(root, false, getActivity());
        // The title is the one given to newInstance, and it is null for an instance made with the
        // default constructor.
        titleView.setText(title);

    }

    private void setupAds(View root) {
        // Same ad rule as the other insight screens: an ad is loaded when the "purchase" flag is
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
