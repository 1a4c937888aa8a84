/*
 * Gson wrapper holding the list read from the items key, left null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoryItemsResponse {

    @SerializedName(value = "items")
    List<StoryItem> items;

    public List<StoryItem> getItems() {
        return items;
    }
}
