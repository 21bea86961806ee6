/*
 * Defines a protobuf nano message with no fields. mergeFrom reads until a tag of 0, or until
 * WireFormatNano.a returns false, and keeps nothing. It has no writeTo or size override of its
 * own, so it serializes to zero bytes.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EmptyMessage extends MessageNano {

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public EmptyMessage() {
        this.cachedSize = -1;
    }
}
