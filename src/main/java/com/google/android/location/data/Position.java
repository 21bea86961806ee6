package com.google.android.location.data;

/**
 * A point in degrees times 10^7.
 */
public final class Position {
    public final int latE7;
    public final int lngE7;

    /**
     * Example: 37.4219999 degrees is latE7 374219999. An int reaches about ±214.7 degrees, which
     * covers ±180.
     */
    public Position(int latE7, int lngE7) {
        this.latE7 = latE7;
        this.lngE7 = lngE7;
    }
}
