/*
 * Serializable holder for one media item: a url, a video url and a video flag, all filled through
 * setters.
 */
package unnamed;

import java.io.Serializable;

public class StoryMediaModel implements Serializable {
    private String url;
    private String videoUrl;
    private Boolean video;

    /**
     * Returns the Boolean object, which is null until setVideo runs; unboxing it in a condition
     * before then throws NullPointerException.
     */
    public Boolean isVideo() {
        return this.video;
    }

    public void setVideo(Boolean video) {
        this.video = video;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
