/*
 * Reads one feature's style, text and label index from a stream, using one of two encodings chosen
 * by opt.format.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import java.io.DataInput;
import java.io.IOException;

public final class FeatureTag {
    /* package */ final Style value;
    /* package */ final String text;
    /* package */ final int label;

    public FeatureTag(Style value, String text, int label) {
        this.value = value;
        this.text = text;
        this.label = label;
    }

    public static FeatureTag read(DataInput in, ReadOptions opt) throws IOException {
        Style style = null;
        String text = null;
        int label = 0;
        int index = 0;

        // Format 11 stores a single varint that indexes opt.styles. An index past the end falls
        // back to the default style with empty text.
        if (opt.format == 11) {
            label = VarintIo.readVarint(in);
            StyleTable styleTable = opt.styles;
            StyleEntry styleEntry;
            if (label < styleTable.entries.size()) {
                styleEntry = (StyleEntry) styleTable.entries.get(label);
            } else {
                styleEntry = null;
            }
            if (styleEntry != null) {
                style = styleEntry.style;
                text = styleEntry.name;
            } else {
                style = Style.getDefault();
                text = "";
            }
        } else {
            // Other formats store two varints. The first is a style index resolved by
            // TileList.get, which falls back to the default style when out of range. The second is
            // a string index.
            index = VarintIo.readVarint(in);
            style = opt.tiles.get(index);
            label = VarintIo.readVarint(in);
            // text stays null when opt.strings is null or the index lies outside it, for example
            // label 3 with a three-element table.
            boolean canRead = false;
            if (opt.strings != null) {
                if ((label >= 0) && (label < opt.strings.length)) {
                    canRead = true;
                }
            }
            if (canRead) {
                text = opt.strings[label];
            }
        }
        return new FeatureTag(style, text, label);
    }
}
