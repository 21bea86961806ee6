package com.google.android.play;

/** The play library's booleans under the names the code uses (values from R.bool). */
public final class PlayBoolRes {
    private PlayBoolRes() {
    }

    /**
     * A resource id, not the boolean. Read the value through Resources.getBoolean.
     */
    public static final int line_spacing_fix_enabled = R.bool.play_line_spacing_fix_enabled;
}
