package unnamed;

/**
 * The reel slot of a StoryBundle; nothing reads or writes its contents.
 */
public class FollowStatus {
}
