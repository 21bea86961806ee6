/*
 * Holds a list of int positions as field 1 of a protobuf nano message. mergeFrom accepts both
 * encodings of that field, one value per tag 8 or a length-delimited packed run under tag 10, and
 * appends either to any positions already held. writeTo always emits the unpacked form, one tag-8
 * entry per value, and computeSerializedSize counts that same form.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PositionList extends MessageNano
{

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();

            switch (tag) {
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 0:
                    return this;
                case 8:
                    // Sizes the array once for the whole run of consecutive tag-8 values. Each
                    // value but the last is followed by readTag to consume the next tag 8, and the
                    // last leaves the following tag for the outer loop.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int result[] = new int[(positions == null ? 0 : positions.length) + arrayLength];
                    if (positions != null) {
                        System.arraycopy(positions, 0, result, 0, positions.length);
                    }
                    int i = positions == null ? 0 : positions.length;
                    for (; i < (result.length - 1); i++) {
                        result[i] = input.i();
                        input.readTag();
                    }
                    result[(i)] = input.i();
                    positions = result;
                    break;
                case 10:
                    // packed encoding: count the values first, then rewind and read them
                    int pushedLimit = input.pushLimit(input.i());
                    int startPos = input.getPosition();
                    arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.i();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    // Example: with positions [5] and a run holding 3 values, the count pass gives
                    // 3 and result gets length 4. The value 5 is copied to index 0, and the second
                    // pass fills indices 1 to 3.
                    startPos = positions == null ? 0 : positions.length;
                    result = new int[startPos + arrayLength];
                    if (positions != null) {
                        System.arraycopy(positions, 0, result, 0, positions.length);
                    }
                    for (; startPos < result.length; startPos++) {
                        result[startPos] = input.i();
                    }

                    positions = result;
                    // Restoring the enclosing limit lets the outer loop read past the packed run.
                    input.popLimit(pushedLimit);
            }
        }
    }

    public int positions[];

    private static volatile PositionList _emptyArray[];

    /**
     * Double-checked under the shared nano lock so all callers get one zero-length array;
     * DocumentRecord uses it as the default for positionLists.
     */
    public static PositionList[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PositionList[0];
                }
            }
        }
        return _emptyArray;
    }

    public PositionList() {
        // Starts from the shared empty int array, so writeTo and computeSerializedSize skip a list
        // that was never filled.
        positions = WireFormatNano.EMPTY_INT_ARRAY;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof PositionList)) {
            result = false;
        } else {
            PositionList other = (PositionList) obj;
            if (!InternalNano.equals(positions, other.positions)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return 527 + InternalNano.hashCode(positions);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (positions != null && positions.length > 0) {
            for (int i = 0; i < positions.length; i++) {
                // One tag per value rather than a packed run, which is what the per-value tag byte
                // in computeSerializedSize counts.
                output.c(1, positions[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (positions != null && positions.length > 0) {
            int _data_size = 0;

            for (int i = 0; i < positions.length; i++) {
                _data_size += CodedOutputByteBufferNano.e(positions[i]);
            }

            size += _data_size;
            // one tag byte per value
            size += 1 * positions.length;
        }

        return size;
    }
}
