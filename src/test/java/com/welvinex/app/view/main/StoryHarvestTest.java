package com.welvinex.app.view.main;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvinex.app.App;
import com.welvinex.app.ApiTest;
import com.welvinex.app.TestEnv;
import com.welvinex.app.db.InstaDatabase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

import java.io.FileReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.StoryViewsModel;
import unnamed.UserStoryDao;

import static org.junit.Assert.assertEquals;

public class StoryHarvestTest extends ApiTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private UserStoryDao dao;

    @Before
    public void setUp() {
        dao = InstaDatabase.getInstance(App.getInstance()).getUserDao();
        dao.deleteAllStoryViews();
    }

    // Every viewer (all pages) of every own story in the sample becomes one row keyed by story id and pk.
    @Test
    public void startingMainStoresEveryViewerOfEveryOwnStory() throws Exception {
        JsonObject sample = JsonParser.parseReader(new FileReader("stubs/data/sample.json")).getAsJsonObject();
        assertEquals(viewers(sample), harvest());
    }

    // The second page of 7001's viewers fails (a user the server doesn't hold): its first page is
    // stored, and the other stories follow.
    @Test
    public void aFailedViewerPageKeepsWhatCameAndGoesOn() throws Exception {
        JsonObject[] edited = new JsonObject[1];
        TestEnv.startApi(temp.getRoot(), data -> {
            JsonArray viewers = data.getAsJsonArray("stories").get(0).getAsJsonObject().getAsJsonArray("viewers");
            while (viewers.size() > 10) viewers.remove(10);
            edited[0] = data.deepCopy();
            viewers.add("9999");
        });
        assertEquals(viewers(edited[0]), harvest());
    }

    private static Set<String> viewers(JsonObject data) {
        Set<String> expected = new HashSet<>();
        for (JsonElement element : data.getAsJsonArray("stories")) {
            JsonObject story = element.getAsJsonObject();
            if (!story.get("owner").getAsString().equals(TestEnv.USER_ID)) continue;
            for (JsonElement viewer : story.getAsJsonArray("viewers")) {
                expected.add(story.get("id").getAsString() + ":" + viewer.getAsString());
            }
        }
        return expected;
    }

    /** Starts MainActivity and returns the stored rows, each once. */
    private Set<String> harvest() {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        List<StoryViewsModel> rows = dao.getAllStoryViews();
        Set<String> stored = new HashSet<>();
        for (StoryViewsModel row : rows) {
            stored.add(row.getStoryId() + ":" + row.getPk());
        }
        assertEquals(stored.size(), rows.size());
        return stored;
    }
}
