/*
 * Holds two 64-bit times as protobuf fields 1 and 2 and is carried as field 3 of PeopleResponse.
 * Each time is left off the wire when it is zero. Field 1 is read under a varint tag and field 2
 * under a 64-bit fixed-width tag.
 */
package com.android.cts.gms.people.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Timestamp extends MessageNano {
    public long startTime;
    public long endTime;

    public Timestamp() {
        this.startTime = 0L;
        this.endTime = 0L;
        this.cachedSize = -1;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Timestamp)) {
            return false;
        }
        final Timestamp timestamp = (Timestamp)o;
        return this.startTime == timestamp.startTime && this.endTime == timestamp.endTime;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does;
        // with both times 0 the hash is 527*31 = 16337.
        return ((int)(this.startTime ^ this.startTime >>> 32) + 527) * 31 + (int)(this.endTime ^ this.endTime >>> 32);
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) {
        // These zero tests must match those in computeSerializedSize, which skips the same fields.
        if (this.startTime != 0L) {
            output.b(1, this.startTime);
        }
        if (this.endTime != 0L) {
            output.c(2, this.endTime);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.startTime != 0L) {
            n += CodedOutputByteBufferNano.f(1, this.startTime);
        }
        int n2 = n;
        if (this.endTime != 0L) {
            // 8 bytes of fixed-width payload after the tag
            n2 = n + (CodedOutputByteBufferNano.c(2) + 8);
        }
        return n2;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
                case 0: {
                    return this;
                }
                // Tag 8 is field 1 with wire type 0 (varint).
                case 8: {
                    this.startTime = input.j();
                    continue;
                }
                // Tag 17 is field 2 with wire type 1, the 64-bit fixed-width encoding: 2 << 3 | 1
                // = 17.
                case 17: {
                    this.endTime = input.l();
                    continue;
                }
            }
        }
    }
}
