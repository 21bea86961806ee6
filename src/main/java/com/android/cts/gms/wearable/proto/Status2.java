package com.android.cts.gms.wearable.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * The message of the envelope's payload (field 8). No caller reads its fields, so it keeps every field it reads as unknown field
 * data and writes the bytes back out.
 */
public final class Status2 extends ExtendableMessageNano {
    public Status2() {
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Every field goes to the unknown field data; tag 0 or a declined tag returns the
            // message as read so far.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || (o instanceof Status2 && unknownFieldDataEquals((Status2) o));
    }

    @Override
    public final int hashCode() {
        // 527 = 17 × 31; messages with equal unknown data hash alike.
        return unknownFieldDataHashCode() + 527;
    }
}
