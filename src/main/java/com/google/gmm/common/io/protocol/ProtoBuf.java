package com.google.gmm.common.io.protocol;

import com.google.messages.runtime.metadata.fields.Metadata;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The message over a field table, under this package's name (the maps engine's blocking request
 * writes one); the work is done by its superclass. writeTo writes it, after its length (an int) when
 * asked, as the engine's request readers (ProtoBufUtil.parse) expect.
 */
public class ProtoBuf extends com.google.serialization.proto.micro.message.ProtoMessage<ProtoBuf> {

    public ProtoBuf(Metadata type) {
        super(type);
    }

    public void writeTo(OutputStream out, boolean withLength) throws IOException {
        // Serialised once, so the length prefix matches the bytes that follow.
        byte[] data = toByteArray();
        if (withLength) {
            int n = data.length;
            // Four bytes, big-endian, high byte first: 300 bytes gives 00 00 01 2C.
            out.write(new byte[] {(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        }
        out.write(data);
    }

    @Override
    protected ProtoBuf newMessage(Metadata type) {
        return new ProtoBuf(type);
    }
}
