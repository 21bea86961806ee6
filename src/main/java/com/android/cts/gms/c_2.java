package com.android.cts.gms;

/** The program's arrays under the short names some files use (values from R.array). */
public final class c_2 {
    private c_2() {
    }

    /**
     * Holds the resource id; the values are read through the program's Resources.
     */
    public static final int a = R.array.place_picker_place_types;
}
