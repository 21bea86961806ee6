/*
 * Platform Button created with the default button style, plus a helper that picks one of two
 * colors by scheme.
 */
package com.android.cts.gms.common.internal;

import android.content.Context;
import android.widget.Button;

public final class SignInButton extends Button {
    public SignInButton(Context context) {
        this(context, (byte) 0);
    }

    private SignInButton(Context context, byte b) {
        super(context, null, android.R.attr.buttonStyle);
    }

    /**
     * Scheme 0 returns lightColor, 1 returns darkColor, and any other value throws
     * IllegalStateException.
     */
    public static int selectColorForScheme(int scheme, int lightColor, int darkColor) {
        switch (scheme) {
            case 0:
                return lightColor;
            case 1:
                return darkColor;
            default:
                throw new IllegalStateException("Unknown color scheme: " + scheme);
        }
    }
}
