/*
 * Defines a field-less protocol-buffer nano message: mergeFrom hands each nonzero tag to
 * WireFormatNano.a and stops at tag 0 or a false result, while writing uses MessageNano's
 * inherited behaviour.
 */
package com.android.cts.gms.wearable.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EmptyMessage extends MessageNano {
    public EmptyMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int read = input.a();
            if (read == 0 || !WireFormatNano.a(input, read)) {
                return this;
            }
        }
    }
}
