/*
 * Wraps one private SharedPreferences file for saving and reading string, boolean and int values
 * under keys the caller gives, and adds connectivity and Snackbar helpers. Every save opens the
 * same named file and writes with commit, so it blocks until the write is done and returns whether
 * it worked. The readers use the same file and fall back to an empty string, false or 0 when a key
 * is absent. The Snackbar helpers need a view in the current layout to anchor on.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import com.welvinex.app.R;
import com.google.android.material.snackbar.Snackbar;

public class AppUtils {

    /**
     * Argument order is value first, then key; commit writes synchronously and returns false if
     * the write fails.
     */
    public static boolean saveString(Context context, String str, String var) {
        SharedPreferences s = context.getSharedPreferences("ifollower.android", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = s.edit();
        prefsEditor.putString(var, str);
        return prefsEditor.commit();
    }

    /**
     * A missing key yields an empty string, so callers can't tell an unset key from one saved as
     * empty.
     */
    public static String getString2(Context context, String var) {
        SharedPreferences s = context.getSharedPreferences("ifollower.android", Context.MODE_PRIVATE);
        return s.getString(var, "");
    }

    public static boolean saveBoolean(Context context, boolean bool, String var) {
        SharedPreferences s = context.getSharedPreferences("ifollower.android", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = s.edit();
        prefsEditor.putBoolean(var, bool);
        return prefsEditor.commit();
    }

    /**
     * A missing key yields false, the same as a stored false.
     */
    public static boolean getBoolean2(Context context, String var) {
        SharedPreferences s = context.getSharedPreferences("ifollower.android", Context.MODE_PRIVATE);
        return s.getBoolean(var, false);
    }

    public static boolean saveInt(Context context, int i, String var) {
        SharedPreferences s = context.getSharedPreferences("ifollower.android", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = s.edit();
        prefsEditor.putInt(var, i);
        return prefsEditor.commit();
    }

    /**
     * A missing key yields 0, the same as a stored 0.
     */
    public static int getInt2(Context context, String var) {
        SharedPreferences s = context.getSharedPreferences("ifollower.android", Context.MODE_PRIVATE);
        return s.getInt(var, 0);
    }

    /**
     * Counts a network that is still connecting as connected; returns false when there is no
     * active network at all.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * context is final because the click listener captures it to start the system Wi-Fi picker
     * after dismissing the Snackbar.
     */
    public static void showWifiSnackbar(View parentView, final Context context) {
        final Snackbar snackbar = Snackbar.make(parentView, context.getResources().getString(R.string.id_182), Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.id_20, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
                context.startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
            }
        });
        snackbar.show();
    }

    /**
     * context is not read here; the message is shown for the long duration with no action.
     */
    public static void showSnackbar(View parentView, Context context, String message) {
        Snackbar snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }
}
