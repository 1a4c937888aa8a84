/*
 * Gson target for one entry of a tray list: an id, a title and a cover_media object, each left
 * null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.welvinex.app.model.highlight.CoverMedia;

public class HighlightModel {

    @SerializedName(value = "id")
    String id;
    @SerializedName(value = "title")
    String title;
    @SerializedName(value = "cover_media")
    CoverMedia coverMedia;

    public String getId() {
        return id;
    }

    public CoverMedia getCoverMedia() {
        return coverMedia;
    }

    public String getTitle() {
        return title;
    }


}
