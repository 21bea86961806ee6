package com.google.protos.maps.api.descriptors;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * Field tables of the maps engine's cache request and its answer, as their readers and writers use
 * them (TileCache, CacheRequest, CacheEntry.applyResponse). requestGroup: the server time of the
 * content held (2) and the entry's hash key (4). responseGroup: the entries answered (1, repeated),
 * each an entryGroup: its hash key (1, the field DiskCacheBackend files it under; no reader names
 * it), the status code (3), the server time (4), the content (6) and its content type (7).
 */
public final class ServiceBinderLink {
    public static final Metadata requestGroup = new Metadata();
    public static final Metadata entryGroup = new Metadata();
    public static final Metadata responseGroup = new Metadata();

    static {
        requestGroup.add(Metadata.OPTIONAL | Metadata.INT64, 2, null);
        requestGroup.add(Metadata.OPTIONAL | Metadata.STRING, 4, null);
        entryGroup.add(Metadata.OPTIONAL | Metadata.STRING, 1, null);
        entryGroup.add(Metadata.OPTIONAL | Metadata.INT32, 3, null);
        entryGroup.add(Metadata.OPTIONAL | Metadata.INT64, 4, null);
        entryGroup.add(Metadata.OPTIONAL | Metadata.BYTES, 6, null);
        entryGroup.add(Metadata.OPTIONAL | Metadata.STRING, 7, null);
        responseGroup.add(Metadata.REPEATED | Metadata.MESSAGE, 1, entryGroup);
    }

    private ServiceBinderLink() {
    }
}
