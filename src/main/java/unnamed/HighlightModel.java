package unnamed;

import com.welvinex.app.model.highlight.CoverMedia;

/**
 * id, title and coverMedia may each be null when the value is absent.
 */
public class HighlightModel {

    @eny(a = "id")
    String id;
    @eny(a = "title")
    String title;
    @eny(a = "cover_media")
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
