/*
 * Gson model holding one video URL read from the url key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class VideoVersion {
    @SerializedName(value = "url")
    String url;

    public String getUrl() {
        return url;
    }
}
