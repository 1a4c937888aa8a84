package com.welvinex.app.view.inapp;

import android.view.View;

import butterknife.Unbinder;

import com.welvinex.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Routes the back icon and the three purchase buttons to the one onViewClicked, which tells them
 * apart by view id. Each view is kept so unbind can detach its listener.
 */
public class InAppFragment_ViewBinding implements Unbinder {
  private InAppFragment target;

  private View backView;

  private View yearlyView;

  private View sixView;

  private View moveView;

  public InAppFragment_ViewBinding(final InAppFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_in_app_back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_in_app_yearly_btn, "method 'onViewClicked'");
    yearlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_in_app_six_btn, "method 'onViewClicked'");
    sixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_in_app_move_btn, "method 'onViewClicked'");
    moveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InAppFragment target = this.target;
    // unbind may run only once. A second call throws before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its view reference is dropped, so later clicks no longer
    // reach the fragment.
    backView.setOnClickListener(null);
    backView = null;
    yearlyView.setOnClickListener(null);
    yearlyView = null;
    sixView.setOnClickListener(null);
    sixView = null;
    moveView.setOnClickListener(null);
    moveView = null;
  }
}
