package com.android.cts.gms.common.widget;

import com.android.cts.gms.R;

/** View ids of the settings layouts (values from R.id). */
public final class ViewIds {
    private ViewIds() {
    }

    /**
     * Generated resource ids, so they stay distinct from each other.
     */
    public static final int iconFrame = R.id.icon_frame;
    public static final int toggleButton = R.id.toggle_button;
}
