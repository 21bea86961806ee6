package com.android.cts.gms.wearable;

import android.net.Uri;

/** A data item of the wearable data layer, named by its wear URI (node id as authority, path). */
public interface DataEvent {
    /**
     * Items put through PutDataMapRequest carry the wear scheme and the given path.
     */
    Uri getUri();

    /** The item's data: a DataMap's bytes for the items the program puts. */
    byte[] getData();
}
