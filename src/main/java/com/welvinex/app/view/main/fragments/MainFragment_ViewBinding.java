/*
 * Binds the views of MainFragment's layout to the fragment's fields and sends clicks on eleven of
 * them to the fragment's onViewClicked method. The constructor looks up each view by id in the
 * given root, casts it where a field needs a specific class, and attaches one listener per
 * clickable view. The clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners. unbind clears every fragment field and listener, and it may be called
 * only once per binding.
 */
package com.welvinex.app.view.main.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.welvinex.app.R;
import com.welvinex.app.utils.FancyTextView;
import com.google.android.gms.ads.AdView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MainFragment target;

  /**
   * Each View field here holds a view that was given a click listener, so that unbind can detach
   * it. The counter and progress views get no listener and are not kept here.
   */
  private View followersGainedView;

  private View followersLostView;

  private View newProfileStalkersView;

  private View userBlockingMeView;

  private View followersDontFollowBackView;

  private View notFollowingMeBackView;

  private View newFollowsView;

  private View newUnfollowsView;

  private View userFolloweesView;

  /**
   * The avatar image and the followers text are also stored in fragment fields, but they are kept
   * here as well because they are clickable.
   */
  private View userIvView;

  private View userFollowersTvView;

  /**
   * If any id is missing from the layout, or a view is of the wrong class, the ButterKnife Utils
   * call throws, and the quoted description names the field or method in that error. The layout
   * passed as source must therefore contain all of these ids.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // view is reused for each clickable view, because the cast, the stored field and the listener
    // all need the same reference.
    View view;
    target.bannerRl = Utils.findRequiredView(source, R.id.banner_rl, "field 'bannerRl'");
    target.adLayoutLl = Utils.findRequiredView(source, R.id.ad_layout_ll, "field 'adLayoutLl'");
    target.adLayoutCloseIv = Utils.findRequiredViewAsType(source, R.id.ad_layout_close_iv, "field 'adLayoutCloseIv'", AppCompatImageView.class);
    target.adLayoutIv = Utils.findRequiredViewAsType(source, R.id.ad_layout_iv, "field 'adLayoutIv'", AppCompatImageView.class);
    target.adLayoutTv = Utils.findRequiredViewAsType(source, R.id.ad_layout_tv, "field 'adLayoutTv'", TextView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    // The description names both a field and a method because this view is cast into a fragment
    // field and also has its clicks bound.
    view = Utils.findRequiredView(source, R.id.fragment_main_user_iv, "field 'fragmentMainUserIv' and method 'onViewClicked'");
    target.fragmentMainUserIv = Utils.castView(view, R.id.fragment_main_user_iv, "field 'fragmentMainUserIv'", ImageView.class);
    userIvView = view;
    // Every listener calls the single onViewClicked(View), so the fragment must tell the views
    // apart by the id of v. ButterKnife's debouncing listener drops a further click that arrives
    // before clicks are enabled again after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_main_user_followers_tv, "field 'fragmentMainUserFollowersTv' and method 'onViewClicked'");
    target.fragmentMainUserFollowersTv = Utils.castView(view, R.id.fragment_main_user_followers_tv, "field 'fragmentMainUserFollowersTv'", FancyTextView.class);
    userFollowersTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the counter text views are only assigned to fields and get no listener. The
    // followees count is clickable only through its row, which is wired near the end.
    target.fragmentMainUserFolloweesTv = Utils.findRequiredViewAsType(source, R.id.fragment_main_user_followees_tv, "field 'fragmentMainUserFolloweesTv'", FancyTextView.class);
    target.fragmentMainFollowersGainedTv = Utils.findRequiredViewAsType(source, R.id.fragment_main_followers_gained_tv, "field 'fragmentMainFollowersGainedTv'", FancyTextView.class);
    target.fragmentMainfollowersLostTv = Utils.findRequiredViewAsType(source, R.id.fragmentMain_followers_lost_tv, "field 'fragmentMainfollowersLostTv'", FancyTextView.class);
    target.fragmentMainNewProfileStalkersTv = Utils.findRequiredViewAsType(source, R.id.fragment_main_new_profile_stalkers_tv, "field 'fragmentMainNewProfileStalkersTv'", FancyTextView.class);
    target.fragmentMainUserBlockingMeTv = Utils.findRequiredViewAsType(source, R.id.fragment_main_user_blocking_me_tv, "field 'fragmentMainUserBlockingMeTv'", FancyTextView.class);
    target.fragmentMainFollowersDontFollowBackTv = Utils.findRequiredViewAsType(source, R.id.fragment_main_followers_dont_follow_back_tv, "field 'fragmentMainFollowersDontFollowBackTv'", FancyTextView.class);
    target.fragmentMainfFollowersNotFollowingMeBackTv = Utils.findRequiredViewAsType(source, R.id.fragmentMain_followers_not_following_me_back_tv, "field 'fragmentMainfFollowersNotFollowingMeBackTv'", FancyTextView.class);
    target.fragmentMainNewFollowsTv = Utils.findRequiredViewAsType(source, R.id.fragment_main_new_follows_tv, "field 'fragmentMainNewFollowsTv'", FancyTextView.class);
    target.fragmentMainNewUnfollowsTv = Utils.findRequiredViewAsType(source, R.id.fragment_main_new_unfollows_tv, "field 'fragmentMainNewUnfollowsTv'", FancyTextView.class);
    // Each counter has a matching progress bar, bound under the same name with Pb in place of Tv.
    target.fragmentMainUserFollowersPb = Utils.findRequiredViewAsType(source, R.id.fragment_main_user_followers_pb, "field 'fragmentMainUserFollowersPb'", ProgressBar.class);
    target.fragmentMainUserFolloweesPb = Utils.findRequiredViewAsType(source, R.id.fragment_main_user_followees_pb, "field 'fragmentMainUserFolloweesPb'", ProgressBar.class);
    target.fragmentMainFollowersGainedPb = Utils.findRequiredViewAsType(source, R.id.fragment_main_followers_gained_pb, "field 'fragmentMainFollowersGainedPb'", ProgressBar.class);
    target.fragmentMainfollowersLostPb = Utils.findRequiredViewAsType(source, R.id.fragmentMain_followers_lost_pb, "field 'fragmentMainfollowersLostPb'", ProgressBar.class);
    target.fragmentMainNewProfileStalkersPb = Utils.findRequiredViewAsType(source, R.id.fragment_main_new_profile_stalkers_pb, "field 'fragmentMainNewProfileStalkersPb'", ProgressBar.class);
    target.fragmentMainUserBlockingMePb = Utils.findRequiredViewAsType(source, R.id.fragment_main_user_blocking_me_pb, "field 'fragmentMainUserBlockingMePb'", ProgressBar.class);
    target.fragmentMainFollowersDontFollowBackPb = Utils.findRequiredViewAsType(source, R.id.fragment_main_followers_dont_follow_back_pb, "field 'fragmentMainFollowersDontFollowBackPb'", ProgressBar.class);
    target.fragmentMainfFollowersNotFollowingMeBackPb = Utils.findRequiredViewAsType(source, R.id.fragmentMain_followers_not_following_me_back_pb, "field 'fragmentMainfFollowersNotFollowingMeBackPb'", ProgressBar.class);
    target.fragmentMainNewFollowsPb = Utils.findRequiredViewAsType(source, R.id.fragment_main_new_follows_pb, "field 'fragmentMainNewFollowsPb'", ProgressBar.class);
    target.fragmentMainNewUnfollowsPb = Utils.findRequiredViewAsType(source, R.id.fragment_main_new_unfollows_pb, "field 'fragmentMainNewUnfollowsPb'", ProgressBar.class);
    target.fragmentFriendsRv = Utils.findRequiredViewAsType(source, R.id.fragmentFriendsRv, "field 'fragmentFriendsRv'", RecyclerView.class);
    target.fragmentMainRefreshSrl = Utils.findRequiredViewAsType(source, R.id.fragment_main_refresh_srl, "field 'fragmentMainRefreshSrl'", SmartRefreshLayout.class);
    // These row containers are needed only for their clicks, so they are assigned to no fragment
    // field. They are kept only in this binding's View fields.
    view = Utils.findRequiredView(source, R.id.fragment_main_followers_gained_ll, "method 'onViewClicked'");
    followersGainedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentMain_followers_lost_ll, "method 'onViewClicked'");
    followersLostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_main_new_profile_stalkers_ll, "method 'onViewClicked'");
    newProfileStalkersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_main_user_blocking_me_ll, "method 'onViewClicked'");
    userBlockingMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_main_followers_dont_follow_back_ll, "method 'onViewClicked'");
    followersDontFollowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentMain_followers_not_following_me_back_ll, "method 'onViewClicked'");
    notFollowingMeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_main_new_follows_ll, "method 'onViewClicked'");
    newFollowsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_main_new_unfollows_ll, "method 'onViewClicked'");
    newUnfollowsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_main_user_followees_ll, "method 'onViewClicked'");
    userFolloweesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a repeated
    // call finds null and throws instead of clearing a second time.
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound fragment field is set to null so the fragment no longer refers to the discarded
    // layout. Fragment code that runs after this must expect these fields to be null.
    target.bannerRl = null;
    target.adLayoutLl = null;
    target.adLayoutCloseIv = null;
    target.adLayoutIv = null;
    target.adLayoutTv = null;
    target.mAdView = null;
    target.fragmentMainUserIv = null;
    target.fragmentMainUserFollowersTv = null;
    target.fragmentMainUserFolloweesTv = null;
    target.fragmentMainFollowersGainedTv = null;
    target.fragmentMainfollowersLostTv = null;
    target.fragmentMainNewProfileStalkersTv = null;
    target.fragmentMainUserBlockingMeTv = null;
    target.fragmentMainFollowersDontFollowBackTv = null;
    target.fragmentMainfFollowersNotFollowingMeBackTv = null;
    target.fragmentMainNewFollowsTv = null;
    target.fragmentMainNewUnfollowsTv = null;
    target.fragmentMainUserFollowersPb = null;
    target.fragmentMainUserFolloweesPb = null;
    target.fragmentMainFollowersGainedPb = null;
    target.fragmentMainfollowersLostPb = null;
    target.fragmentMainNewProfileStalkersPb = null;
    target.fragmentMainUserBlockingMePb = null;
    target.fragmentMainFollowersDontFollowBackPb = null;
    target.fragmentMainfFollowersNotFollowingMeBackPb = null;
    target.fragmentMainNewFollowsPb = null;
    target.fragmentMainNewUnfollowsPb = null;
    target.fragmentFriendsRv = null;
    target.fragmentMainRefreshSrl = null;

    // Each listener is removed before its reference is dropped, because the listeners capture
    // target. The constructor set all eleven fields or threw, so none of them is null here.
    followersGainedView.setOnClickListener(null);
    followersGainedView = null;
    followersLostView.setOnClickListener(null);
    followersLostView = null;
    newProfileStalkersView.setOnClickListener(null);
    newProfileStalkersView = null;
    userBlockingMeView.setOnClickListener(null);
    userBlockingMeView = null;
    followersDontFollowBackView.setOnClickListener(null);
    followersDontFollowBackView = null;
    notFollowingMeBackView.setOnClickListener(null);
    notFollowingMeBackView = null;
    newFollowsView.setOnClickListener(null);
    newFollowsView = null;
    newUnfollowsView.setOnClickListener(null);
    newUnfollowsView = null;
    userFolloweesView.setOnClickListener(null);
    userFolloweesView = null;
    userIvView.setOnClickListener(null);
    userIvView = null;
    userFollowersTvView.setOnClickListener(null);
    userFollowersTvView = null;
  }
}
