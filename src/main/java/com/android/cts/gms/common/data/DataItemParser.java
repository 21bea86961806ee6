package com.android.cts.gms.common.data;

import java.util.ArrayList;

/**
 * Copies a buffer's items into a list that stays valid after the buffer is released: each
 * Freezable item is frozen.
 */
public final class DataItemParser {
    private DataItemParser() {
    }

    public static ArrayList toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            // Items that are not Freezable are added unchanged. An empty iterable gives an empty
            // list.
            list.add(item instanceof Freezable ? ((Freezable) item).freeze() : item);
        }
        return list;
    }
}
