/*
 * Connects the eight TextViews of the best-hours layout to InsightHoursDetail's fields, and clears
 * them again on unbind. The constructor looks up each id in source and casts the view to TextView;
 * ButterKnife's Utils throws if an id is missing or the view is of another class. unbind sets the
 * same eight fields to null and may be called only once.
 */
package com.welvinex.app.view.main.fragments.insight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.welvinex.app.R;

import butterknife.internal.Utils;

public class InsightHoursDetail_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value means the bindings were already released.
   */
  private InsightHoursDetail target;

  public InsightHoursDetail_ViewBinding(InsightHoursDetail target, View source) {
    this.target = target;

    target.fragmentHoursMostLikeTv = Utils.findRequiredViewAsType(source, R.id.fragment_hours_most_like_tv, "field 'fragmentHoursMostLikeTv'", TextView.class);
    target.fragmentHoursMostCommentTv = Utils.findRequiredViewAsType(source, R.id.fragment_hours_most_comment_tv, "field 'fragmentHoursMostCommentTv'", TextView.class);
    target.fragmentHoursLeastLikeTv = Utils.findRequiredViewAsType(source, R.id.fragment_hours_least_like_tv, "field 'fragmentHoursLeastLikeTv'", TextView.class);
    target.fragmentHoursLeastCommentTv = Utils.findRequiredViewAsType(source, R.id.fragment_hours_least_comment_tv, "field 'fragmentHoursLeastCommentTv'", TextView.class);
    target.fragmentHoursMostLikeDetailTv = Utils.findRequiredViewAsType(source, R.id.fragment_hours_most_like_detail_tv, "field 'fragmentHoursMostLikeDetailTv'", TextView.class);
    target.fragmentHoursMostCommentDetailTv = Utils.findRequiredViewAsType(source, R.id.fragment_hours_most_comment_detail_tv, "field 'fragmentHoursMostCommentDetailTv'", TextView.class);
    target.fragmentHoursLeastLikeDetailTv = Utils.findRequiredViewAsType(source, R.id.fragment_hours_least_like_detail_tv, "field 'fragmentHoursLeastLikeDetailTv'", TextView.class);
    target.fragmentHoursLeastCommentDetailTv = Utils.findRequiredViewAsType(source, R.id.fragment_hours_least_comment_detail_tv, "field 'fragmentHoursLeastCommentDetailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InsightHoursDetail target = this.target;
    // Because the field is nulled by the first call, a repeated unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's TextViews are null, so fillDetails must not run until the
    // fragment is bound again. The fragment's rootView still holds the views themselves.
    target.fragmentHoursMostLikeTv = null;
    target.fragmentHoursMostCommentTv = null;
    target.fragmentHoursLeastLikeTv = null;
    target.fragmentHoursLeastCommentTv = null;
    target.fragmentHoursMostLikeDetailTv = null;
    target.fragmentHoursMostCommentDetailTv = null;
    target.fragmentHoursLeastLikeDetailTv = null;
    target.fragmentHoursLeastCommentDetailTv = null;
  }
}
