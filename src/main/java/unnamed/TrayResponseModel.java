package unnamed;

import java.util.List;

public class TrayResponseModel {

    /**
     * tray stays null until filled; the getter returns it as is.
     */
    @eny(a = "tray")
    List<HighlightModel> tray;

    public List<HighlightModel> getTray() {
        return tray;
    }
}
