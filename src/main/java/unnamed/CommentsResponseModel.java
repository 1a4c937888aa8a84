/*
 * Gson target for the comments array of a reply; the list is null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentsResponseModel {
    @SerializedName(value = "comments")
    private List<CommentModel> comments;

    public List<CommentModel> getComments() {
        return comments;
    }
}
