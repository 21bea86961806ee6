/*
 * Builds one shared instance per zoom from 1 to 22 and maps a zoom number to its instance.
 * worldSize starts at 256 and doubles at each level.
 */
package com.google.maps.api.android.lib6.gmm6.tileinfo;

public final class ZoomLevel {
    private static int maxIndex;
    final int worldSize;
    private static int minIndex;
    private static final ZoomLevel[] instances;

    static {
        int index = 1;
        minIndex = index;
        maxIndex = 22;
        instances = new ZoomLevel[22];
        int size = 256;
        while (index <= 22) {
            // Zoom z is stored at index z - 1 with worldSize 256 << (z - 1). Zoom 22 gets 2^29 =
            // 536870912, which still fits in an int.
            instances[index - 1] = new ZoomLevel(size);
            size *= 2;
            index++;
        }
    }

    private ZoomLevel(int ws) {
        worldSize = ws;
    }

    public static ZoomLevel forZoom(int zoom) {
        ZoomLevel result = null;
        int selected = zoom;
        // Zooms below 1 return null, and zooms above 22 are clamped, so forZoom(30) returns the
        // same instance as forZoom(22).
        if (zoom >= minIndex) {
            if (zoom > maxIndex) {
                selected = maxIndex;
            }
            result = instances[selected - 1];
        }
        return result;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
