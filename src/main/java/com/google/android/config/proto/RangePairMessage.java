/*
 * Holds two ints, start as field 1 and end as field 2, both written on every call and read back
 * from varint tags 8 and 16. start is sized and written with a different pair of calls than end.
 * For each field, computeSerializedSize must use the call that pairs with the one in writeTo.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RangePairMessage extends MessageNano {

    /**
     * Zero-length array created once under the InternalNano.a lock. RangeListMessage uses it as
     * the initial value of ranges.
     */
    private static volatile RangePairMessage[] emptyArrayCache;
    public int start;
    public int end;

    public static RangePairMessage[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.a) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new RangePairMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }


    public RangePairMessage() {
        start = 0;
        end = 0;
        cachedSize = -1;
    }

    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        i += CodedOutputByteBufferNano.g(1, start);
        i += CodedOutputByteBufferNano.f(2, end);
        return i;
    }

    public final void writeTo(CodedOutputByteBufferNano protooutput) {
        protooutput.c(1, start);
        protooutput.a(2, end);
        super.writeTo(protooutput);
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoinput) {
        do {
            int i = protoinput.a();
            switch (i) {
                default:
                    if (!WireFormatNano.a(protoinput, i))
                        return this;
                    break;

                case 0:
                    return this;

                // Tags 8 and 16 are fields 1 and 2. A repeated field overwrites the earlier value.
                case 8:
                    start = protoinput.i();
                    break;

                case 16:
                    end = protoinput.i();
                    break;
            }
        } while (true);
    }
}
