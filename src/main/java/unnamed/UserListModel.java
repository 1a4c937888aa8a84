/*
 * Gson target for a users array and a next_max_id string; either is null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserListModel {
    @SerializedName(value = "users")
    private List<UserProfile> users;
    @SerializedName(value = "next_max_id")
    private String nextMaxId;

    public String getNextMaxId(){
        return this.nextMaxId;
    }
    public UserListModel() {
    }

    public UserListModel(List<UserProfile> users) {
        this.users = users;
    }

    public List<UserProfile> getUsers() {
        return users;
    }

    /**
     * Prints only the users list; nextMaxId is left out.
     */
    @Override
    public String toString() {
        return "Users{" +
                "users=" + users +
                '}';
    }
}
