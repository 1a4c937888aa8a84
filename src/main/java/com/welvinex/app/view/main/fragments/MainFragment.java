package com.welvinex.app.view.main.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvinex.app.R;
import com.welvinex.app.db.InstaDatabase;
import com.welvinex.app.utils.FancyTextView;
import com.welvinex.app.utils.Util;
import com.welvinex.app.view.main.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.AdsItemModel;
import unnamed.AdsResponseModel;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import unnamed.FeedItem;
import unnamed.FollowRepository;
import unnamed.InstagramClient;
import unnamed.ToolbarFragment;
import unnamed.UserListAdapter;
import unnamed.UserProfile;
import unnamed.UserProfileModel;

/**
 * Home. Shows the own avatar, the followers and following counts and eight counters worked out
 * from the follow lists just loaded against the snapshot the previous load saved in the UserModel
 * table; the stalkers come from the likers and commenters of the own posts. Once the counts are
 * shown the new lists replace the snapshot.
 */
public class MainFragment extends ToolbarFragment implements FollowRepository.ResultCallback {

    View bannerRl;
    View adLayoutLl;
    AppCompatImageView adLayoutCloseIv;
    AppCompatImageView adLayoutIv;
    TextView adLayoutTv;
    AdView mAdView;
    ImageView fragmentMainUserIv;
    FancyTextView fragmentMainUserFollowersTv;
    FancyTextView fragmentMainUserFolloweesTv;
    FancyTextView fragmentMainFollowersGainedTv;
    FancyTextView fragmentMainfollowersLostTv;
    FancyTextView fragmentMainNewProfileStalkersTv;
    FancyTextView fragmentMainUserBlockingMeTv;
    FancyTextView fragmentMainFollowersDontFollowBackTv;
    FancyTextView fragmentMainfFollowersNotFollowingMeBackTv;
    FancyTextView fragmentMainNewFollowsTv;
    FancyTextView fragmentMainNewUnfollowsTv;
    ProgressBar fragmentMainUserFollowersPb;
    ProgressBar fragmentMainUserFolloweesPb;
    ProgressBar fragmentMainFollowersGainedPb;
    ProgressBar fragmentMainfollowersLostPb;
    ProgressBar fragmentMainNewProfileStalkersPb;
    ProgressBar fragmentMainUserBlockingMePb;
    ProgressBar fragmentMainFollowersDontFollowBackPb;
    ProgressBar fragmentMainfFollowersNotFollowingMeBackPb;
    ProgressBar fragmentMainNewFollowsPb;
    ProgressBar fragmentMainNewUnfollowsPb;
    RecyclerView fragmentFriendsRv;
    SmartRefreshLayout fragmentMainRefreshSrl;

