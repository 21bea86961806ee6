/*
 * Holds one repeated enum-like field (field number 1) as an int array and reads it in both the
 * unpacked form (one tag per value, tag 8) and the packed form (one length-delimited block, tag
 * 10). Either way, only the values 0, 1, 3 to 8 and 10 to 16 are kept, and others are dropped
 * without being stored as unknown data. New values are appended after any already present, so
 * repeated mergeFrom calls grow the array. On output each value gets its own tag, and
 * computeSerializedSize counts one tag byte plus the per-value data for each element.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PackedEnumList2 extends ExtendableMessageNano {
    public int[] values;

    public PackedEnumList2() {
        // Starts as the shared empty array rather than null, so an untouched instance has no
        // values and writes none.
        this.values = WireFormatNano.EMPTY_INT_ARRAY;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Unpacked repeated field: unknown enum values are dropped.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int[] read = new int[length];
                    int count = 0;
                    for (int i = 0; i < length; i++) {
                        // The first element's tag was already consumed by the outer readTag, so
                        // only the following elements need their tag skipped.
                        if (i != 0) {
                            input.readTag();
                        }
                        int value = input.i();
                        switch (value) {
                            case 0:
                            case 1:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                                // read[] is sized for every entry, but only the first count slots
                                // are filled. For example, three entries 5, 9, 7 give read = [5,
                                // 7, 0] and count = 2, because 9 is not in the accepted set.
                                read[count] = value;
                                count++;
                                break;
                            default:
                                break;
                        }
                    }
                    if (count != 0) {
                        int existing = this.values == null ? 0 : this.values.length;
                        // When nothing is held yet and no value was dropped, read is exactly full
                        // and is adopted directly without copying.
                        if (existing == 0 && count == read.length) {
                            this.values = read;
                        } else {
                            int[] merged = new int[existing + count];
                            if (existing != 0) {
                                System.arraycopy(this.values, 0, merged, 0, existing);
                            }
                            // Copies only the count accepted values, so existing [1, 3] and read
                            // [5, 7, 0] with count 2 give [1, 3, 5, 7].
                            System.arraycopy(read, 0, merged, existing, count);
                            this.values = merged;
                        }
                    }
                    break;
                }
                case 10: {
                    // Packed repeated field: count the known values first, then rewind and copy them.
                    int limit = input.pushLimit(input.i());
                    int position = input.getPosition();
                    int count = 0;
                    // The first pass only counts the accepted values, so the result array can be
                    // allocated at its exact size.
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.i()) {
                            case 0:
                            case 1:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                                count++;
                                break;
                            default:
                                break;
                        }
                    }
                    // With no accepted values the payload has already been consumed by the
                    // counting pass, so the array stays as it was and nothing is allocated.
                    if (count != 0) {
                        // Moves back to the start of the payload so that the second pass reads the
                        // same values again.
                        input.rewindToPosition(position);
                        int existing = this.values == null ? 0 : this.values.length;
                        int[] merged = new int[count + existing];
                        if (existing != 0) {
                            System.arraycopy(this.values, 0, merged, 0, existing);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            int value = input.i();
                            switch (value) {
                                case 0:
                                case 1:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                    // existing now serves as the write index, starting right after
                                    // the old values. For example, with no old values and a
                                    // payload of 2, 4, 16, the first pass counts 2 and this pass
                                    // fills [4, 16].
                                    merged[existing] = value;
                                    existing++;
                                    break;
                                default:
                                    break;
                            }
                        }
                        this.values = merged;
                    }
                    // Runs on both branches, so the outer loop continues after the packed block
                    // with the earlier limit back in place.
                    input.popLimit(limit);
                    break;
                }
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PackedEnumList2)) {
            return false;
        }
        PackedEnumList2 packedEnumList2 = (PackedEnumList2) o;
        // Values are compared with InternalNano.equals, paired with InternalNano.hashCode in
        // hashCode, and unknown data is compared only after the values match.
        return InternalNano.equals(this.values, packedEnumList2.values) && unknownFieldDataEquals(packedEnumList2);
    }

    public final int hashCode() {
        return (InternalNano.hashCode(this.values) + 527) * 31 + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.values != null && this.values.length > 0) {
            for (int i = 0; i < this.values.length; i++) {
                // One call per element with field number 1, so the output carries one tagged entry
                // per value rather than a single packed block.
                output.a(1, this.values[i]);
            }
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.values != null && this.values.length > 0) {
            int dataSize = 0;
            for (int value : this.values) {
                dataSize += CodedOutputByteBufferNano.b(value);
            }
            // One tag byte per element.
            computeSerializedSize = (computeSerializedSize + dataSize) + (this.values.length * 1);
        }
        return computeSerializedSize;
    }
}
