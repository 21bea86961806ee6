package com.google.ac.records;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

/**
 * An AuthZen transaction request that a confirmation workflow answers: its descriptor (field 1,
 * flag c) and the texts it shows (field 2, flag k).
 */
public final class s extends MessageMicro {
    public boolean c;
    public r d;
    public boolean k;
    public AccountRecoveryStrings l;
    private int cachedSize = -1;

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1 and tag 18 is field 2, both messages. Each read makes a new
            // object, so a repeated field replaces the earlier one.
            if (tag == 10) {
                d = new r();
                input.readMessage(d);
                c = true;
            } else if (tag == 18) {
                l = new AccountRecoveryStrings();
                input.readMessage(l);
                k = true;
            } else if (tag == 0 || !input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) {
        // Only flagged fields are written. getSerializedSize tests the same flags in the same
        // order, so the cached size matches these bytes.
        if (c) {
            output.writeMessage(1, d);
        }
        if (k) {
            output.writeMessage(2, l);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (c) {
            size += CodedOutputStreamMicro.computeMessageSize(1, d);
        }
        if (k) {
            size += CodedOutputStreamMicro.computeMessageSize(2, l);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public int getCachedSize() {
        return cachedSize < 0 ? getSerializedSize() : cachedSize;
    }
}
