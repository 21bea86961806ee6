package com.android.cts.gms;

/** The program's strings under the short names some files use (values from R.string). */
public final class o {
    private o() {
    }

    public static final int gJ = R.string.copresence_sensors_on;
}
