package com.google.ac.records;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

/**
 * The descriptor of an AuthZen transaction (AccountRecoveryDescriptor in its log lines): the
 * choice it asks for (field 1, flag i) and its pin data (field 2, flag m).
 */
public final class r extends MessageMicro {
    public boolean i;
    public f_2 j;
    public boolean m;
    public f_2 n;
    private int cachedSize = -1;

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 10) {
                j = new f_2();
                input.readMessage(j);
                i = true;
            } else if (tag == 18) {
                n = new f_2();
                input.readMessage(n);
                m = true;
            } else if (tag == 0 || !input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) {
        if (i) {
            output.writeMessage(1, j);
        }
        if (m) {
            output.writeMessage(2, n);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (i) {
            size += CodedOutputStreamMicro.computeMessageSize(1, j);
        }
        if (m) {
            size += CodedOutputStreamMicro.computeMessageSize(2, n);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public int getCachedSize() {
        return cachedSize < 0 ? getSerializedSize() : cachedSize;
    }
}
