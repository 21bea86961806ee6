/*
 * Text view for the system update snackbar. Every constructor goes through init, which stores the
 * context and makes the view clickable so that it takes touch events.
 */
package com.android.cts.gms.update;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SystemUpdateSnackbar extends TextView {
    private Context context;

    public SystemUpdateSnackbar(Context context) {
        super(context);
        init(context);
    }

    public SystemUpdateSnackbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SystemUpdateSnackbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setClickable(true);
    }
}
