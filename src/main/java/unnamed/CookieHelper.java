/*
 * Clears WebView cookies and checks a cookie string for a session marker. On API 22 and up removal
 * goes through CookieManager directly, followed by flush; older versions wrap the removal in a
 * CookieSyncManager start, stop and sync cycle, which is why a context is passed in.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.lang.ref.WeakReference;

public class CookieHelper {
    private final WeakReference<Context> contextRef;

    public CookieHelper(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @SuppressLint("Deprecated")
    public void clearCookies(Context context) {
        // A null callback means completion isn't reported; flush then pushes the cleared state to
        // storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * True only for a non-empty string containing sessionid anywhere, so a cookie named xsessionid
     * would also match.
     */
    public boolean hasSessionCookie(String cookieString) {
        return !TextUtils.isEmpty(cookieString) && cookieString.contains("sessionid");
    }
}
