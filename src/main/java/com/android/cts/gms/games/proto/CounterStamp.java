/*
 * Carries two int32 fields and one int64 field in protobuf nano form. mergeFrom assigns each field
 * as its tag arrives, so a later occurrence of the same field overwrites an earlier one. writeTo
 * and computeSerializedSize skip any field still at zero and apply the same tests, so the computed
 * size matches the bytes written. No range check is applied to any field on read.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class CounterStamp extends MessageNano {
    public int major = 0;
    public int minor = 0;
    public long stamp = 0;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16 and 24 are fields 1, 2 and 3, each with varint wire type.
                case 8:
                    this.major = input.readInt32();
                    break;
                case 16:
                    this.minor = input.readInt32();
                    break;
                case 24:
                    this.stamp = input.readInt64();
                    break;
                // Unrecognized fields are skipped; parseUnknownField returns false on an end-group
                // tag, which ends this message.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public CounterStamp() {
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final boolean equals(Object o) {
        return o == this || ((o instanceof CounterStamp) && this.major == ((CounterStamp) o).major && this.minor == ((CounterStamp) o).minor && this.stamp == ((CounterStamp) o).stamp);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int hashCode() {
        // The long is folded into an int by XOR of its high and low halves; for major 1, minor 2
        // and stamp 0 the hash is ((528 * 31) + 2) * 31 = 507470.
        return ((((this.major + 527) * 31) + this.minor) * 31) + ((int) (this.stamp ^ (this.stamp >>> 32)));
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.major != 0) {
            output.writeInt32(1, this.major);
        }
        if (this.minor != 0) {
            output.writeInt32(2, this.minor);
        }
        // Zero values are not written, so a reader's default of zero reproduces them.
        if (this.stamp != 0) {
            output.writeInt64(3, this.stamp);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.major != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.major);
        }
        if (this.minor != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.minor);
        }
        if (this.stamp != 0) {
            return size + CodedOutputByteBufferNano.computeInt64Size(3, this.stamp);
        }
        return size;
    }
}
