package com.android.cts.gms.config.proto;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.f_2;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * One config value in a response: 1 key, 2 value.
 */
public final class ConfigEntry extends f_2 {
    public String key = "";
    public a_2 value = a_2.b;
    private int cachedSize = -1;

    @Override
    public int getCachedSize() {
        // A negative cachedSize means not yet computed; -1 is the start value.
        return cachedSize < 0 ? getSerializedSize() : cachedSize;
    }

    @Override
    public int getSerializedSize() {
        // Both fields are counted even when empty, matching writeTo, which always writes them.
        cachedSize = CodedOutputStreamMicro.computeStringSize(1, key) + CodedOutputStreamMicro.computeBytesSize(2, value);
        return cachedSize;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        output.writeString(1, key);
        output.writeBytes(2, value);
    }

    @Override
    public ConfigEntry mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag = field << 3 | wire type: 10 is field 1 and 18 is field 2, both
            // length-delimited; 0 ends the input.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    key = input.readString();
                    break;
                case 18:
                    value = input.readBytes();
                    break;
                default:
                    // Unknown fields are skipped; a false from skipField stops parsing with what
                    // was read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }
}
