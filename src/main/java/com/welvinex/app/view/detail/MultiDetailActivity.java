package com.welvinex.app.view.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;

import unnamed.BaseActivity;
import unnamed.ImageItemAdapter;
import unnamed.StoryModel;

/**
 * Shows every media item of the post in "detailListModel" as a grid; a tap opens that item in
 * DetailActivity (ImageItemAdapter).
 */
public class MultiDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_detail);

        StoryModel story = (StoryModel) getIntent().getExtras().getSerializable("detailListModel");
        RecyclerView mediaRv = findViewById(R.id.activity_multi_detail_rv);
        mediaRv.setLayoutManager(new GridLayoutManager(this, 3));
        mediaRv.setAdapter(new ImageItemAdapter(this, story.getMedias()));
    }
}
