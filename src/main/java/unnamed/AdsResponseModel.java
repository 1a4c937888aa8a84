/*
 * Wraps the items array of a JSON reply; the list is null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsResponseModel {
    @SerializedName(value = "items")
    List<AdsItemModel> items;

    public List<AdsItemModel> getItems() {
        return items;
    }

    @Override
    public String toString() {
        // Each entry prints through its own toString.
        return "AdsResponseModel{" +
                "items=" + items +
                '}';
    }
}
