package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * Title, subtitle and custom view live on the given ActionBarContextView. Menu selections and
 * closing are passed to the callback.
 */
public class ActionModeWrapper extends v implements ak.a {
    /**
     * Becomes true on the first c(); after that, c() does nothing, so the callback hears about
     * closing only once.
     */
    private boolean closed;
    private Context context;
    private ActionBarContextView actionBarContextView;
    private v.a callback;
    private ak menu;
    private boolean titleOptional;
    private WeakReference<View> customViewRef;

    public ActionModeWrapper(Context context, ActionBarContextView actionBarContextView, v.a callback, boolean titleOptional) {
        this.context = context;
        this.actionBarContextView = actionBarContextView;
        this.callback = callback;
        this.menu = new ak(actionBarContextView.getContext()).a(1);
        this.menu.a(this);
        this.titleOptional = titleOptional;
    }

    // Sets the title shown in the context bar.
    @Override
    public void b(CharSequence title) {
        this.actionBarContextView.setTitle(title);
    }

    // Sets the subtitle shown in the context bar.
    @Override
    public void a(CharSequence subtitle) {
        this.actionBarContextView.setSubtitle(subtitle);
    }

    // Sets the title from a string resource.
    @Override
    public void a(int resId) {
        this.b(this.context.getString(resId));
    }

    // Sets the subtitle from a string resource.
    @Override
    public void b(int resId) {
        this.a(this.context.getString(resId));
    }

    @Override
    public void a(boolean titleOptional) {
        // The flag goes to the superclass and to the bar, so the two stay the same.
        super.a(titleOptional);
        this.actionBarContextView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean h() {
        return this.actionBarContextView.d();
    }

    // Sets the custom view and keeps only a weak reference to it.
    @Override
    public void a(View view) {
        this.actionBarContextView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    // Lets the callback refresh the menu.
    @Override
    public void d() {
        this.callback.b(this, this.menu);
    }

    // Ends the mode once and notifies the callback.
    @Override
    public void c() {
        if (!this.closed) {
            this.closed = true;
            // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, which announces the bar's
            // change.
            this.actionBarContextView.sendAccessibilityEvent(32);
            this.callback.a(this);
        }
    }

    @Override
    public Menu b() {
        return this.menu;
    }

    @Override
    public CharSequence f() {
        return this.actionBarContextView.getTitle();
    }

    @Override
    public CharSequence g() {
        return this.actionBarContextView.getSubtitle();
    }

    @Override
    public View i() {
        // Null when no custom view was set or when the view has since been garbage collected.
        return this.customViewRef != null ? this.customViewRef.get() : null;
    }

    @Override
    public MenuInflater a() {
        // Returns a new inflater on each call, built on the bar's context.
        return new aa(this.actionBarContextView.getContext());
    }

    // Forwards a menu item selection to the callback.
    @Override
    public boolean a(ak menu, MenuItem item) {
        return this.callback.a(this, item);
    }

    @Override
    public void a(ak menu) {
        // d() lets the callback update the menu first; the bar's a() is called after it.
        this.d();
        this.actionBarContextView.a();
    }
}
