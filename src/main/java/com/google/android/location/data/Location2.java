package com.google.android.location.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message held by com.google.android.location.proto.LocationReport (field 257); no code reads its fields, so all of them are kept as unknown
 * fields and written back as read.
 */
public final class Location2 extends ExtendableMessageNano {

    public Location2() {
        this.unknownFieldData = null;
        // A cachedSize of -1 means the size has not been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tag 0 ends the input; storeUnknownField returns false at an end-group tag, which
            // stops the read.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
