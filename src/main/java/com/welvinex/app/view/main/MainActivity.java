/*
 * Hosts the app's single fragment container behind a navigation drawer. Drawer rows and toolbar
 * buttons swap screens through replaceFragment or addFragment, and each open method first records
 * the screen in the static currentPage. updateTabHighlight reads currentPage to shade the matching
 * drawer row. onBackPressed rebuilds currentPage from the tag of whatever fragment the back stack
 * leaves on top. In the background, loadAccounts fetches the account's reel items, and then
 * loadNextBatch, loadUserPage and saveUsers call each other in a loop that pages through each
 * item's viewers and writes them to the local database.
 */
package com.welvinex.app.view.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvinex.app.App;
import com.welvinex.app.R;
import com.welvinex.app.db.InstaDatabase;
import com.welvinex.app.utils.Util;
import com.welvinex.app.view.highlights.HighLigtListFragment;
import com.welvinex.app.view.inapp.InAppFragment;
import com.welvinex.app.view.main.fragments.EngageMentFragment;
import com.welvinex.app.view.main.fragments.MainFragment;
import com.welvinex.app.view.main.fragments.insight.InsightHoursDetail;
import com.welvinex.app.view.main.fragments.insight.InsightPostDetail;
import com.welvinex.app.view.main.fragments.insight.InsightsFragment;
import com.welvinex.app.view.main.fragments.search.SearchFragment;
import com.welvinex.app.view.main.fragments.story.StoryFragment;
import com.welvinex.app.view.user.userlist.UserListFragment;
import com.welvinex.app.view.usersortedlist.UserSortedListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DialogHelper;
import unnamed.FollowRepository;
import unnamed.InstagramClient;
import unnamed.StoryItem;
import unnamed.StoryItemsResponse;
import unnamed.StoryModel;
import unnamed.StoryViewsModel;
import unnamed.StringPair;
import unnamed.FeedItem;
import unnamed.UserListModel;
import unnamed.UserProfile;
import unnamed.UserProfileFragment;
import unnamed.UserSummaryModel;
import com.google.gson.Gson;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.activity_main_nav_drawer)
    DrawerLayout activityMainNavDrawer;
    @BindView(R.id.activity_main_looking_ll)
    View activityMainLookingLl;
    @BindView(R.id.activity_main_insight_ll)
    View activityMainInsightLl;
    @BindView(R.id.activity_main_super_follow_ll)
    View activityMainSuperFollowLl;
    @BindView(R.id.activity_main_engagement_ll)
    View activityMainEngagementLl;
    @BindView(R.id.activity_main_story_ll)
    View activityMainStoryLl;
    @BindView(R.id.activity_main_home_ll)
    View activityMainHomeLl;
    @BindView(R.id.fragment_close_iv)
    ImageView fragmentCloseIv;
    @BindView(R.id.fragment_title_tv)
    TextView fragmentTitleTv;
    @BindView(R.id.fragment_done_tv)
    TextView fragmentDoneTv;
    @BindView(R.id.fragment_search_iv)
    View fragmentSearchIv;
    @BindView(R.id.fragment_toolbar_bg)
    View fragmentToolbarBg;
    @BindView(R.id.fragment_settings_feedback_ll)
    View fragmentSettingsFeedbackLl;
    @BindView(R.id.fragment_settings_star_ll)
    View fragmentSettingsStarLl;
    @BindView(R.id.fragment_settings_report_ll)
    View fragmentSettingsReportLl;

    @BindView(R.id.activity_main_premium_ll)
    View activityMainPremiumLl;

    /**
     * Static, so one value is shared by every instance and survives recreation of the activity
     * within the same process; it holds one of the page codes below.
     */
    public static int currentPage;

    /**
     * Page codes stored in currentPage; within this class they are only compared for equality, so
     * their order and the gaps between them play no part here.
     */
    public static final int HOME = 1;
    public static final int LOOKING = 2;
    public static final int INSIGHT = 3;
    public static final int USER_LIST = 4;
    public static final int USER_DETAIL = 5;
    public static final int SUPERFOLLOW = 7;
    private static final int ENGAGEMENT = 8;
    private static final int SEARCH = 9;
    public static final int USER_SORTED_LIST = 10;
    private static final int STORY = 11;
    private static final int SETTINGS = 6;
    private static final int POST_DETAIL = 12;
    private static final int INSIGHT_HOUR = 14;
    private static final int HIGHLIGHTS = 15;


    /**
     * Reel items whose viewers are still to be fetched; loadNextBatch consumes this list from the
     * front, one item per round.
     */
    List<StoryItem> pendingBatches;
    /**
     * Viewers gathered so far for the item being paged; replaced with a new list when that item's
     * first page is requested.
     */
    List<UserProfile> users;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it; the listeners and toolbar setup below rely on those bound fields.
        setContentView(R.layout.activity_main);

        Bundle bundle = new Bundle();
        App.firebaseAnalytics.logEvent("splash", bundle);

        ButterKnife.bind(this);


        setupClickListeners();
        // The home screen is added without a back-stack entry, so it is the base screen that back
        // navigation never pops; this also sets currentPage to HOME before the highlight is drawn
        // below.
        openHomeFragment(false);
        // Starts the background viewer sync; it returns at once and does not block the UI.
        loadAccounts();

        setupToolbar();
        updateTabHighlight();
    }

    private void setupToolbar() {
        fragmentToolbarBg.setBackgroundColor(getResources().getColor(R.color.white_70));
        fragmentDoneTv.setText(getResources().getString(R.string.btn_done));
        fragmentDoneTv.setVisibility(View.VISIBLE);
        fragmentCloseIv.setVisibility(View.VISIBLE);
        fragmentTitleTv.setVisibility(View.GONE);
        fragmentSearchIv.setVisibility(View.GONE);
    }

    private void loadAccounts() {
        // The request runs on an IO thread and the result is delivered on the main thread. With a
        // BiConsumer one of result and error is set; an error, a null list or an empty list all
        // end the sync without storing anything.
        Single.create(new SingleOnSubscribe<StoryItemsResponse>() {
            @Override
            public void subscribe(SingleEmitter<StoryItemsResponse> emitter) {
                emitter.onSuccess(InstagramClient.getUserReels(MainActivity.this));
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BiConsumer<StoryItemsResponse, Throwable>() {
                @Override
                public void accept(StoryItemsResponse result, Throwable error) {
                    if (result != null && result.getItems() != null && result.getItems().size() > 0) {
                        // Keeps a reference to the returned list, which loadNextBatch then shrinks
                        // from the front.
                        pendingBatches = result.getItems();
                        loadNextBatch();
                    }
                }
            });
    }

    // Loads the viewers page by page and saves them once the last page has arrived
    private void loadUserPage(final String mediaId, final String maxId) {
        // loadNextBatch requests an item's first page with maxId "", which starts a fresh viewer
        // list; follow-up pages pass the server's cursor and append to the same list.
        if (maxId == "")
            users = new ArrayList<>();

        Single.create(new SingleOnSubscribe<UserListModel>() {
            @Override
            public void subscribe(SingleEmitter<UserListModel> emitter) {
                emitter.onSuccess(InstagramClient.getReelMediaViewer(MainActivity.this, mediaId, maxId));
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BiConsumer<UserListModel, Throwable>() {
                @Override
                public void accept(UserListModel result, Throwable error) {
                    // A failed page ends this item: the viewers so far are saved and the next
                    // item follows.
                    if (result == null) {
                        saveUsers(users, mediaId);
                        return;
                    }
                    users.addAll(result.getUsers());
                    // A null or empty cursor marks the last page. Example: a first page with
                    // cursor "a", then a page with a null cursor, makes two requests, adds both
                    // pages to users and saves once.
                    if (result.getNextMaxId() == null || result.getNextMaxId().equals("")) {
                        saveUsers(users, mediaId);
                    } else
                        loadUserPage(mediaId, result.getNextMaxId());
                }


            });

    }

    /**
     * The parameter shadows the field of the same name. Every profile is paired with the media id,
     * the rows are inserted on the calling thread (the main thread here), and only then does the
     * next item start, so items are processed strictly one after another.
     */
    private void saveUsers(List<UserProfile> users, String id) {
        List<StoryViewsModel> usersToAdd = new ArrayList<>();
        for (UserProfile userProfile : users) {
            usersToAdd.add(new StoryViewsModel(id, userProfile));
        }
        InstaDatabase.getInstance(this).getUserDao()
            .insertStoryViews(usersToAdd);

        loadNextBatch();
    }

    /**
     * Does nothing once the list is empty or was never set, which is how the chain ends.
     */
    private void loadNextBatch() {
        if (pendingBatches != null && pendingBatches.size() > 0) {
            loadUserPage(pendingBatches.get(0).getMediaId(), "");
            // Removing the item only after starting its request still works because the page
            // callback is delivered through the main thread and cannot run before this method
            // returns.
            pendingBatches.remove(0);
        }
    }

    /**
     * Each listener forwards to a handler below; they must be set after ButterKnife.bind, as the
     * fields are null before it.
     */
    private void setupClickListeners() {
        fragmentDoneTv.setOnClickListener(view -> onDoneClick(view));
        activityMainLookingLl.setOnClickListener(view -> onLookingClick(view));
        activityMainEngagementLl.setOnClickListener(view -> onEngagementClick(view));
        activityMainHomeLl.setOnClickListener(view -> onHomeClick(view));
        activityMainInsightLl.setOnClickListener(view -> onInsightClick(view));
        activityMainStoryLl.setOnClickListener(view -> onStoryClick(view));
        fragmentSettingsFeedbackLl.setOnClickListener(view -> onFeedbackClick(view));
        fragmentSettingsReportLl.setOnClickListener(view -> onReportClick(view));
        fragmentSettingsStarLl.setOnClickListener(view -> onStarClick(view));
        activityMainPremiumLl.setOnClickListener(view -> onPremiumClick(view));
        fragmentCloseIv.setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * The Done button opens a logout dialog rather than leaving a screen.
     */
    private void onDoneClick(View view) {
        DialogHelper.createLogoutDialog(this).show();
    }


    /**
     * Drawer handlers close the drawer after a short delay, open their screen (which sets
     * currentPage), and then refresh the highlight; highlighting before opening would shade the
     * previous tab.
     */
    private void onLookingClick(View view) {
        closeDrawerDelayed();
        // Passes true for isHome, so currentPage becomes LOOKING rather than USER_LIST.
        openHomeUserList(FollowRepository.followerUsers, getResources().getString(R.string.title_looking), true);
        updateTabHighlight();
    }

    private void onEngagementClick(View view) {
        closeDrawerDelayed();
        openEngagementFragment();
        updateTabHighlight();
    }

    private void onHomeClick(View view) {
        closeDrawerDelayed();
        openHomeFragment(true);
        updateTabHighlight();
    }

    private void onInsightClick(View view) {
        closeDrawerDelayed();
        openInsightsFragment();
        updateTabHighlight();
    }

    private void onStoryClick(View view) {
        closeDrawerDelayed();
        openStoryFragment();
        updateTabHighlight();
    }

    /**
     * Opens no screen, so currentPage and the highlight are left as they are.
     */
    private void onFeedbackClick(View view) {
        closeDrawerDelayed();
        Util.sendFeedback("FeedBack", this);
    }

    private void onReportClick(View view) {
        closeDrawerDelayed();
        Util.sendFeedback("Report", this);
    }

    private void onStarClick(View view) {
        closeDrawerDelayed();
        Util.rateApp(this);
    }

    private void onPremiumClick(View view) {
        closeDrawerDelayed();
        showInAppFragment(true);
    }

    /**
     * isHome also decides whether the dialog can be dismissed by back or an outside touch; the
     * premium row passes true, while a caller passing false gets a non-cancelable dialog.
     */
    public void showInAppFragment(boolean isHome) {
        InAppFragment dialog = InAppFragment.newInstance(isHome);
        dialog.setCancelable(isHome);
        dialog.show(getSupportFragmentManager(), "fragmentInApp");
    }

    private void onCloseClick(View view) {
        closeDrawerDelayed();
    }

    /**
     * Resets all six drawer rows to the light shade, then darkens the one matching currentPage;
     * pages without a row, such as SEARCH or USER_LIST, leave every row light.
     */
    private void updateTabHighlight() {
        activityMainLookingLl.setBackgroundColor(getResources().getColor(R.color.gray_light));
        activityMainEngagementLl.setBackgroundColor(getResources().getColor(R.color.gray_light));
        activityMainInsightLl.setBackgroundColor(getResources().getColor(R.color.gray_light));
        activityMainSuperFollowLl.setBackgroundColor(getResources().getColor(R.color.gray_light));
        activityMainStoryLl.setBackgroundColor(getResources().getColor(R.color.gray_light));
        activityMainHomeLl.setBackgroundColor(getResources().getColor(R.color.gray_light));

        switch (currentPage) {
            case HOME:
                activityMainHomeLl.setBackgroundColor(getResources().getColor(R.color.gray));
                break;
            case LOOKING:
                activityMainLookingLl.setBackgroundColor(getResources().getColor(R.color.gray));
                break;
            case ENGAGEMENT:
                activityMainEngagementLl.setBackgroundColor(getResources().getColor(R.color.gray));
                break;
            case SUPERFOLLOW:
                activityMainSuperFollowLl.setBackgroundColor(getResources().getColor(R.color.gray));
                break;
            case INSIGHT:
                activityMainInsightLl.setBackgroundColor(getResources().getColor(R.color.gray));
                break;
            case STORY:
                activityMainStoryLl.setBackgroundColor(getResources().getColor(R.color.gray));
                break;
            default:
                break;
        }
    }

    /**
     * addToBackStack is false only from onCreate, so the first home screen has no back-stack
     * entry; the home row passes true.
     */
    private void openHomeFragment(boolean addToBackStack) {
        currentPage = HOME;
        replaceFragment(new MainFragment(), addToBackStack);
    }

    private void openEngagementFragment() {
        currentPage = ENGAGEMENT;
        replaceFragment(new EngageMentFragment(), true);
    }

    public void openSearchFragment() {
        currentPage = SEARCH;
        replaceFragment(new SearchFragment(), true);
    }

    private void openInsightsFragment() {
        currentPage = INSIGHT;
        replaceFragment(new InsightsFragment(), true);
    }

    private void openStoryFragment() {
        currentPage = STORY;
        replaceFragment(new StoryFragment(), true);
    }

    /**
     * The list travels as a JSON string under "userList"; isBaseModel is false here and true in
     * openHomeUserList, which passes FeedItem objects instead of UserProfile. addFragment stacks a
     * new instance on every call instead of reusing one.
     */
    public void openUserList(List<UserProfile> users, String title, Boolean isSelectable) {
        currentPage = USER_LIST;
        Bundle data = new Bundle();
        data.putSerializable("userList", new Gson().toJson(users));
        data.putString("title", title);
        data.putBoolean("isSelectable", isSelectable);
        data.putBoolean("isBaseModel", false);

        UserListFragment userListFragment = new UserListFragment();
        userListFragment.setArguments(data);
        addFragment(userListFragment);
    }

    public void openHomeUserList(List<FeedItem> users, String title, Boolean isHome) {
        if (isHome) {
            currentPage = LOOKING;
        } else {
            currentPage = USER_LIST;
        }

        Bundle data = new Bundle();
        data.putSerializable("userList", new Gson().toJson(users));
        data.putString("title", title);
        data.putBoolean("isBaseModel", true);
        data.putBoolean("isHome", isHome);
        UserListFragment userListFragment = new UserListFragment();
        userListFragment.setArguments(data);
        addFragment(userListFragment);
    }


    /**
     * Goes through replaceFragment, so if a UserSortedListFragment is already held by the fragment
     * manager, that instance is shown and the one built here with the new arguments is not used.
     */
    public void openSortedUserList(List<Map.Entry<String, List<UserProfile>>> sortedByProfile, String title, boolean isUnfollowers) {
        currentPage = USER_SORTED_LIST;
        UserSortedListFragment fragment = UserSortedListFragment.newInstance(sortedByProfile, title, isUnfollowers);
        replaceFragment(fragment, true);
    }


    public void openInsightPostDetail(StoryModel storyModel, String title) {
        currentPage = POST_DETAIL;
        InsightPostDetail insightPostDetail = InsightPostDetail.newInstance(storyModel, title);
        replaceFragment(insightPostDetail, true);
    }

    public void openHighlights(String highlightId, StringPair acting) {
        currentPage = HIGHLIGHTS;
        HighLigtListFragment highLigtListFragment = HighLigtListFragment.newInstance(highlightId, acting);
        replaceFragment(highLigtListFragment, true);
    }

    public void openInsightHoursDetail(Map.Entry<Integer, StoryModel> mostLike, Map.Entry<Integer, StoryModel> leastLike, Map.Entry<Integer, StoryModel> mostComment, Map.Entry<Integer, StoryModel> leastComment) {
        currentPage = INSIGHT_HOUR;
        InsightHoursDetail fragmentDetail = InsightHoursDetail.newInstance(mostLike, leastLike, mostComment, leastComment);
        replaceFragment(fragmentDetail, true);
    }

    /**
     * The summary model is passed as a JSON string under "resultModel"; its tag has no case in
     * updateModeFromFragment, so returning to this screen with back leaves currentPage unchanged.
     */
    public void openResultDetail(UserSummaryModel userSummaryModel) {
        currentPage = USER_DETAIL;
        Bundle data = new Bundle();
        String json = new Gson().toJson(userSummaryModel);
        data.putSerializable("resultModel", json);

        UserProfileFragment userProfileFragment = new UserProfileFragment();
        userProfileFragment.setArguments(data);
        addFragment(userProfileFragment);
    }

    /**
     * Any exception from the drawer is swallowed, so a failed open is silent.
     */
    public void openDrawer() {
        try {
            activityMainNavDrawer.openDrawer(Gravity.LEFT);
        } catch (Exception e) {
        }
    }

    public void closeDrawerDelayed() {
        // Handler() binds to the calling thread's looper, the main thread for the click handlers;
        // the close runs 200 ms later and its exceptions are swallowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    activityMainNavDrawer.closeDrawer(Gravity.LEFT);
                } catch (Exception e) {
                }
            }
        }, 200);
    }

    // Reuses a fragment of the same class if one is already known to the fragment manager
    private void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Lookup is by simple class name, the same tag used when adding, and returns a single
        // instance even when several share the tag.
        Fragment existingFragment = fm.findFragmentByTag(fragment.getClass().getSimpleName());
        if (existingFragment == null) {
            ft.add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
            // A new fragment joins the back stack only on request, while reusing an existing one
            // always adds an entry.
            if (addToBackStack)
                ft.addToBackStack(null);
        } else {
            // replace removes the other fragments in the container and puts the existing one back;
            // the fragment passed in is dropped.
            ft.replace(R.id.fragment_container, existingFragment);
            ft.addToBackStack(null);
        }
        // commit is asynchronous, so the change appears after the current main-thread work
        // finishes.
        ft.commit();
    }

    /**
     * Every call stacks a new instance with its own back-stack entry, even when one with the same
     * class and tag is already shown.
     */
    private void addFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
        ft.addToBackStack(null);
        ft.commit();
    }


    @Override
    public void onBackPressed() {

        // An open drawer takes the back press first; on HOME the activity finishes without popping
        // anything, since the home screen sits at the base.
        if (activityMainNavDrawer.isDrawerOpen(Gravity.START)) {
            activityMainNavDrawer.closeDrawer(Gravity.START);
        } else if (currentPage == HOME) {
            finish();
        } else {
            // After the pop, currentPage is rebuilt from the new top fragment's tag and the
            // highlight redrawn; for example, backing out of Insights opened from Home finds tag
            // "MainFragment" and shades the home row.
            super.onBackPressed();
            Fragment newTopFragment = getTopFragment();
            updateModeFromFragment(newTopFragment);
            updateTabHighlight();
        }

    }

    // Fragments are tagged with their class name when added
    private void updateModeFromFragment(Fragment fragment) {
        // Tags without a case, such as UserListFragment or UserProfileFragment, leave currentPage
        // as it was.
        switch (fragment.getTag()) {
            case "MainFragment":
                currentPage = HOME;
                break;
            case "EngageMentFragment":
                currentPage = ENGAGEMENT;
                break;
            case "InsightsFragment":
                currentPage = INSIGHT;
                break;
            case "SettingsFragment":
                currentPage = SETTINGS;
                break;
            case "SuperFollowFragment":
                currentPage = SUPERFOLLOW;
                break;
            case "LookingFragment":
                currentPage = LOOKING;
                break;
            case "SearchFragment":
                currentPage = SEARCH;
                break;
            case "UserSortedListFragment":
                currentPage = USER_SORTED_LIST;
                break;
            case "StoryFragment":
                currentPage = STORY;
                break;
            case "InsightPostDetail":
                currentPage = POST_DETAIL;
                break;
            case "InsightHoursDetail":
                currentPage = INSIGHT_HOUR;
                break;
            case "HighLigtListFragment":
                currentPage = HIGHLIGHTS;
                break;
        }

    }

    /**
     * Returns the last fragment added to the container; fragments outside it (such as Glide's
     * headless one) are not screens.
     */
    private Fragment getTopFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }


    public void setDrawerLocked(boolean locked) {
        if (locked) {
            // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and stops the user from opening it;
            // the unlocked mode restores normal gestures.
            activityMainNavDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            activityMainNavDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    // Saved state is dropped so that fragments are not restored on recreation
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing must come after super, which is what fills the bundle; clearing first would
        // leave super's data in place.
        outState.clear();
    }

}
