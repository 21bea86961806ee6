package com.android.cts.gms.googlehelp.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A link, the repeated field 1 of DeviceInfo; no code here reads its fields, so they are kept as unknown fields and written back
 * unchanged.
 */
public final class LinkItem extends ExtendableMessageNano {
    private static volatile LinkItem[] _emptyArray;

    /** One shared zero-length array, the default of repeated fields of this message. */
    public static LinkItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LinkItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public LinkItem() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof LinkItem && unknownFieldDataEquals((LinkItem) obj));
    }

    @Override
    public final int hashCode() {
        return 31 * (527 + getClass().getName().hashCode()) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
