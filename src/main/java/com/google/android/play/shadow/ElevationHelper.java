/*
 * Picks the shadow implementation once, when the class loads: Api21ElevationImpl on Lollipop and
 * up, BaseElevationImpl below. noOpImpl ignores every call.
 */
package com.google.android.play.shadow;

import android.os.Build;

public final class ElevationHelper {
    public static ElevationImpl impl;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            impl = new Api21ElevationImpl((byte) 0);
        } else {
            impl = new BaseElevationImpl((byte) 0);
        }
    }

    public static final ElevationImpl noOpImpl = new NoOpElevationImpl();
}
