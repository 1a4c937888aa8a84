/*
 * A UserProfile plus a story id and a view count; Gson can read it, and UserStoryDao stores and
 * reads it in the StoryViewsModel table.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class StoryViewsModel extends UserProfile {
    @SerializedName(value = "count")
    private int count;

    @SerializedName(value = "storyId")
    private String storyId;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public StoryViewsModel() {
    }

    // Copies every user field from the given profile.
    public StoryViewsModel(String storyId, UserProfile user) {
        this.storyId = storyId;
        this.setStoryId(storyId);
        // Copies user id, pk, username, full name, picture URL and the three flags; count is not
        // taken from the user and stays 0. user must not be null, or the first getter call throws.
        this.setUserId(user.getUserId());
        this.setPk(user.getPk());
        this.setUsername(user.getUsername());
        this.setFullName(user.getFullName());
        this.setProfilePicUrl(user.getProfilePicUrl());
        this.setVerified(user.isVerified());
        this.setPrivate(user.isPrivate());
        this.setFollowing(user.isFollowing());
    }
}
