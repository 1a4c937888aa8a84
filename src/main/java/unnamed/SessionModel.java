package unnamed;

public class SessionModel {
    /**
     * There is no setter for sessionId; only userId can be changed after creation.
     */
    @eny(a = "sessionid")
    private String sessionId;

    @eny(a = "userid")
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
