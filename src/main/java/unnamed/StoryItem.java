/*
 * Gson model of one story entry, where media id, image versions and video versions map from the
 * JSON keys named in the SerializedName tags. seen has no tag, so it is local state set through
 * setSeen and starts as false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.welvinex.app.model.storyviewer.ImageVersion2;

import java.util.List;

public class StoryItem {
    @SerializedName(value = "id")
    String mediaId;
    @SerializedName(value = "image_versions2")
    ImageVersion2 imageVersions;
    @SerializedName(value = "video_versions")
    List<VideoVersion> videoVersions;
    private boolean seen = false;

    public List<VideoVersion> getVideoVersions() {
        return videoVersions;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public ImageVersion2 getImageVersions() {
        return imageVersions;
    }
}
