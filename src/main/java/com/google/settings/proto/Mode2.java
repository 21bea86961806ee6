/*
 * Wraps a single enum-like int of one protobuf message and converts it to and from the wire format
 * through the nano runtime. mergeFrom accepts only 0 to 4 for field 1. writeTo and
 * computeSerializedSize leave the field out when it is 0, and equals and hashCode depend on that
 * one int alone.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Mode2 extends MessageNano {
    public int mode = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            // Tag 8 is field 1 as a varint (1<<3 | 0); every other nonzero value goes to the
            // default skip branch.
            int tag = codedInput.a();
            switch (tag) {
                case 0:
                    break;
                case 8: {
                    int i = codedInput.i();
                    // Only known enum values are kept
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.mode = i;
                            continue;
                        // Out-of-range values such as 5 are consumed and ignored, so mode keeps
                        // its prior value, which is 0 on a fresh object.
                        default:
                            continue;
                    }
                }
                default:
                    // A false result from WireFormatNano.a ends the loop and returns this.
                    if (!WireFormatNano.a(codedInput, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public Mode2() {
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (!(obj instanceof Mode2)) {
                z = false;
            } else {
                Mode2 mode2 = (Mode2) obj;
                if (this.mode != mode2.mode) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, so mode 2 hashes to 529; equal modes give equal sums, which keeps this
        // consistent with equals.
        return this.mode + 527;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        // 0 is never written, so decoding an empty input also leaves mode at 0.
        if (this.mode != 0) {
            codedOutput.a(1, this.mode);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Same condition as writeTo, so the size counts field 1 exactly when it is written.
        if (this.mode != 0) {
            return computeSerializedSize + CodedOutputByteBufferNano.f(1, this.mode);
        }
        return computeSerializedSize;
    }
}
