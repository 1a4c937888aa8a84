/*
 * Gson target for a signed-in account: session id, username, user id, source id and a nested page
 * of followed users; the full constructor sets all five, the empty one none.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UserInformation {

    @SerializedName(value = "sessionid")
    private String sessionId;

    @SerializedName(value = "username")
    private String username;

    @SerializedName(value = "userid")
    private String userId;

    @SerializedName(value = "sourceid")
    private String sourceId;

    @SerializedName (value = "following")
    private UserListModel following;

    public UserInformation() {
    }

    public UserInformation(String sessionId, String username, String userId, String sourceId, UserListModel following) {
        this.sessionId = sessionId;
        this.username = username;
        this.userId = userId;
        this.sourceId = sourceId;
        this.following = following;
    }

    /**
     * Labels each field by its JSON key; following prints through UserListModel.toString, which
     * shows only its users list, and a null following prints as null.
     */
    @Override
    public String toString() {
        return "UserInformation{" +
                "sessionid='" + sessionId + '\'' +
                ", username='" + username + '\'' +
                ", userid='" + userId + '\'' +
                ", sourceid='" + sourceId + '\'' +
                ", following=" + following +
                '}';
    }
}
