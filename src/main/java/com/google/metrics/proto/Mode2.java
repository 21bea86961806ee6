/*
 * Wraps a single integer level in protocol buffer form as field 1, leaving it out when it is 0.
 * mergeFrom keeps levels 0 through 5 and ignores other values. SyncRequest holds one of these as
 * its header.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Mode2 extends MessageNano {
    public int level;

    public Mode2() {
        level = 0;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        // Equal only to another Mode2 with the same level; a null argument fails the instanceof
        // check.
        if (obj != this) {
            if (!(obj instanceof Mode2)) {
                result = false;
            } else if (level != ((Mode2) obj).level) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // With one field the hash is just level + 527, so level 3 hashes to 530.
        return level + 527;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (level != 0) {
            output.a(1, level);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (level != 0) {
            // Only a nonzero level adds its field-1 size; at 0 the total is the superclass size
            // alone.
            return computeSerializedSize + CodedOutputByteBufferNano.f(1, level);
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            int i;
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // Tag 8 is field 1 as a varint; a decoded 6 falls to default and the current
                    // level stays.
                    i = input.i();
                    // values outside the known range are dropped
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.level = i;
                        default:
                            continue;
                    }
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
