/*
 * A protobuf nano message of four integer fields: three plain counts, plus a kind that reading
 * restricts to 0, 1 or 2. Zero values are left out both on write and in the size computation, so
 * an all-zero instance adds nothing beyond what the superclass writes. writeTo and
 * computeSerializedSize use one call pair for the three counts and a different pair for kind, and
 * each pair must stay matched.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ResultCounts extends MessageNano {
    private static volatile ResultCounts[] emptyCache;
    public int kind;
    /**
     * valueOne gets its 0 at declaration and the constructor sets the other three, so all four
     * fields start at 0.
     */
    public int valueOne = 0;
    public int valueThree;
    public int valueTwo;

    public static ResultCounts[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new ResultCounts[0];
                }
            }
        }
        return emptyCache;
    }

    public ResultCounts() {
        this.valueTwo = 0;
        this.valueThree = 0;
        this.kind = 0;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResultCounts)) {
            return false;
        }
        ResultCounts other = (ResultCounts) o;
        if (this.valueOne != other.valueOne) {
            return false;
        }
        if (this.valueTwo != other.valueTwo) {
            return false;
        }
        if (this.valueThree != other.valueThree) {
            return false;
        }
        if (this.kind != other.kind) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with 527 and folded with 31 in field order; an all-zero instance hashes to 527 *
        // 31^3 = 15699857.
        return ((((((this.valueOne + 527) * 31) + this.valueTwo) * 31) + this.valueThree) * 31) + this.kind;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Each field is written only when nonzero, mirroring the checks in computeSerializedSize.
        if (this.valueOne != 0) {
            output.c(1, this.valueOne);
        }
        if (this.valueTwo != 0) {
            output.c(2, this.valueTwo);
        }
        if (this.valueThree != 0) {
            output.c(3, this.valueThree);
        }
        if (this.kind != 0) {
            output.a(4, this.kind);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.valueOne != 0) {
            size += CodedOutputByteBufferNano.g(1, this.valueOne);
        }
        if (this.valueTwo != 0) {
            size += CodedOutputByteBufferNano.g(2, this.valueTwo);
        }
        if (this.valueThree != 0) {
            size += CodedOutputByteBufferNano.g(3, this.valueThree);
        }
        if (this.kind != 0) {
            // Kind is sized with a different call from the three counts, matching the different
            // write call used for it in writeTo.
            return size + CodedOutputByteBufferNano.f(4, this.kind);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints (wire type 0); a repeated
                // occurrence overwrites the earlier value.
                case 8:
                    this.valueOne = input.i();
                    break;
                case 16:
                    this.valueTwo = input.i();
                    break;
                case 24:
                    this.valueThree = input.i();
                    break;
                case 32:
                    // The value is consumed from the input even when it is rejected, so a value of
                    // 5 leaves kind unchanged and parsing carries on with the next tag.
                    int value = input.i();
                    // Only the known values 0..2 are accepted; others are ignored.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.kind = value;
                            break;
                        default:
                            break;
                    }
                    break;
                // Other tags go to the skip helper; a false result ends parsing with the fields
                // read so far.
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
