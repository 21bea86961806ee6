package com.android.cts.gms;

/** The program's drawables under the short names some files use (values from R.drawable). */
public final class h_2 {
    private h_2() {
    }

    /**
     * This has the same resource id as R.drawable.copresence_sensors_on.
     */
    public static final int dY = R.drawable.copresence_sensors_on;
}
