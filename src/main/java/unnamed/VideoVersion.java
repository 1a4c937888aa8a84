package unnamed;

/**
 * One video rendition of a story; url comes from the "url" key.
 */
public class VideoVersion {
    @JsonName(value = "url")
    String url;

    public String getUrl() {
        return url;
    }
}
