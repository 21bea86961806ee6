package com.android.cts.gms.cast.util;

/**
 * Bit flag tests of the cast scanner's flags.
 */
public final class FlagUtil {
    private FlagUtil() {
    }

    /** True when any bit of flag is set in flags. */
    public static boolean hasFlag(int flags, int flag) {
        // With several bits in flag any one set is enough, e.g. (0b101, 0b110) gives true; flag 0
        // always gives false.
        return (flags & flag) != 0;
    }
}
