package com.android.cts.gms.googlehelp.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A help request, field 3 of Detail; no code here reads its fields, so they are kept as unknown fields and written back
 * unchanged.
 */
public final class HelpRequest extends ExtendableMessageNano {

    public HelpRequest() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof HelpRequest && unknownFieldDataEquals((HelpRequest) obj));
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
