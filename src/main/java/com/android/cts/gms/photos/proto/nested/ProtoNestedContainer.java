/*
 * Nano protobuf message holding one optional embedded ProtoNestedWrapper, inner, at field 1; it
 * serves as the folder field of ProtoSyncRequest. A null inner is left out of the output and the
 * size, and parsing reuses any inner already present.
 */
package com.android.cts.gms.photos.proto.nested;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ProtoNestedContainer extends ExtendableMessageNano {

    public ProtoNestedWrapper inner = null;

    public ProtoNestedContainer() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.inner != null) {
            output.a(1, this.inner);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.inner != null) {
            return size + CodedOutputByteBufferNano.b(1, this.inner);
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
                // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2).
                case 10:
                    if (this.inner == null) {
                        this.inner = new ProtoNestedWrapper();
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
