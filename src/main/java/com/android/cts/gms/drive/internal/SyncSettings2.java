/*
 * Nano protobuf message with a mode and three long time fields. mergeFrom reads them by wire tag,
 * writeTo and computeSerializedSize always emit all four, and equals and hashCode cover the fields
 * plus any retained unknown fields.
 */
package com.android.cts.gms.drive.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class SyncSettings2 extends ExtendableMessageNano {
    public int mode;
    public long startTime;
    public long endTime;
    public long deadline;

    public SyncSettings2() {
        // Defaults: mode 1, and -1 for the three long fields; cachedSize -1 marks the size as not
        // yet computed.
        mode = 1;
        startTime = -1L;
        endTime = -1L;
        deadline = -1L;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        do {
            int tag = input.a();
            // A tag of 0 ends the message and returns.
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0, each the field number
            // shifted left three bits.
            if (tag == 8) {
                mode = input.i();
            } else if (tag == 16) {
                startTime = input.h();
            } else if (tag == 24) {
                endTime = input.h();
            } else if (tag == 32) {
                deadline = input.h();
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        } while (true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SyncSettings2) {
            SyncSettings2 other = (SyncSettings2) obj;
            if (mode == other.mode && startTime == other.startTime && endTime == other.endTime && deadline == other.deadline) {
                return unknownFieldDataEquals(other);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long folds its halves by XOR; the default -1 gives 0xFFFFFFFF00000000, whose int
        // cast is 0.
        return ((((527 + mode) * 31 + (int) (startTime ^ startTime >>> 32)) * 31 + (int) (endTime ^ endTime >>> 32)) * 31 + (int) (deadline ^ deadline >>> 32)) * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, mode);
        output.d(2, startTime);
        output.d(3, endTime);
        output.d(4, deadline);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // No field is conditional, so the size sums all four with no branch, matching writeTo.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, mode) + CodedOutputByteBufferNano.g(2, startTime) + CodedOutputByteBufferNano.g(3, endTime) + CodedOutputByteBufferNano.g(4, deadline);
    }
}
