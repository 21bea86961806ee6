/*
 * Wraps one repeated field of ScoreRange messages (field 1) as a protobuf nano message. mergeFrom
 * appends each run of field-1 elements to the existing array. writeTo emits every non-null
 * element, and computeSerializedSize sums those same elements so the two agree. parseFrom builds a
 * new PartList from a byte array through the library's static mergeFrom.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PartList extends MessageNano {
    /**
     * Starts as the shared array from ScoreRange.emptyArray instead of null, so an untouched list
     * serializes to no bytes.
     */
    public ScoreRange[] ranges = ScoreRange.emptyArray();

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // New elements go after existing ones. Example: with 1 existing range and i =
                    // 2, newArray has 3 slots, the loop fills slot 1 and the step after it fills
                    // slot 2.
                    int i = WireFormatNano.b(input, 10);
                    int length = this.ranges == null ? 0 : this.ranges.length;
                    ScoreRange[] newArray = new ScoreRange[(i + length)];
                    if (length != 0) {
                        System.arraycopy(this.ranges, 0, newArray, 0, length);
                    }
                    // input.a() is called only between elements, which leaves the call after the
                    // last element to the outer loop.
                    while (length < newArray.length - 1) {
                        newArray[length] = new ScoreRange();
                        input.readMessage(newArray[length]);
                        input.a();
                        length++;
                    }
                    newArray[length] = new ScoreRange();
                    input.readMessage(newArray[length]);
                    this.ranges = newArray;
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public PartList() {
        this.cachedSize = -1;
    }

    /**
     * Only the ranges array is compared, through InternalNano.equals.
     */
    public final boolean equals(Object o) {
        boolean z = false;
        if (o == this) {
            z = true;
        } else if (!(o instanceof PartList)) {
            return false;
        } else {
            if (!InternalNano.equals(this.ranges, ((PartList) o).ranges)) {
                return false;
            }
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        // 527 is 17 * 31, the seed that every message here uses before it adds field hashes.
        return InternalNano.hashCode(this.ranges) + 527;
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.ranges != null && this.ranges.length > 0) {
            for (ScoreRange range : this.ranges) {
                if (range != null) {
                    output.a(1, range);
                }
            }
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.ranges != null && this.ranges.length > 0) {
            for (ScoreRange range : this.ranges) {
                if (range != null) {
                    size += CodedOutputByteBufferNano.b(1, range);
                }
            }
        }
        return size;
    }

    public static PartList parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new PartList(), data);
    }
}
