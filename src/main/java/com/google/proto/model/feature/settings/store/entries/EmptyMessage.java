/*
 * EmptyMessage is a protobuf nano message with no known fields. Its mergeFrom keeps every tag it
 * meets as an unknown field, and it stops when the input ends with tag 0 or when storeUnknownField
 * reports false.
 */
package com.google.proto.model.feature.settings.store.entries;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class EmptyMessage extends ExtendableMessageNano {
    public EmptyMessage() {
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) {
        while (true) {
            int tag = protoInputStream.a();
            switch (tag) {
                case 0:
                    break;
                default:
                    if (!storeUnknownField(protoInputStream, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }
}
