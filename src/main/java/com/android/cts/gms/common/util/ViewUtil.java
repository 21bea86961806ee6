package com.android.cts.gms.common.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers for views.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Enables or disables the view and everything inside it. */
    public static void setEnabledRecursive(View view, boolean enabled) {
        // Each descendant is set as well; disabling a group alone would leave its children
        // enabled.
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledRecursive(group.getChildAt(i), enabled);
            }
        }
    }
}
