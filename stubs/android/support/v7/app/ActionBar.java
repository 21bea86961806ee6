// Stand-in for the support library's ActionBar: the activity's framework ActionBar; calls do nothing when the window has none.
package android.support.v7.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ActionBar {
    public static final int DISPLAY_HOME_AS_UP = android.app.ActionBar.DISPLAY_HOME_AS_UP;
    public static final int DISPLAY_SHOW_TITLE = android.app.ActionBar.DISPLAY_SHOW_TITLE;
    public static final int DISPLAY_SHOW_CUSTOM = android.app.ActionBar.DISPLAY_SHOW_CUSTOM;

    private final Activity activity;

    ActionBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * The bar is looked up on every call, and calls do nothing when there is no framework bar. The
     * library's app-compat bar is its own view, not the framework one.
     */
    private android.app.ActionBar bar() {
        return activity.getActionBar();
    }

    /** Shows the bar. */
    public void a() {
        if (bar() != null) {
            bar().show();
        }
    }

    /** Hides the bar. */
    public void b() {
        if (bar() != null) {
            bar().hide();
        }
    }

    /** Sets a custom view from a layout. */
    public void a(int layoutRes) {
        if (bar() != null) {
            bar().setCustomView(layoutRes);
        }
    }

    /** Returns the custom view. */
    public View c() {
        return bar() == null ? null : bar().getCustomView();
    }

    /** Shows the home button as up. */
    public void a(boolean showHomeAsUp) {
        if (bar() != null) {
            bar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    /** Shows or hides the title. */
    public void b(boolean showTitle) {
        if (bar() != null) {
            bar().setDisplayShowTitleEnabled(showTitle);
        }
    }

    /** Enables the home button. */
    public void c(boolean enabled) {
        if (bar() != null) {
            bar().setHomeButtonEnabled(enabled);
        }
    }

    /** Sets the title from a string resource. */
    public void c(int resId) {
        if (bar() != null) {
            bar().setTitle(resId);
        }
    }

    /** Sets the title. */
    public void b(CharSequence title) {
        if (bar() != null) {
            bar().setTitle(title);
        }
    }

    /** Sets the icon. */
    public void a(Drawable icon) {
        if (bar() != null) {
            bar().setIcon(icon);
        }
    }

    /** Sets the background. */
    public void b(Drawable background) {
        if (bar() != null) {
            bar().setBackgroundDrawable(background);
        }
    }

    /** Sets the display options. */
    public void d(int options) {
        if (bar() != null) {
            bar().setDisplayOptions(options);
        }
    }

    /** Sets the display options under a mask. */
    public void a(int options, int mask) {
        if (bar() != null) {
            bar().setDisplayOptions(options, mask);
        }
    }

    /** A context themed for views shown in the bar. */
    public Context g() {
        return bar() == null ? activity : bar().getThemedContext();
    }
}
