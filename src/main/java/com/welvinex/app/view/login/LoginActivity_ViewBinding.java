package com.welvinex.app.view.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.welvinex.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the text view and the progress layout, and routes clicks on the text view to
 * onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View fbView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener for the same view.
    view = Utils.findRequiredView(source, R.id.activity_login_fb_tv, "field 'activityLoginFbTv' and method 'onViewClicked'");
    target.activityLoginFbTv = Utils.castView(view, R.id.activity_login_fb_tv, "field 'activityLoginFbTv'", TextView.class);
    fbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The progress layout is bound as a field only, with no listener.
    target.activityLoginProgrresRl = Utils.findRequiredViewAsType(source, R.id.activity_login_progrress_rl, "field 'activityLoginProgrresRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listener is removed. A second unbind throws at the null check
    // above.
    target.activityLoginFbTv = null;
    target.activityLoginProgrresRl = null;

    fbView.setOnClickListener(null);
    fbView = null;
  }
}
