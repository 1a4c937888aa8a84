package com.welvinex.app.view.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.welvinex.app.R;

import unnamed.ClickListener;
import unnamed.nl;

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
    view = nl.a(source, R.id.activity_login_fb_tv, "field 'activityLoginFbTv' and method 'onViewClicked'");
    target.activityLoginFbTv = nl.b(view, R.id.activity_login_fb_tv, "field 'activityLoginFbTv'", TextView.class);
    fbView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The progress layout is bound as a field only, with no listener.
    target.activityLoginProgrresRl = nl.a(source, R.id.activity_login_progrress_rl, "field 'activityLoginProgrresRl'", RelativeLayout.class);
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
