/*
 * Loads a user's follow lists, their feed posts and the likers and commenters of those posts, then
 * groups people by username and reports back through ResultCallback. search pages through the feed
 * recursively, using each response's title as the next cursor. When paging ends, fetchLikers and
 * fetchCommenters issue one request per post and count finished requests, then group once the last
 * reply arrives. Network calls run on the io scheduler and results are handled on the main thread,
 * which is the only place the counters and buffers are updated.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.welvinex.app.App;
import com.welvinex.app.db.InstaDatabase;
import com.welvinex.app.utils.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds follow lists and per-user groupings in static fields, so every instance reads and replaces
 * the same data. Only the page counters and the liker and commenter buffers belong to each
 * instance.
 */
public class FollowRepository {
    public static List<FeedItem> followingUsers;
    public static List<FeedItem> followerUsers;
    /**
     * Published copy of pageRefs: promotePending points it at the same list once paging ends, so
     * readers keep a finished page set while a new search starts a fresh pageRefs.
     */
    public static ArrayList<StoryModel> activePageRefs = new ArrayList<>();
    public static ArrayList<StoryModel> pageRefs = new ArrayList<>();
    private ArrayList<UserProfile> likers;
    public static Map<String, List<UserProfile>> likersByUser = new HashMap<>();
    public static Map<String, List<UserProfile>> commentersByUser = new HashMap<>();
    private ArrayList<UserProfile> commenters;
    ResultCallback callback;
    /**
     * Counters start at 1 and are compared to the post count before incrementing, so the last of N
     * replies sees N and triggers grouping.
     */
    private int likerPagesDone = 1;
    private int commenterPagesDone = 1;
    public static ArrayList<UserProfile> cachedFollowing, cachedFollowers;
    public static List<UserProfile> dbFollowing, dbFollowers;

    public interface ResultCallback {
        void onFollowingLoaded(List<FeedItem> followings);

        void onFollowersLoaded(List<FeedItem> followers);

        void onTopEntry(UserProfile entry);

        void onCommentersLoaded();

    }

    public FollowRepository(ResultCallback callback) {
        this.callback = callback;
        likers = new ArrayList<>();
        commenters = new ArrayList<>();
    }

    /**
     * Resets the cached lists, then reads saved followers and following from the local database on
     * the calling thread.
     */
    public void refresh(Context context) {
        initLists();
        loadSavedFollowers(context);
        loadSavedFollowing(context);
    }

    private void loadSavedFollowing(Context context) {
        dbFollowing = InstaDatabase.getInstance(context).getUserDao().getFollowing(false);
        // Any non-null result, even an empty list, stores true under "isFirst".
        if (dbFollowing != null) AppUtils.saveBoolean(context, true, "isFirst");
    }

    private void loadSavedFollowers(Context context) {
        dbFollowers = InstaDatabase.getInstance(context).getUserDao().getFollowers(true);
        if (dbFollowers != null) AppUtils.saveBoolean(context, true, "isFirst");
    }

    private void initLists() {
        cachedFollowing = new ArrayList<>();
        cachedFollowers = new ArrayList<>();
    }

