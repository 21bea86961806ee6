package com.android.cts.gms.ads;

/**
 * The size of an ad in dp; a width of -1 means full width and a height of -2 automatic height.
 */
public final class AdSize {
    public final int width;
    public final int height;
    private final String name;

    public AdSize(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }

    @Override
    public final String toString() {
        // Returns the name given at construction, not one built from width and height.
        return name;
    }
}
