package com.google.ag.d.a.descriptors;

import com.google.s.a.b.b.h_2;

/**
 * The field table of a map tile's info block (the message after a tile's "LTIP" header; MapTile
 * reads it). As MapTile reads it:
 * <ul>
 *   <li>1: the layer settings (4: the tile's coordinate bit size);
 *   <li>3: the styles, repeated (1: kind, 0 for a box; 2: its names, repeated, 2: the name;
 *       3: its box: 31 the corner tile, x 1, y 2, zoom 3, 32 width, 33 height);
 *   <li>4: the info (1: names, repeated; 2: categories, repeated);
 *   <li>5: the labels (1: the tags, repeated: 1 their labels, repeated, 1: the name; 2: the text).
 * </ul>
 */
public final class c_2 {
    private static final int OPTIONAL_INT = h_2.OPTIONAL | h_2.INT32;
    private static final int OPTIONAL_STRING = h_2.OPTIONAL | h_2.STRING;
    private static final int REPEATED_STRING = h_2.REPEATED | h_2.STRING;
    private static final int OPTIONAL_MESSAGE = h_2.OPTIONAL | h_2.MESSAGE;
    private static final int REPEATED_MESSAGE = h_2.REPEATED | h_2.MESSAGE;

    /** The info block. */
    public static final h_2 a = new h_2();
    private static final h_2 layers = new h_2();
    private static final h_2 style = new h_2();
    private static final h_2 styleName = new h_2();
    private static final h_2 box = new h_2();
    private static final h_2 tile = new h_2();
    private static final h_2 info = new h_2();
    private static final h_2 labels = new h_2();
    private static final h_2 tag = new h_2();
    private static final h_2 label = new h_2();

    static {
        tile.a(OPTIONAL_INT, 1, null).a(OPTIONAL_INT, 2, null).a(OPTIONAL_INT, 3, null);
        box.a(OPTIONAL_MESSAGE, 31, tile).a(OPTIONAL_INT, 32, null).a(OPTIONAL_INT, 33, null);
        styleName.a(OPTIONAL_STRING, 2, null);
        style.a(OPTIONAL_INT, 1, null).a(REPEATED_MESSAGE, 2, styleName).a(OPTIONAL_MESSAGE, 3, box);
        layers.a(OPTIONAL_INT, 4, null);
        info.a(REPEATED_STRING, 1, null).a(REPEATED_STRING, 2, null);
        label.a(OPTIONAL_STRING, 1, null);
        tag.a(REPEATED_MESSAGE, 1, label).a(OPTIONAL_STRING, 2, null);
        labels.a(REPEATED_MESSAGE, 1, tag);
        a.a(OPTIONAL_MESSAGE, 1, layers).a(REPEATED_MESSAGE, 3, style).a(OPTIONAL_MESSAGE, 4, info)
            .a(OPTIONAL_MESSAGE, 5, labels);
    }

    private c_2() {
    }
}
