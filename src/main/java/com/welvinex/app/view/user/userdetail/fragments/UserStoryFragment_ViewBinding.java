/*
 * Binding class in ButterKnife's form for UserStoryFragment. The constructor finds the progress
 * bar and no-data text by id under the root, failing on a missing or mistyped view. unbind nulls
 * both fields and the target.
 */
package com.welvinex.app.view.user.userdetail.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.welvinex.app.R;

import butterknife.internal.Utils;

public class UserStoryFragment_ViewBinding implements Unbinder {
  private UserStoryFragment target;

  public UserStoryFragment_ViewBinding(UserStoryFragment target, View source) {
    this.target = target;

    target.userProgress = Utils.findRequiredViewAsType(source, R.id.user_progress, "field 'userProgress'", ProgressBar.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserStoryFragment target = this.target;
    // A repeated unbind throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userProgress = null;
    target.noDataTv = null;
  }
}
