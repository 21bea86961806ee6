package com.android.cts.gms.people.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * An item of a SyncRecord (field 11). No code reads its fields, so it declares none and skips
 * every field it is given.
 */
public final class Extra extends MessageNano {
    private static volatile Extra[] _emptyArray;

    public static Extra[] emptyArray() {
        if (Extra._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (Extra._emptyArray == null) {
                    Extra._emptyArray = new Extra[0];
                }
            }
        }
        return Extra._emptyArray;
    }

    public Extra() {
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
