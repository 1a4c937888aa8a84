package unnamed;

import java.util.List;

/**
 * Reply whose "items" array holds the story entries.
 */
public class StoryItemsResponse {

    @JsonName(value = "items")
    List<StoryItem> items;

    public List<StoryItem> getItems() {
        return items;
    }
}
