package unnamed;

import java.util.List;

public class ItemsResponseModel {
    /**
     * items stays null until filled; the getter returns it as is.
     */
    @eny(a = "items")
    List<StoryItem> items;

    public List<StoryItem> getItems() {
        return items;
    }
}
