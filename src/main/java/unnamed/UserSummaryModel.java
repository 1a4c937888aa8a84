/*
 * Serializable summary of a user, read and written by Gson under keys that differ from the field
 * names: mName, mImage, mUsername and mUserid for the strings, isPrivate and isStory for the
 * flags.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSummaryModel implements Serializable {
    /**
     * Changing an annotation value changes which JSON key fills the field; JSON written under the
     * old key would then go unread and the field would stay null.
     */
    @SerializedName(value = "mName")
    private String name;
    @SerializedName(value = "mImage")
    private String image;
    @SerializedName(value = "mUsername")
    private String username;
    @SerializedName(value = "mUserid")
    private String userId;
    @SerializedName(value = "isPrivate")
    private boolean isPrivate;
    @SerializedName(value = "isStory")
    private boolean isStory;
    public boolean isStory() {
        return isStory;
    }

    public void setStory(boolean story) {
        isStory = story;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
