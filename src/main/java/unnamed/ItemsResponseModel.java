/*
 * Gson target for a reply whose items key holds an array of StoryItem objects.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsResponseModel {
    @SerializedName(value = "items")
    List<StoryItem> items;

    public List<StoryItem> getItems() {
        return items;
    }
}
