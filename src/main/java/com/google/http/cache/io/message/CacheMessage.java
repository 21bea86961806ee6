package com.google.http.cache.io.message;

import com.google.messages.runtime.metadata.fields.Metadata;

import java.io.IOException;

/**
 * The message over a field table, under this package's name (EventStore keeps one); the work is
 * done by its superclass. parse reads its fields from the bytes given.
 */
public class CacheMessage extends com.google.serialization.proto.micro.message.ProtoMessage<CacheMessage> {

    public CacheMessage(Metadata type) {
        super(type);
    }

    /**
     * Merges the fields read from data into this message and returns the superclass's result.
     */
    public CacheMessage parse(byte[] data) throws IOException {
        return mergeFrom(data);
    }

    /**
     * Every message this class makes is again a CacheMessage over the given table.
     */
    @Override
    protected CacheMessage newMessage(Metadata type) {
        return new CacheMessage(type);
    }
}
