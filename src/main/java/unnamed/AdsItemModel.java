/*
 * Holds one entry that Gson fills from JSON, each field from the key named in its annotation; a
 * missing key leaves the field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsItemModel {
    @SerializedName(value = "name")
    String name;
    @SerializedName(value = "url")
    String url;
    @SerializedName(value = "picurl")
    String picUrl;
    @SerializedName(value = "desc")
    String desc;
    @SerializedName(value = "color")
    String color;

    /**
     * Strings from the disables key; getDisables hands out this list itself, so changes a caller
     * makes to it show up here.
     */
    @SerializedName(value = "disables")
    List<String> disables;

    public List<String> getDisables() {
        return disables;
    }

    public String getUrl() {
        return url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getColor() {
        return color;
    }

    @Override
    public String toString() {
        // Prints five fields under their JSON key names; disables is not included.
        return "Item{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", picurl='" + picUrl + '\'' +
                ", desc='" + desc + '\'' +
                ", color='" + color + '\'' +
                '}';
    }
}
