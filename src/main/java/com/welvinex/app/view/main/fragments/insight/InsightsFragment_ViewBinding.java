package com.welvinex.app.view.main.fragments.insight;

import android.view.View;

import butterknife.Unbinder;

import com.welvinex.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Routes the five insight tiles to the one onViewClicked, which tells them apart by view id. Each
 * view is kept so unbind can detach its listener.
 */
public class InsightsFragment_ViewBinding implements Unbinder {
  private InsightsFragment target;

  private View byHoursView;

  private View bestTotalView;

  private View fewestTotalView;

  private View bestLikesView;

  private View bestCommentsView;

  public InsightsFragment_ViewBinding(final InsightsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_top_posts_likes_comments_by_hours, "method 'onViewClicked'");
    byHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_top_posts_best_total, "method 'onViewClicked'");
    bestTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_top_posts_fewest_total, "method 'onViewClicked'");
    fewestTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_top_posts_best_likes, "method 'onViewClicked'");
    bestLikesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_top_posts_best_comments, "method 'onViewClicked'");
    bestCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InsightsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    byHoursView.setOnClickListener(null);
    byHoursView = null;
    bestTotalView.setOnClickListener(null);
    bestTotalView = null;
    fewestTotalView.setOnClickListener(null);
    fewestTotalView = null;
    bestLikesView.setOnClickListener(null);
    bestLikesView = null;
    bestCommentsView.setOnClickListener(null);
    bestCommentsView = null;
  }
}
