/*
 * Serializable, cloneable record of one story: text fields, tags, times, counts, a list of media
 * items and a list of fan strings, all set through setters except the media list, which only the
 * second constructor fills.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoryModel implements Serializable, Cloneable {
    private String id;
    private List<String> tags;
    private String thumbnail;
    private String description;
    private String link;
    private String title;
    private String caption;
    /**
     * timestamp and expiresAt are Long objects, so they stay null until set and must be checked
     * before unboxing.
     */
    private Long timestamp;
    private Long expiresAt;
    private Boolean seen;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setSeen(Boolean seen) {
        this.seen = seen;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    /**
     * Leaves every field null, including medias.
     */
    public StoryModel() {
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through
     * getMedias.
     */
    public StoryModel(ArrayList<StoryMediaModel> medias) {
        this.medias = medias;
    }

    private ArrayList<StoryMediaModel> medias;

    public ArrayList<StoryMediaModel> getMedias() {
        return medias;
    }

    /**
     * The counts are Integer objects and stay null until their setters run; unboxing them earlier
     * throws NullPointerException.
     */
    private Integer likeCount;
    private Integer commentCount;
    private ArrayList<String> fans;

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public ArrayList<String> getFans() {
        return fans;
    }

    public void setFans(ArrayList<String> fans) {
        this.fans = fans;
    }

    /**
     * super.clone copies the fields one by one, so the clone shares the tags, medias and fans
     * lists with the original, and a change to a list through one is seen through the other. It
     * works only because the class implements Cloneable; otherwise Object.clone would throw
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
