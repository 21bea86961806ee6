/*
 * Parses a message with no known fields: every tag other than 0 goes to the default branch and
 * nothing is kept, while writing is left to the inherited MessageNano methods.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EmptyMessage extends MessageNano {
    public EmptyMessage() {
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        do {
            int tag = input.a();
            switch(tag) {
            case 0:
                return this;

            default:
                if(!WireFormatNano.a(input, tag))
                    return this;
                break;
            }
        } while(true);
    }


}
