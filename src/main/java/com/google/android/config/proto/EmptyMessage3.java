/*
 * Message with no fields of its own. mergeFrom passes each tag it meets to WireFormatNano.a and
 * stops on tag 0 or when that call returns false, while size and output come from MessageNano
 * unchanged.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EmptyMessage3 extends MessageNano {

    public EmptyMessage3() {
        cachedSize = -1;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoinput) {
        do {
            int i = protoinput.a();
            switch (i) {
                default:
                    if (!WireFormatNano.a(protoinput, i))
                        return this;
                    break;

                case 0:
                    return this;
            }
        } while (true);
    }
}
