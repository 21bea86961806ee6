/*
 * Carries a single enum-like int, type, as field 1 of a protobuf nano message; writeTo and
 * computeSerializedSize always include it, even when it is 0.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StatusEnumMessage extends MessageNano {
    private static volatile StatusEnumMessage[] _emptyArray;
    public int type = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.i();
                    // Only 0 to 6 and 100 to 102 are accepted. Any other value is read and
                    // dropped, so type keeps what it held before: reading 7 after 3 leaves type at
                    // 3.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 100:
                        case 101:
                        case 102:
                            this.type = value;
                            // continue resumes the outer while loop. A break here would leave only
                            // the inner switch and then fall into the default branch below.
                            continue;
                        default:
                            continue;
                    }
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Lazily creates one zero-length array shared by all callers, using double-checked locking on
     * a volatile field.
     */
    public static StatusEnumMessage[] getEmptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new StatusEnumMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    public StatusEnumMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, this.type);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.type);
    }
}
