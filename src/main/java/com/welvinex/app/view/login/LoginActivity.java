package com.welvinex.app.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvinex.app.R;

import unnamed.AppUtils;
import unnamed.BaseActivity;

/**
 * Entry screen. Its only action opens the web login in LoginWithFacebook.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.activity_login_fb_tv)
    TextView activityLoginFbTv;
    @BindView(R.id.activity_login_progrress_rl)
    RelativeLayout activityLoginProgrresRl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        AppUtils.getString2(this, "value");

    }

    @OnClick(R.id.activity_login_fb_tv)
    public void onViewClicked(View view) {
        // The switch has one case, so clicks from any other id do nothing.
        switch (view.getId()) {
            case R.id.activity_login_fb_tv:
                startActivity(new Intent(this, LoginWithFacebook.class));
                break;
        }
    }
}
