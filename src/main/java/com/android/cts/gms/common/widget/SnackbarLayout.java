package com.android.cts.gms.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root view of a snackbar's layout, shown by a SnackbarDialog.
 */
public class SnackbarLayout extends LinearLayout {
    public SnackbarLayout(Context context) {
        super(context);
    }

    /**
     * This constructor lets the view be inflated from XML.
     */
    public SnackbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
