package com.google.ac.records;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.util.ArrayList;
import java.util.List;

/**
 * A selector of an AuthZen transaction: the pin options it offers (repeated int field 1).
 */
public final class m extends MessageMicro {
    public List<Integer> c = new ArrayList<>();
    private int cachedSize = -1;

    /** The number of options. */
    public final int c() {
        return c.size();
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            // Tag 8 is field 1 as one varint per option. A packed field 1 (tag 10) does not match
            // here and is skipped.
            if (tag == 8) {
                c.add(input.readInt32());
            } else if (tag == 0 || !input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) {
        // One tag is written per option, in list order. An empty list writes nothing.
        for (int option : c) {
            output.writeInt32(1, option);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        for (int option : c) {
            size += CodedOutputStreamMicro.computeInt32Size(1, option);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public int getCachedSize() {
        return cachedSize < 0 ? getSerializedSize() : cachedSize;
    }
}
