/*
 * Page of users plus next_max_id read by Gson; users starts empty, so a missing key leaves an
 * empty list instead of null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserPageModel {
    @SerializedName(value = "next_max_id")
    private String nextMaxId;
    @SerializedName(value = "users")
    private List<UserProfile> users = new ArrayList<>();

    public String getNextMaxId() {
        return nextMaxId;
    }

    public List<UserProfile> getUsers() {
        return users;
    }
}
