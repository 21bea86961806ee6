/*
 * Nano protobuf message wrapping one optional ProtoNestedMode, inner, at field 2; it sits between
 * ProtoNestedContainer and ProtoNestedMode. A null inner is left out of the output and the size.
 */
package com.android.cts.gms.photos.proto.nested;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ProtoNestedWrapper extends ExtendableMessageNano {

    public ProtoNestedMode inner;

    public ProtoNestedWrapper() {
        this.inner = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.inner != null) {
            output.a(2, this.inner);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Adds the inner term only when inner is set, matching writeTo.
        if (this.inner != null) {
            return size + CodedOutputByteBufferNano.b(2, this.inner);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2); an existing
                // inner is reused rather than replaced.
                case 18:
                    if (this.inner == null) {
                        this.inner = new ProtoNestedMode();
                    }
                    input.a(this.inner);
                    continue;
                default:
                    // Unrecognised tags go to storeUnknownField; a false result stops parsing and
                    // returns this.
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
