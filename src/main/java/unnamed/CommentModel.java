/*
 * Gson target for one comment, holding only the object under the user key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CommentModel {
    @SerializedName(value = "user")
    private UserProfile user;

    public UserProfile getUser() {
        return user;
    }
}
