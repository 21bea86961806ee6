/*
 * Holds the Style entries of a varint-counted list read from a stream and serves them by index,
 * with a default fallback.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;

public final class TileList {
    private final ArrayList items;

    public TileList() {
        items = new ArrayList();
    }

    public static TileList read(DataInput dataInput, int flag) throws IOException {
        TileList instance = new TileList();
        int length = VarintIo.readVarint(dataInput);
        for (int i = 0; i < length; i++) {
            // Each Style is read with its list position and the caller's flag, so list order
            // follows stream order.
            Style style = Style.read(i, dataInput, flag);
            instance.items.add(style);
        }
        return instance;
    }

    public final Style get(int index) {
        // Any index below 0, or at or past the size, yields Style.getDefault() instead of
        // throwing. This includes any index on an empty list.
        return (index < items.size()) && (index >= 0) ? (Style) items.get(index) : Style.getDefault();
    }
}
