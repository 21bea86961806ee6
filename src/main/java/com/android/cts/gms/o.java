package com.android.cts.gms;

/** The program's strings under the short names some files use (values from R.string). */
public final class o {
    private o() {
    }

    /**
     * R.string values can change from build to build, so use these names and never the numbers.
     */
    public static final int gJ = R.string.copresence_sensors_on;
    public static final int ve = R.string.place_picker_select_type;
    public static final int vg = R.string.place_picker_cancel;
    public static final int vh = R.string.place_picker_add_place_failed;
    public static final int Ah = R.string.place_picker_retry;
}