    /**
     * Pages through the user feed. A non-empty title is used as the next cursor, and an empty or
     * null title ends paging. A first page (empty or null cursor) starts pageRefs and the commenter
     * buffer afresh, so a second search does not add the same posts again.
     */
    public void search(final String cursorId) {
        if (cursorId == null || cursorId.isEmpty()) {
            pageRefs = new ArrayList<>();
            commenters = new ArrayList<>();
        }
        Single.create(new SingleOnSubscribe<StoryBundle>() {
            @Override
            public void subscribe(SingleEmitter<StoryBundle> emitter) {
                // This is a blocking call on the io thread; the emitted bundle carries this page's
                // stories and, in its title, the next cursor.
                emitter.onSuccess(InstagramClient.getUserFeed(InstagramClient.getUserId(), InstagramClient.getUserId(), InstagramClient.getSessionId(), cursorId));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<StoryBundle>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(StoryBundle feedResponse) {
                        // Each page is appended before deciding whether to recurse, so with pages
                        // of 10, 10 and 4 stories pageRefs holds 24 when likers and commenters are
                        // fetched.
                        pageRefs.addAll(feedResponse.getStories());
                        if (feedResponse.getTitle() != null && !feedResponse.getTitle().isEmpty()) {
                            // Recursing subscribes a new chain for each page, so pages are fetched
                            // one after another, never in parallel.
                            search(feedResponse.getTitle());
                        } else {
                            // Both fetches read pageRefs.size() now, so the number of expected
                            // replies equals the number of posts gathered across all pages.
                            fetchLikers();
                            fetchCommenters();
                            promotePending();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page ends paging, and the pages so far are looked at.
                        fetchLikers();
                        fetchCommenters();
                        promotePending();
                    }
                });
    }

    private void promotePending() {
        // Assigns the reference, not a copy; the two fields share one list until the next
        // first-page search replaces pageRefs.
        activePageRefs = pageRefs;
    }

    private void fetchCommenters() {
        // The size is read once. If there are no pages the loop never runs, so the empty buffer
        // is grouped at once and the commenters are reported as none.
        final int size = pageRefs.size();
        // Resetting here restarts the count for each fetch: with 3 posts, the first two replies
        // raise it to 2 and then 3, and the third reply groups.
        commenterPagesDone = 1;
        if (size == 0) groupCommenters();
        for (final StoryModel g : pageRefs) {
            Single.create(new SingleOnSubscribe<StoryBundle>() {
                @Override
                public void subscribe(SingleEmitter<StoryBundle> emitter) {
                    emitter.onSuccess(InstagramClient.getMediaComments(g.getId()));
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<StoryBundle>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(StoryBundle feedResponse) {
                            // Users from every post go into one buffer, so a user listed in
                            // several replies is added once for each reply.
                            commenters.addAll(feedResponse.getUsers());
                            if (commenterPagesDone == size) groupCommenters();
                            else commenterPagesDone++;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed page adds nothing but still counts, so grouping runs.
                            if (commenterPagesDone == size) groupCommenters();
                            else commenterPagesDone++;
                        }
                    });
        }
    }

    /**
     * Builds a new map and swaps it in with one assignment instead of editing commentersByUser in
     * place. commenters is restarted by each new search, so the map covers the latest run.
     */
    private void groupCommenters() {
        Map<String, List<UserProfile>> allEntries = new HashMap<>();
        for (UserProfile e : commenters) {
            String username = e.getUsername();
            // Grouping by username makes each list's size the number of entries for that user,
            // with the first entry seen kept at index 0.
            if (allEntries.containsKey(username)) {
                allEntries.get(username).add(e);
            } else {
                List<UserProfile> list = new ArrayList<>();
                list.add(e);
                allEntries.put(username, list);
            }
        }
        commentersByUser = allEntries;
        // The callback receives no data; listeners read commentersByUser.
        callback.onCommentersLoaded();

    }

    private void fetchLikers() {
        // Unlike commenters, likers restarts on every fetch, so likersByUser covers only this
        // run's posts.
        likers = new ArrayList<>();
        final int size = pageRefs.size();
        likerPagesDone = 1;
        // With no posts, groupLikers runs at once on the empty buffer, so onTopEntry is not
        // called.
        if (size == 0) groupLikers();
        for (final StoryModel g : pageRefs) {
            Single.create(new SingleOnSubscribe<StoryBundle>() {
                @Override
                public void subscribe(SingleEmitter<StoryBundle> emitter) {
                    emitter.onSuccess(InstagramClient.getMediaLikers(g.getId()));
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<StoryBundle>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(StoryBundle feedResponse) {
                            likers.addAll(feedResponse.getUsers());
                            if (likerPagesDone == size) groupLikers();
                            else likerPagesDone++;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed page adds nothing but still counts, so grouping runs.
                            if (likerPagesDone == size) groupLikers();
                            else likerPagesDone++;
                        }
                    });
        }
    }

    private void groupLikers() {
        HashMap<String, List<UserProfile>> allEntries = new HashMap<>();
        for (UserProfile e : likers) {
            String username = e.getUsername();
            if (allEntries.containsKey(username)) {
                allEntries.get(username).add(e);
            } else {
                List<UserProfile> list = new ArrayList<>();
                list.add(e);
                allEntries.put(username, list);
            }
        }
        likersByUser = allEntries;
        // The new map is published before the top entry is reported, so a callback reading
        // likersByUser sees the same data.
        showTopEntry(allEntries);
    }

    private void showTopEntry(HashMap<String, List<UserProfile>> entries) {
        List<Map.Entry<String, List<UserProfile>>> topEntries = sortByCount(entries);
        // No likers gives an empty sorted list, and then onTopEntry is never called.
        if (Util.isNotEmpty(topEntries)) {
            if (Util.isNotEmpty(topEntries.get(0).getValue())) {
                // The reported profile is the first one grouped under the user with the most
                // entries; on ties the stable sort keeps whichever the HashMap iteration gave
                // first.
                UserProfile top = topEntries.get(0).getValue().get(0);
                callback.onTopEntry(top);
            }
        }
    }

    /**
     * Returns a new list and leaves the map unchanged.
     */
    public List<Map.Entry<String, List<UserProfile>>> sortByCount(HashMap<String, List<UserProfile>> hashMap) {
        Set<Map.Entry<String, List<UserProfile>>> set = hashMap.entrySet();
        List<Map.Entry<String, List<UserProfile>>> list = new ArrayList<>(set);
        Collections.sort(list, new Comparator<Map.Entry<String, List<UserProfile>>>() {
            public int compareEntries(
                    Map.Entry<String, List<UserProfile>> entry1, Map.Entry<String, List<UserProfile>> entry2) {
                int count1 = entry1.getValue().size(), count2 = entry2.getValue().size();
                // Subtracting sorts by descending size: sizes 5 and 2 give -3, so the 5 entry
                // comes first. Sizes are non-negative, so the difference cannot overflow.
                return count2 - count1;
            }

            @Override
            public int compare(Map.Entry<String, List<UserProfile>> o1, Map.Entry<String, List<UserProfile>> o2) {
                return compareEntries(o1, o2);
            }
        });
        return list;
    }

    public void loadFollowing() {
        Single.create(new SingleOnSubscribe<List<FeedItem>>() {
            @Override
            public void subscribe(SingleEmitter<List<FeedItem>> emitter) throws IOException {
                // The user id comes from saved preferences under "userid"; an exception from the
                // fetch goes to onError, which does nothing, so the callback is not called.
                emitter.onSuccess(Util.fetchFollowing(AppUtils.getString2(App.getInstance().getApplicationContext(), "userid")));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<FeedItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<FeedItem> list) {
                        // The static field is set before the callback, so listeners can read
                        // followingUsers as well.
                        followingUsers = list;
                        callback.onFollowingLoaded(list);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void loadFollowers() {
        Single.create(new SingleOnSubscribe<List<FeedItem>>() {
            @Override
            public void subscribe(SingleEmitter<List<FeedItem>> emitter) throws IOException {
                // Same flow as loadFollowing, storing the result in followerUsers.
                emitter.onSuccess(Util.fetchFollowers(AppUtils.getString2(App.getInstance().getApplicationContext(), "userid")));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<FeedItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<FeedItem> list) {
                        followerUsers = list;
                        callback.onFollowersLoaded(list);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Counts duplicate rows by StoryViewsModel equality, so merging depends on its equals and
     * hashCode; rows A, B, A give A with count 2 and B with count 1, with A sorted first.
     */
    public static List<StoryViewsModel> countStoryViews(Context context) {
        List<StoryViewsModel> storyViewsList = new ArrayList<>();
        List<StoryViewsModel> storyViews = InstaDatabase.getInstance(context).getUserDao().getAllStoryViews();
        Map<StoryViewsModel, Integer> storyViewsCountMap = new HashMap<>();
        for (StoryViewsModel thisViewer : storyViews) {
            if (storyViewsCountMap.containsKey(thisViewer)) {
                storyViewsCountMap.put(thisViewer, storyViewsCountMap.get(thisViewer) + 1);
            } else {
                storyViewsCountMap.put(thisViewer, 1);
            }
        }
        for (Map.Entry<StoryViewsModel, Integer> viewerEntry : storyViewsCountMap.entrySet()) {
            StoryViewsModel key = viewerEntry.getKey();
            // The stored key is the first instance seen for each viewer, so that object's count
            // field is overwritten and the object itself is returned.
            key.setCount(viewerEntry.getValue());
            storyViewsList.add(key);
        }
        Collections.sort(storyViewsList, new Comparator<StoryViewsModel>() {
            @Override
            public int compare(StoryViewsModel o1, StoryViewsModel o2) {
                return compareCounts(o1, o2);
            }

            public int compareCounts(StoryViewsModel o1, StoryViewsModel o2) {
                // The arguments are swapped to sort descending by count.
                return Integer.valueOf(o2.getCount()).compareTo(o1.getCount());
            }
        });
        return storyViewsList;
    }
}
