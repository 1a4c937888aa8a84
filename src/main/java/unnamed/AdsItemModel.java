package unnamed;

import java.util.List;

/**
 * toString leaves out disables. The picUrl field is printed under the key picurl, as in its
 * annotation.
 */
public class AdsItemModel {
    @eny(a = "name")
    String name;
    @eny(a = "url")
    String url;
    @eny(a = "picurl")
    String picUrl;
    @eny(a = "desc")
    String desc;
    @eny(a = "color")
    String color;

    @eny(a = "disables")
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
        return "Item{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", picurl='" + picUrl + '\'' +
                ", desc='" + desc + '\'' +
                ", color='" + color + '\'' +
                '}';
    }
}
