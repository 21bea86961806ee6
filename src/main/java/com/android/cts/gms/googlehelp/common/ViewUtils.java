package com.android.cts.gms.googlehelp.common;

import android.view.View;
import android.widget.TextView;

/** Small view helpers of the help screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets the listener and makes the view clickable and focusable with it. */
    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
        view.setFocusable(listener != null);
    }

    /** Shows the string resource in the text view, hiding the view when the id is 0. */
    public static void setTextResource(TextView view, int resId) {
        if (resId == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(resId);
            view.setVisibility(View.VISIBLE);
        }
    }
}