    private View rootView;
    private FollowRepository followRepository;
    private UserListAdapter friendsAdapter;
    private ArrayList<UserProfile> friends;
    private UserProfile ownProfile;
    /**
     * The lists of the current load; null until FollowRepository hands them back.
     */
    private List<FeedItem> following, followers;
    private boolean commentersLoaded;
    private List<UserProfile> followersGained, followersLost, newProfileStalkers, usersBlockingMe,
            followersDontFollowBack, notFollowingMeBack, newFollows, newUnfollows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, rootView);
        setupWithBackOrMenu(rootView, true, getActivity());
        titleView.setText(R.string.label_home);
        setupAds();

        friendsAdapter = new UserListAdapter(getActivity());
        fragmentFriendsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentFriendsRv.setAdapter(friendsAdapter);
        fragmentMainRefreshSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        followRepository = new FollowRepository(this);
        loadData();
        return rootView;
    }

    private void setupAds() {
        // Purchasers get no ad request, and the banner is hidden.
        if (AppUtils.getBoolean2(getActivity(), "purchase")) {
            bannerRl.setVisibility(View.GONE);
        } else {
            mAdView.loadAd(new AdRequest.Builder().build());
            loadOwnAd();
        }
    }

    /**
     * The maker's own ad block beside the banner: the first item that this app is not among the
     * disables of. No such item, or a failed fetch, leaves the block hidden.
     */
    private void loadOwnAd() {
        Single.create(new SingleOnSubscribe<AdsResponseModel>() {
            @Override
            public void subscribe(SingleEmitter<AdsResponseModel> emitter) throws IOException {
                emitter.onSuccess(Util.getAds());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AdsResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(AdsResponseModel ads) {
                        if (ads.getItems() == null) return;
                        for (AdsItemModel item : ads.getItems()) {
                            if (item.getDisables() == null || !item.getDisables().contains(getActivity().getPackageName())) {
                                showOwnAd(item);
                                return;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void showOwnAd(final AdsItemModel item) {
        Glide.with(this).load(item.getPicUrl()).into(adLayoutIv);
        adLayoutTv.setText(item.getDesc());
        adLayoutLl.setBackgroundColor(Color.parseColor(item.getColor()));
        adLayoutLl.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()))));
        adLayoutCloseIv.setOnClickListener(view -> adLayoutLl.setVisibility(View.GONE));
        adLayoutLl.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the snapshot, then asks for both follow lists, the own posts (for their likers and
     * commenters) and the own profile. Without a network only the Wi-Fi snackbar shows.
     */
    private void loadData() {
        fragmentMainRefreshSrl.finishRefresh();
        if (!AppUtils.isNetworkConnected(getActivity())) {
            AppUtils.showWifiSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
            return;
        }
        for (ProgressBar pb : new ProgressBar[]{fragmentMainUserFollowersPb, fragmentMainUserFolloweesPb,
                fragmentMainFollowersGainedPb, fragmentMainfollowersLostPb, fragmentMainNewProfileStalkersPb,
                fragmentMainUserBlockingMePb, fragmentMainFollowersDontFollowBackPb,
                fragmentMainfFollowersNotFollowingMeBackPb, fragmentMainNewFollowsPb, fragmentMainNewUnfollowsPb}) {
            pb.setVisibility(View.VISIBLE);
        }
        following = null;
        followers = null;
        commentersLoaded = false;
        friends = new ArrayList<>();
        friendsAdapter.setUsers(friends);
        friendsAdapter.notifyDataSetChanged();

        followRepository.refresh(getActivity());
        followRepository.loadFollowing();
        followRepository.loadFollowers();
        followRepository.search("");
        loadUserInfo();
    }

    private void loadUserInfo() {
        Single.create(new SingleOnSubscribe<UserProfileModel>() {
            @Override
            public void subscribe(SingleEmitter<UserProfileModel> emitter) {
                emitter.onSuccess(InstagramClient.getUserInfo(InstagramClient.getUserId(), null));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserProfileModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserProfileModel userInfo) {
                        ownProfile = new UserProfile();
                        ownProfile.setPk(userInfo.getPk());
                        ownProfile.setUsername(userInfo.getUserName());
                        // The user info carries no full name; the share card shows the username.
                        ownProfile.setFullName(userInfo.getUserName());
                        ownProfile.setProfilePicUrl(userInfo.getPicUrl());
                        Glide.with(MainFragment.this).load(userInfo.getPicUrl())
                                .apply(new RequestOptions().placeholder(R.drawable.icon_placeholder).error(R.drawable.icon_placeholder))
                                .apply(RequestOptions.circleCropTransform()).into(fragmentMainUserIv);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void onFollowingLoaded(List<FeedItem> followings) {
        following = followings;
        showCount(fragmentMainUserFolloweesTv, fragmentMainUserFolloweesPb, followings.size());
        showCounters();
    }

    @Override
    public void onFollowersLoaded(List<FeedItem> followers) {
        this.followers = followers;
        showCount(fragmentMainUserFollowersTv, fragmentMainUserFollowersPb, followers.size());
        showCounters();
        showStalkers();
    }

    /**
     * The top liker of the own posts joins the friends list.
     */
    @Override
    public void onTopEntry(UserProfile entry) {
        friends.add(entry);
        friendsAdapter.notifyDataSetChanged();
        showStalkers();
    }

    @Override
    public void onCommentersLoaded() {
        commentersLoaded = true;
        showStalkers();
    }

    /**
     * Runs once both lists are in. Users are matched by id (FeedItem id, snapshot pk):
     * gained = followers now but not in the snapshot; lost = followers in the snapshot but not now;
     * new follows / new unfollows = the same for the following list; don't follow back = followers
     * I don't follow; not following me back = followed users who don't follow me; blocking me =
     * mutual in the snapshot and now in neither list. Then the snapshot is replaced.
     */
    private void showCounters() {
        if (following == null || followers == null) return;
        Set<String> followingIds = feedIds(following);
        Set<String> followerIds = feedIds(followers);
        Set<String> oldFollowingIds = profileIds(FollowRepository.dbFollowing);
        Set<String> oldFollowerIds = profileIds(FollowRepository.dbFollowers);

        followersGained = feedNotIn(followers, oldFollowerIds);
        followersLost = profilesNotIn(FollowRepository.dbFollowers, followerIds);
        newFollows = feedNotIn(following, oldFollowingIds);
        newUnfollows = profilesNotIn(FollowRepository.dbFollowing, followingIds);
        followersDontFollowBack = feedNotIn(followers, followingIds);
        notFollowingMeBack = feedNotIn(following, followerIds);
        usersBlockingMe = new ArrayList<>();
        for (UserProfile user : FollowRepository.dbFollowers) {
            if (oldFollowingIds.contains(user.getPk()) && !followerIds.contains(user.getPk())
                    && !followingIds.contains(user.getPk())) {
                usersBlockingMe.add(user);
            }
        }

        showCount(fragmentMainFollowersGainedTv, fragmentMainFollowersGainedPb, followersGained.size());
        showCount(fragmentMainfollowersLostTv, fragmentMainfollowersLostPb, followersLost.size());
        showCount(fragmentMainNewFollowsTv, fragmentMainNewFollowsPb, newFollows.size());
        showCount(fragmentMainNewUnfollowsTv, fragmentMainNewUnfollowsPb, newUnfollows.size());
        showCount(fragmentMainFollowersDontFollowBackTv, fragmentMainFollowersDontFollowBackPb, followersDontFollowBack.size());
        showCount(fragmentMainfFollowersNotFollowingMeBackTv, fragmentMainfFollowersNotFollowingMeBackPb, notFollowingMeBack.size());
        showCount(fragmentMainUserBlockingMeTv, fragmentMainUserBlockingMePb, usersBlockingMe.size());

        saveSnapshot();
    }

    /**
     * FollowRepository reads the following list back with is_following = false and the followers
     * with true, so they are written that way, after the old rows are gone.
     */
    private void saveSnapshot() {
        InstaDatabase.getInstance(getActivity()).getUserDao().deleteAllUsers();
        InstaDatabase.getInstance(getActivity()).getUserDao().insertUsers(toProfiles(following, false));
        InstaDatabase.getInstance(getActivity()).getUserDao().insertUsers(toProfiles(followers, true));
    }

    /**
     * Stalkers: whoever likes or comments the own posts without following me (myself left out).
     * It is counted once the followers and the commenters are in, and again when the likers come.
     */
    private void showStalkers() {
        if (followers == null || !commentersLoaded) return;
        Set<String> followerIds = feedIds(followers);
        Map<String, UserProfile> stalkers = new LinkedHashMap<>();
        addStalkers(stalkers, FollowRepository.likersByUser, followerIds);
        addStalkers(stalkers, FollowRepository.commentersByUser, followerIds);
        newProfileStalkers = new ArrayList<>(stalkers.values());
        showCount(fragmentMainNewProfileStalkersTv, fragmentMainNewProfileStalkersPb, newProfileStalkers.size());
    }

    private void addStalkers(Map<String, UserProfile> stalkers, Map<String, List<UserProfile>> byUser, Set<String> followerIds) {
        for (List<UserProfile> entries : byUser.values()) {
            UserProfile user = entries.get(0);
            if (!followerIds.contains(user.getPk()) && !user.getPk().equals(InstagramClient.getUserId())) {
                stalkers.put(user.getPk(), user);
            }
        }
    }

    private void showCount(TextView textView, ProgressBar progressBar, int count) {
        textView.setText(String.valueOf(count));
        progressBar.setVisibility(View.GONE);
    }

    private Set<String> feedIds(List<FeedItem> items) {
        Set<String> ids = new HashSet<>();
        for (FeedItem item : items) ids.add(item.getId());
        return ids;
    }

    private Set<String> profileIds(List<UserProfile> users) {
        Set<String> ids = new HashSet<>();
        for (UserProfile user : users) ids.add(user.getPk());
        return ids;
    }

    private List<UserProfile> feedNotIn(List<FeedItem> items, Set<String> ids) {
        List<UserProfile> result = new ArrayList<>();
        for (FeedItem item : items) {
            if (!ids.contains(item.getId())) result.add(toProfile(item, false));
        }
        return result;
    }

    private List<UserProfile> profilesNotIn(List<UserProfile> users, Set<String> ids) {
        List<UserProfile> result = new ArrayList<>();
        for (UserProfile user : users) {
            if (!ids.contains(user.getPk())) result.add(user);
        }
        return result;
    }

    private List<UserProfile> toProfiles(List<FeedItem> items, boolean following) {
        List<UserProfile> result = new ArrayList<>();
        for (FeedItem item : items) result.add(toProfile(item, following));
        return result;
    }

    private UserProfile toProfile(FeedItem item, boolean following) {
        UserProfile user = new UserProfile();
        user.setPk(item.getId());
        user.setUsername(item.getName());
        user.setProfilePicUrl(item.getImageUrl());
        user.setFollowing(following);
        return user;
    }

    /**
     * Called by MainFragment_ViewBinding for every bound click; the view id tells them apart.
     */
    public void onViewClicked(View view) {
        MainActivity activity = (MainActivity) getActivity();
        switch (view.getId()) {
            case R.id.fragment_main_user_iv:
                if (ownProfile != null) DialogHelper.showProfileDialog(activity, ownProfile);
                break;
            case R.id.fragment_main_user_followers_tv:
                activity.openHomeUserList(FollowRepository.followerUsers, getString(R.string.label_followers), false);
                break;
            case R.id.fragment_main_user_followees_ll:
                activity.openHomeUserList(FollowRepository.followingUsers, getString(R.string.label_following), false);
                break;
            case R.id.fragment_main_followers_gained_ll:
                activity.openUserList(followersGained, getString(R.string.label_followers_gained), false);
                break;
            case R.id.fragmentMain_followers_lost_ll:
                activity.openUserList(followersLost, getString(R.string.label_followers_lost), false);
                break;
            case R.id.fragment_main_new_profile_stalkers_ll:
                activity.openUserList(newProfileStalkers, getString(R.string.label_new_profile_stalkers), false);
                break;
            case R.id.fragment_main_user_blocking_me_ll:
                activity.openUserList(usersBlockingMe, getString(R.string.label_blocking_me), false);
                break;
            case R.id.fragment_main_followers_dont_follow_back_ll:
                activity.openUserList(followersDontFollowBack, getString(R.string.label_dont_follow_back), false);
                break;
            case R.id.fragmentMain_followers_not_following_me_back_ll:
                activity.openUserList(notFollowingMeBack, getString(R.string.label_not_following_me_back), false);
                break;
            case R.id.fragment_main_new_follows_ll:
                activity.openUserList(newFollows, getString(R.string.label_new_follows), false);
                break;
            case R.id.fragment_main_new_unfollows_ll:
                activity.openUserList(newUnfollows, getString(R.string.label_new_unfollows), false);
                break;
        }
    }
}
