package unnamed;

public class CommentModel {
    /**
     * user may be null when the value is absent.
     */
    @eny(a = "user")
    private UserProfile user;

    public UserProfile getUser() {
        return user;
    }
}
