package com.google.http.cache.store.entry;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * The message over a field table, under this package's name (a street view link is read from one,
 * PanoramaLink); the work is done by its superclass.
 */
public class CacheEntry extends com.google.serialization.proto.micro.message.ProtoMessage<CacheEntry> {

    public CacheEntry(Metadata type) {
        super(type);
    }

    /**
     * Every message made here is again a CacheEntry over the given table.
     */
    @Override
    protected CacheEntry newMessage(Metadata type) {
        return new CacheEntry(type);
    }
}
