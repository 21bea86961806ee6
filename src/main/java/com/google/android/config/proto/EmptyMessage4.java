/*
 * A message with no fields of its own: mergeFrom skips every tagged field it meets and returns at
 * end of input or when parseUnknownField reports false, and the inherited writeTo and size methods
 * are used unchanged.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EmptyMessage4 extends MessageNano {
    public EmptyMessage4() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano protoReader) throws IOException {
        while (true) {
            int tag = protoReader.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(protoReader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
