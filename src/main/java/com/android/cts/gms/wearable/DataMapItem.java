package com.android.cts.gms.wearable;

import android.net.Uri;

/** A data item read as a DataMap. */
public final class DataMapItem {
    public final Uri uri;
    public final DataMap dataMap;

    private DataMapItem(Uri uri, DataMap dataMap) {
        this.uri = uri;
        this.dataMap = dataMap;
    }

    public static DataMapItem fromDataItem(DataEvent item) {
        // The item's data must be bytes from DataMap.toByteArray, and not null.
        return new DataMapItem(item.getUri(), DataMap.fromByteArray(item.getData()));
    }
}
