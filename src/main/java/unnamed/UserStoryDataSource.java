package unnamed;

import java.util.List;

/**
 * Data access for the UserModel and StoryViewsModel tables; UserStoryDao implements it.
 */
public interface UserStoryDataSource {
    void insertUsers(List<UserProfile> userProfile);

    void insertStoryViews(List<StoryViewsModel> storyViewsModel);

    void deleteAllUsers();

    void deleteAllStoryViews();

    List<UserProfile> getFollowing(boolean isFollowing);

    List<UserProfile> getFollowers(boolean isFollowing);

    List<StoryViewsModel> getAllStoryViews();
}
