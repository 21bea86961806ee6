package com.android.cts.gms.car;

import android.content.Context;

/** The phone screen's state during one car connection. */
final class ScreenStateMonitor {
    private final Context context;

    /**
     * One monitor per car connection. It keeps the context it was made with.
     */
    ScreenStateMonitor(Context context) {
        this.context = context;
    }
}
