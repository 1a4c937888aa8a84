package unnamed;

import java.util.ArrayList;
import java.util.List;

public class UserPageModel {
    @eny(a = "next_max_id")
    private String nextMaxId;
    /**
     * Starts as an empty list, so getUsers is not null unless the field is overwritten.
     */
    @eny(a = "users")
    private List<UserProfile> users = new ArrayList<>();

    public String getNextMaxId() {
        return nextMaxId;
    }

    public List<UserProfile> getUsers() {
        return users;
    }
}
