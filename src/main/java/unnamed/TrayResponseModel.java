package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrayResponseModel {

    /**
     * tray stays null until filled; the getter returns it as is.
     */
    @SerializedName(value = "tray")
    List<HighlightModel> tray;

    public List<HighlightModel> getTray() {
        return tray;
    }
}
