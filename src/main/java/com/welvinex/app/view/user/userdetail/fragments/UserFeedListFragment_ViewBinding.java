/*
 * Binding class in ButterKnife's form for UserFeedListFragment. The constructor finds the list,
 * both progress bars and the no-data text by id under the root and assigns them;
 * findRequiredViewAsType fails on a missing or mistyped view, naming the field. unbind clears the
 * fields and the stored target.
 */
package com.welvinex.app.view.user.userdetail.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.welvinex.app.R;

import butterknife.internal.Utils;

public class UserFeedListFragment_ViewBinding implements Unbinder {
  private UserFeedListFragment target;

  public UserFeedListFragment_ViewBinding(UserFeedListFragment target, View source) {
    this.target = target;

    target.fragmentPostRv = Utils.findRequiredViewAsType(source, R.id.fragment_post_rv, "field 'fragmentPostRv'", RecyclerView.class);
    target.fragmentPostPb = Utils.findRequiredViewAsType(source, R.id.fragment_post_pb, "field 'fragmentPostPb'", ProgressBar.class);
    target.fragmentPostBotttomPb = Utils.findRequiredViewAsType(source, R.id.fragment_post_botttom_pb, "field 'fragmentPostBotttomPb'", ProgressBar.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserFeedListFragment target = this.target;
    // Calling unbind twice throws, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentPostRv = null;
    target.fragmentPostPb = null;
    target.fragmentPostBotttomPb = null;
    target.noDataTv = null;
  }
}
