package unnamed;

import com.google.gson.annotations.SerializedName;

import android.os.Build;

import java.io.Serializable;
import java.util.Objects;

/**
 * Profile filled from JSON; each SerializedName tag gives the key its field is read from. Being
 * Serializable, every field type must stay serializable too.
 */
public class UserProfile implements Serializable {
    @SerializedName(value = "username")
    private String username;
    @SerializedName(value = "full_name")
    private String fullName;
    @SerializedName(value = "profile_pic_url")
    private String profilePicUrl;
    @SerializedName(value = "is_verified")
    private boolean verified;
    @SerializedName(value = "pk")
    private String pk;
    /**
     * Unlike the other fields, userId has no SerializedName tag, so it is only set through setUserId.
     */
    private Long userId;
    @SerializedName(value = "is_private")
    private boolean privateAccount;
    @SerializedName(value = "is_following")
    private boolean following = false;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isPrivate() {
        return privateAccount;
    }

    public void setPrivate(boolean privateAccount) {
        this.privateAccount = privateAccount;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        UserProfile other = (UserProfile) o;
        // Two profiles are equal when their pk strings match, whatever the other fields hold. pk
        // must be non-null on the receiver, or this throws NullPointerException.
        return pk.equals(other.pk);
    }

    @Override
    public int hashCode() {
        int result;

        // Objects.hash exists from API 19 on; the else branch uses the same formula by hand, so
        // both give one value. For example, with pk null: 31 * 1 + 0 = 31.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            result = Objects.hash(pk);
        } else {
            Object[] objects = {pk};
            result = 1;
            for (Object o : objects) {
                result = 31 * result + (o == null ? 0 : o.hashCode());
            }
        }

        return result;
    }

    @Override
    public String toString() {
        // Only username, picture URL and the verified flag are printed.
        return "User{" +
                "username='" + username + '\'' +
                ", profile_pic_url='" + profilePicUrl + '\'' +
                ", is_verified=" + verified +
                '}';
    }
}
