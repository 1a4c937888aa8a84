package com.welvinex.app.view.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvinex.app.App;
import com.welvinex.app.ApiTest;
import com.welvinex.app.TestEnv;
import com.welvinex.app.db.InstaDatabase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.FileReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.StoryViewsModel;
import unnamed.UserStoryDao;

import static org.junit.Assert.assertEquals;

public class StoryHarvestTest extends ApiTest {
    private UserStoryDao dao;

    @Before
    public void setUp() {
        dao = InstaDatabase.getInstance(App.getInstance()).getUserDao();
        dao.deleteAllStoryViews();
    }

    // Every viewer (all pages) of every own story in the sample becomes one row keyed by story id and pk.
    @Test
    public void startingMainStoresEveryViewerOfEveryOwnStory() throws Exception {
        Set<String> expected = new HashSet<>();
        JsonObject sample = JsonParser.parseReader(new FileReader("stubs/data/sample.json")).getAsJsonObject();
        for (JsonElement element : sample.getAsJsonArray("stories")) {
            JsonObject story = element.getAsJsonObject();
            if (!story.get("owner").getAsString().equals(TestEnv.USER_ID)) continue;
            for (JsonElement viewer : story.getAsJsonArray("viewers")) {
                expected.add(story.get("id").getAsString() + ":" + viewer.getAsString());
            }
        }

        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        List<StoryViewsModel> rows = dao.getAllStoryViews();
        Set<String> stored = new HashSet<>();
        for (StoryViewsModel row : rows) {
            stored.add(row.getStoryId() + ":" + row.getPk());
        }
        assertEquals(expected, stored);
        assertEquals(expected.size(), rows.size());
    }
}
