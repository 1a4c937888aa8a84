/*
 * On launch, logs a "splash" analytics event, then on an IO thread compares the installed version
 * code with the minimum version from Util.getMinVersion. Back on the main thread, the result
 * either shows the rate dialog or moves on to the next screen. Moving on reads the saved "userid":
 * when it is empty the login screen opens, otherwise the saved "cooki", "csrf", "userid" and
 * "sessionid" values are loaded into InstagramClient first and the main screen opens. Either way
 * this screen is replaced after a 500 ms delay.
 */
package com.welvinex.app.view.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.welvinex.app.App;
import com.welvinex.app.R;
import com.welvinex.app.utils.Util;
import com.welvinex.app.view.login.LoginActivity;
import com.welvinex.app.view.main.MainActivity;

import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BaseActivity;
import io.reactivex.functions.BiConsumer;
import unnamed.DialogHelper;
import unnamed.InstagramClient;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppUtils;

public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);

        App.firebaseAnalytics.logEvent("splash", new Bundle());

        Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws IOException {
                // A null text means no minimum is set and the check passes; non-numeric text makes
                // Integer.valueOf throw NumberFormatException, which arrives in the BiConsumer as
                // an error.
                String minVersionText = Util.getMinVersion();
                Integer minVersion = minVersionText != null ?
                        Integer.valueOf(minVersionText) :
                        null;
                if (minVersion != null) {
                    int versionCode = Util.getVersionCode(SplashActivity.this);
                    // For example, installed 12 against minimum 15 gives false and the rate
                    // dialog; 15 or more gives true.
                    emitter.onSuccess(versionCode >= minVersion);
                } else {
                    emitter.onSuccess(true);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<Boolean, Throwable>() {
                    @Override
                    public void accept(Boolean isActual, Throwable throwable) {
                        // isActual is null when the Single failed, so any failure to fetch or
                        // parse the minimum lets the user through instead of blocking.
                        if (isActual == null || isActual) {
                            proceedToNextScreen();
                        } else {
                            DialogHelper.showRateDialog(SplashActivity.this);
                        }
                    }
                });
    }

    private void proceedToNextScreen() {
        // An empty stored "userid" routes to login; any other value is treated as a saved session.
        if (AppUtils.getString2(this, "userid").equals("")) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent i = new Intent(SplashActivity.this, LoginActivity.class);
                    // finish() before startActivity takes the splash off the back stack, so Back
                    // from the next screen does not return here.
                    finish();
                    startActivity(i);
                }
            }, 500);

        } else {
            // The stored session values are pushed into InstagramClient before the delayed start
            // of MainActivity, so they are set when it opens.
            InstagramClient.setCookies(AppUtils.getString2(this, "cooki"));
            InstagramClient.updateCsrfToken(AppUtils.getString2(this, "csrf"), null);
            InstagramClient.setUserId(AppUtils.getString2(this, "userid"));
            InstagramClient.setSessionId(AppUtils.getString2(this, "sessionid"));
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent i = new Intent(SplashActivity.this, MainActivity.class);
                    finish();
                    startActivity(i);
                }
            }, 500);
        }
    }
}
