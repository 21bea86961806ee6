package com.android.cts.gms.ads.internal.util;

import android.app.Activity;
import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * Registers layout listeners on the window of an activity.
 */
public final class LayoutListenerUtil {
    public static void addGlobalLayoutListener(Activity activity,
            ViewTreeObserver.OnGlobalLayoutListener listener) {
        Window window = activity.getWindow();
        // With no window or no decor view yet, the listener is not added, and nothing tells the
        // caller.
        if (window != null && window.getDecorView() != null) {
            window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }
}
