/*
 * Groups a title with a list of stories and, in one constructor, a list of users; another
 * constructor sets only the loaded flag and leaves the lists and title null.
 */
package unnamed;

import java.util.ArrayList;

public class StoryBundle {
    private ArrayList<UserProfile> users;
    private ArrayList<StoryModel> stories;
    private String title;
    /**
     * No constructor sets this; only setReel fills it, so getReel returns null until then.
     */
    private FollowStatus reel;

    private boolean isLoaded;

    public StoryBundle (){

    }
    public FollowStatus getReel() {
        return reel;
    }

    public void setReel(FollowStatus reel) {
        this.reel = reel;
    }

    public StoryBundle(String title, ArrayList<StoryModel> stories) {
        this.title = title;
        this.stories = stories;
    }


    public StoryBundle(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    public StoryBundle(String title, ArrayList<UserProfile> users, ArrayList<StoryModel> stories) {
        this.title = title;
        this.users = users;
        this.stories = stories;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<StoryModel> getStories() {
        return stories;
    }

    public ArrayList<UserProfile> getUsers() {
        return users;
    }

}
