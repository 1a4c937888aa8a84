/*
 * Gson target for a profile summary whose JSON keys match the field names; every field is an
 * object type and so is null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Profile summary built from counts, names and a picture URL. mutualStr has a setter only here.
 */
public class UserProfileModel {
    @SerializedName(value = "picUrl")
    private String picUrl;
    /**
     * The three counts are Long objects; code that unboxes them, for example to add followerCount
     * and followingCount, throws NullPointerException while either is still null.
     */
    @SerializedName(value = "followerCount")
    private Long followerCount;
    @SerializedName(value = "followingCount")
    private Long followingCount;
    @SerializedName(value = "postCount")
    private Long postCount;
    @SerializedName(value = "bio")
    private String bio;
    @SerializedName(value = "userName")
    private String userName;
    /**
     * pk is held as text, matching how UserStoryDao binds its pk column.
     */
    @SerializedName(value = "pk")
    private String pk;
    @SerializedName(value = "mutualStr")
    private String mutualStr;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Long getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(Long followerCount) {
        this.followerCount = followerCount;
    }

    public Long getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(Long followingCount) {
        this.followingCount = followingCount;
    }

    public Long getPostCount() {
        return postCount;
    }

    public void setPostCount(Long postCount) {
        this.postCount = postCount;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    /**
     * Only writes the value; Gson can still read and write it through the field itself.
     */
    public void setMutualStr(String mutualStr) {
        this.mutualStr = mutualStr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }
}
