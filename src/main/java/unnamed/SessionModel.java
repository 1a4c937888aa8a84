/*
 * Gson target for a session id and a user id; only the user id can be replaced later, through its
 * setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SessionModel {
    @SerializedName(value = "sessionid")
    private String sessionId;

    @SerializedName(value = "userid")
    private String userId;

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
