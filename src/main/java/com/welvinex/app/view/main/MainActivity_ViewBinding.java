/*
 * Connects each ButterKnife-annotated field of MainActivity to its view. The constructor looks
 * every id up in the given root view and casts it where the field needs a specific type, and
 * unbind later sets all the same fields back to null. Construction must come before any use of
 * those fields, and unbind may run only once.
 */
package com.welvinex.app.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.welvinex.app.R;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; it becomes null after unbind, which is how a second
   * call is detected.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id raises an exception naming the field, and the AsType
    // variant also checks the view's class, so a layout that drops or retypes a view fails at bind
    // time.
    target.activityMainNavDrawer = Utils.findRequiredViewAsType(source, R.id.activity_main_nav_drawer, "field 'activityMainNavDrawer'", DrawerLayout.class);
    target.activityMainLookingLl = Utils.findRequiredView(source, R.id.activity_main_looking_ll, "field 'activityMainLookingLl'");
    target.activityMainInsightLl = Utils.findRequiredView(source, R.id.activity_main_insight_ll, "field 'activityMainInsightLl'");
    target.activityMainSuperFollowLl = Utils.findRequiredView(source, R.id.activity_main_super_follow_ll, "field 'activityMainSuperFollowLl'");
    target.activityMainEngagementLl = Utils.findRequiredView(source, R.id.activity_main_engagement_ll, "field 'activityMainEngagementLl'");
    target.activityMainStoryLl = Utils.findRequiredView(source, R.id.activity_main_story_ll, "field 'activityMainStoryLl'");
    target.activityMainHomeLl = Utils.findRequiredView(source, R.id.activity_main_home_ll, "field 'activityMainHomeLl'");
    target.fragmentCloseIv = Utils.findRequiredViewAsType(source, R.id.fragment_close_iv, "field 'fragmentCloseIv'", ImageView.class);
    target.fragmentTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_title_tv, "field 'fragmentTitleTv'", TextView.class);
    target.fragmentDoneTv = Utils.findRequiredViewAsType(source, R.id.fragment_done_tv, "field 'fragmentDoneTv'", TextView.class);
    target.fragmentSearchIv = Utils.findRequiredView(source, R.id.fragment_search_iv, "field 'fragmentSearchIv'");
    target.fragmentToolbarBg = Utils.findRequiredView(source, R.id.fragment_toolbar_bg, "field 'fragmentToolbarBg'");
    target.fragmentSettingsFeedbackLl = Utils.findRequiredView(source, R.id.fragment_settings_feedback_ll, "field 'fragmentSettingsFeedbackLl'");
    target.fragmentSettingsStarLl = Utils.findRequiredView(source, R.id.fragment_settings_star_ll, "field 'fragmentSettingsStarLl'");
    target.fragmentSettingsReportLl = Utils.findRequiredView(source, R.id.fragment_settings_report_ll, "field 'fragmentSettingsReportLl'");
    target.activityMainPremiumLl = Utils.findRequiredView(source, R.id.activity_main_premium_ll, "field 'activityMainPremiumLl'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views; any use of them afterwards
    // hits null.
    target.activityMainNavDrawer = null;
    target.activityMainLookingLl = null;
    target.activityMainInsightLl = null;
    target.activityMainSuperFollowLl = null;
    target.activityMainEngagementLl = null;
    target.activityMainStoryLl = null;
    target.activityMainHomeLl = null;
    target.fragmentCloseIv = null;
    target.fragmentTitleTv = null;
    target.fragmentDoneTv = null;
    target.fragmentSearchIv = null;
    target.fragmentToolbarBg = null;
    target.fragmentSettingsFeedbackLl = null;
    target.fragmentSettingsStarLl = null;
    target.fragmentSettingsReportLl = null;
    target.activityMainPremiumLl = null;
  }
}
