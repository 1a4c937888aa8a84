package unnamed;

/**
 * Holds a session id, a user id and the following list. There are no getters here.
 */
public class UserInformation {

    @eny(a = "sessionid")
    private String sessionId;

    @eny(a = "username")
    private String username;

    @eny(a = "userid")
    private String userId;

    @eny(a = "sourceid")
    private String sourceId;

    @eny (a = "following")
    private UserListModel following;

    public UserInformation() {
    }

    /**
     * following is stored as given, not copied.
     */
    public UserInformation(String sessionId, String username, String userId, String sourceId, UserListModel following) {
        this.sessionId = sessionId;
        this.username = username;
        this.userId = userId;
        this.sourceId = sourceId;
        this.following = following;
    }

    @Override
    public String toString() {
        // toString labels each field with its annotation key, for example sessionid.
        return "UserInformation{" +
                "sessionid='" + sessionId + '\'' +
                ", username='" + username + '\'' +
                ", userid='" + userId + '\'' +
                ", sourceid='" + sourceId + '\'' +
                ", following=" + following +
                '}';
    }
}
