package unnamed;

import java.util.List;

public class CommentsResponseModel {
    /**
     * comments stays null until filled; there is no empty-list fallback.
     */
    @eny(a = "comments")
    private List<CommentModel> comments;

    public List<CommentModel> getComments() {
        return comments;
    }
}
