package com.android.cts.gms.cast.internal;

import java.nio.charset.Charset;

/**
 * Constants shared by the cast code.
 */
public final class CastConstants {
    /** The charset of mDNS labels and strings. */
    public static final Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Constants only; never instantiated.
     */
    private CastConstants() {
    }
}
