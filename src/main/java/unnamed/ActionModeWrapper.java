package unnamed;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * Title, subtitle and custom view live on the given ActionBarContextView. Menu selections and
 * closing are passed to the callback.
 */
public class ActionModeWrapper extends ActionMode implements MenuBuilder.Callback {
    /**
     * Becomes true on the first finish(); after that, finish() does nothing, so the callback hears about
     * closing only once.
     */
    private boolean closed;
    private Context context;
    private ActionBarContextView actionBarContextView;
    private ActionMode.Callback callback;
    private MenuBuilder menu;
    private boolean titleOptional;
    private WeakReference<View> customViewRef;

    public ActionModeWrapper(Context context, ActionBarContextView actionBarContextView, ActionMode.Callback callback, boolean titleOptional) {
        this.context = context;
        this.actionBarContextView = actionBarContextView;
        this.callback = callback;
        this.menu = new MenuBuilder(actionBarContextView.getContext()).setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        this.menu.setCallback(this);
        this.titleOptional = titleOptional;
    }

    // Sets the title shown in the context bar.
    @Override
    public void setTitle(CharSequence title) {
        this.actionBarContextView.setTitle(title);
    }

    // Sets the subtitle shown in the context bar.
    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.actionBarContextView.setSubtitle(subtitle);
    }

    // Sets the title from a string resource.
    @Override
    public void setTitle(int resId) {
        this.setTitle(this.context.getString(resId));
    }

    // Sets the subtitle from a string resource.
    @Override
    public void setSubtitle(int resId) {
        this.setSubtitle(this.context.getString(resId));
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        // The flag goes to the superclass and to the bar, so the two stay the same.
        super.setTitleOptionalHint(titleOptional);
        this.actionBarContextView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean isTitleOptional() {
        return this.actionBarContextView.isTitleOptional();
    }

    // Sets the custom view and keeps only a weak reference to it.
    @Override
    public void setCustomView(View view) {
        this.actionBarContextView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    // Lets the callback refresh the menu.
    @Override
    public void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    // Ends the mode once and notifies the callback.
    @Override
    public void finish() {
        if (!this.closed) {
            this.closed = true;
            this.actionBarContextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            this.callback.onDestroyActionMode(this);
        }
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public CharSequence getTitle() {
        return this.actionBarContextView.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return this.actionBarContextView.getSubtitle();
    }

    @Override
    public View getCustomView() {
        // Null when no custom view was set or when the view has since been garbage collected.
        return this.customViewRef != null ? this.customViewRef.get() : null;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Returns a new inflater on each call, built on the bar's context.
        return new SupportMenuInflater(this.actionBarContextView.getContext());
    }

    // Forwards a menu item selection to the callback.
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return this.callback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // invalidate() lets the callback update the menu first; the bar's showOverflowMenu() is called after it.
        this.invalidate();
        this.actionBarContextView.showOverflowMenu();
    }
}
