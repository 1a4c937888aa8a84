package com.welvinex.app.view.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.welvinex.app.R;

import unnamed.BaseActivity;
import unnamed.StoryMediaModel;

/**
 * Shows one media item from "dataObject": an image at url in the zoomable PhotoView, or, when
 * it is a video, the video at videoUrl, looping, with a spinner until it is prepared.
 */
public class DetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        PhotoView detailImg = findViewById(R.id.activity_detail_img);
        VideoView detailVideo = findViewById(R.id.activity_detail_video);
        final ProgressBar progressBar = findViewById(R.id.activity_detail_pb);

        StoryMediaModel media = (StoryMediaModel) getIntent().getExtras().getSerializable("dataObject");
        if (!media.isVideo()) {
            detailVideo.setVisibility(View.GONE);
            Glide.with(this)
                    .load(media.getUrl())
                    .into(detailImg);
        } else {
            detailImg.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            detailVideo.setVideoPath(media.getVideoUrl());
            detailVideo.setOnPreparedListener(mediaPlayer -> {
                progressBar.setVisibility(View.GONE);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            });
            detailVideo.start();
        }
    }
}
