package com.google.shared.core.data.proto;

import com.google.messages.runtime.metadata.fields.Metadata;

import java.io.DataInput;
import java.io.IOException;

/**
 * Reads a message framed as the maps engine's requests write it (CacheRequest.writeTo): a 4-byte
 * length, then that many bytes of the message.
 */
public final class ProtoReader {
    private ProtoReader() {
    }

    public static ProtoMessage read(Metadata type, DataInput in) throws IOException {
        int length = in.readInt();
        byte[] data = new byte[length];
        in.readFully(data);
        return new ProtoMessage(type).mergeFrom(data);
    }
}
