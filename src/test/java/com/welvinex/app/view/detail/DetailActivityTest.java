package com.welvinex.app.view.detail;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvinex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StoryMediaModel;
import unnamed.StoryModel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The media viewers: one image or video (DetailActivity), every media of a post (MultiDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void imageShowsInThePhotoView() {
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class,
                intent(DetailActivity.class, "dataObject", media("http://127.0.0.1:9/media/p1.png", null, false))).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_detail_img).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_detail_video).getVisibility());
    }

    @Test
    public void videoPlaysTheUrlCarriedInType() {
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class,
                intent(DetailActivity.class, "dataObject", media("http://127.0.0.1:9/media/p4.png", "http://127.0.0.1:9/media/clip.mp4", true))).setup().get();
        VideoView video = activity.findViewById(R.id.activity_detail_video);
        assertEquals(View.GONE, activity.findViewById(R.id.activity_detail_img).getVisibility());
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals("http://127.0.0.1:9/media/clip.mp4", shadowOf(video).getVideoPath());
    }

    @Test
    public void multiDetailShowsEveryMediaAndATapOpensIt() {
        ArrayList<StoryMediaModel> medias = new ArrayList<>();
        medias.add(media("http://127.0.0.1:9/media/p1.png", null, false));
        medias.add(media("http://127.0.0.1:9/media/p2.png", null, false));
        medias.add(media("http://127.0.0.1:9/media/p4.png", null, false));
        MultiDetailActivity activity = Robolectric.buildActivity(MultiDetailActivity.class,
                intent(MultiDetailActivity.class, "detailListModel", new StoryModel(medias))).setup().get();
        RecyclerView grid = activity.findViewById(R.id.activity_multi_detail_rv);
        assertEquals(3, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(medias.get(2).getUrl(), ((StoryMediaModel) viewer.getExtras().getSerializable("dataObject")).getUrl());
    }

    private static StoryMediaModel media(String url, String videoUrl, boolean video) {
        StoryMediaModel media = new StoryMediaModel();
        media.setUrl(url);
        media.setVideoUrl(videoUrl);
        media.setVideo(video);
        return media;
    }

    private static Intent intent(Class<?> activity, String key, Serializable value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity);
        intent.putExtra(key, value);
        return intent;
    }
}
