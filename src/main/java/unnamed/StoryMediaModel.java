package unnamed;

import java.io.Serializable;

public class StoryMediaModel implements Serializable {
    private String url;
    private String type;
    private Boolean visible;

    /**
     * Returns a Boolean that is null until set, so unboxing it straight into a boolean can throw.
     */
    public Boolean isVisible() {
        return this.visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
