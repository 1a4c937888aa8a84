/*
 * Binds the image, video, progress bar and three count TextViews of the post-detail layout to
 * InsightPostDetail, looking up each by id and casting it to its field's class. No click listeners
 * are attached, so unbind only has to set the six fields to null. A missing id or a wrong view
 * class makes the constructor throw through ButterKnife's Utils.
 */
package com.welvinex.app.view.main.fragments.insight;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;

import com.welvinex.app.R;
import com.github.chrisbanes.photoview.PhotoView;

import butterknife.internal.Utils;

public class InsightPostDetail_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a later call can detect that the bindings are already released.
   */
  private InsightPostDetail target;

  public InsightPostDetail_ViewBinding(InsightPostDetail target, View source) {
    this.target = target;

    target.detailImg = Utils.findRequiredViewAsType(source, R.id.detail_img, "field 'detailImg'", PhotoView.class);
    target.detailVideo = Utils.findRequiredViewAsType(source, R.id.detail_video, "field 'detailVideo'", VideoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.detailLikeCountTv = Utils.findRequiredViewAsType(source, R.id.detail_like_count_tv, "field 'detailLikeCountTv'", TextView.class);
    target.detailCommentCountTv = Utils.findRequiredViewAsType(source, R.id.detail_comment_count_tv, "field 'detailCommentCountTv'", TextView.class);
    target.detailFanOfPhotoTv = Utils.findRequiredViewAsType(source, R.id.detail_fan_of_photo_tv, "field 'detailFanOfPhotoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InsightPostDetail target = this.target;
    // A second unbind throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields become null. The fragment's rootView still refers to the views themselves.
    target.detailImg = null;
    target.detailVideo = null;
    target.progressBar = null;
    target.detailLikeCountTv = null;
    target.detailCommentCountTv = null;
    target.detailFanOfPhotoTv = null;
  }
}
