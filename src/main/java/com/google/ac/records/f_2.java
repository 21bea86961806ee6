package com.google.ac.records;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.util.ArrayList;
import java.util.List;

/**
 * A descriptor of an AuthZen transaction's choice: one selector (field 1, flag a), the use case
 * (field 2, flag c) and the selector descriptors (repeated field 3, e).
 */
public final class f_2 extends MessageMicro {
    public boolean a;
    public m b;
    public boolean c;
    public int d;
    public List<m> e = new ArrayList<>();
    private int cachedSize = -1;

    /** The selector descriptor at index. */
    public final m a(int index) {
        return e.get(index);
    }

    /** The number of selector descriptors. */
    public final int c() {
        return e.size();
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1 as a message. Each read makes a new m, so a later field 1 replaces
            // the earlier one instead of merging with it.
            if (tag == 10) {
                m selector = new m();
                input.readMessage(selector);
                a = true;
                b = selector;
            } else if (tag == 16) {
                c = true;
                d = input.readInt32();
            } else if (tag == 26) {
                m selector = new m();
                input.readMessage(selector);
                e.add(selector);
            } else if (tag == 0 || !input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) {
        if (a) {
            output.writeMessage(1, b);
        }
        if (c) {
            output.writeInt32(2, d);
        }
        for (m selector : e) {
            output.writeMessage(3, selector);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (a) {
            size += CodedOutputStreamMicro.computeMessageSize(1, b);
        }
        if (c) {
            size += CodedOutputStreamMicro.computeInt32Size(2, d);
        }
        for (m selector : e) {
            size += CodedOutputStreamMicro.computeMessageSize(3, selector);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public int getCachedSize() {
        return cachedSize < 0 ? getSerializedSize() : cachedSize;
    }
}
