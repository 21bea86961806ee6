/*
 * A protocol-buffer nano message with a repeated int field (field 1) and a repeated string field
 * (field 2). mergeFrom reads entries until the end of input or until an unknown entry cannot be
 * stored. New values are appended to the arrays already present rather than replacing them. Field
 * 1 is accepted in both unpacked and packed form. writeTo always writes ints unpacked, then each
 * non-null string, then any stored unknown fields, and computeSerializedSize predicts exactly that
 * layout.
 */
package com.google.android.location.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RepeatedValuesMessage extends ExtendableMessageNano
{
    public int[] intValues;
    public String[] stringValues;

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        do {
            int value = input.a();
            // Cases are protobuf tags: 8 is field 1 as a varint, 10 is field 1 length-delimited
            // (packed), 18 is field 2 length-delimited, and 0 ends the input.
            switch (value) {
                default:
                    // An unknown tag is kept in unknownFieldData; when storeUnknownField returns
                    // false, parsing stops and the message is returned as it stands.
                    if (this.storeUnknownField(input, value)) {
                        continue;
                    }
                    //fall through
                case 0:
                    return this;

                case 8: {
                    // getRepeatedFieldArrayLength counts the run of consecutive entries with this
                    // tag, so the array can be grown once for the whole run.
                    value = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int num;
                    if (this.intValues == null) {
                        num = 0;
                    } else {
                        num = this.intValues.length;
                    }
                    // Old values stay at the front; for example, one existing value and a run of
                    // two gives a length-3 array filled at indexes 1 and 2.
                    final int[] intValues = new int[num + value];
                    value = num;
                    if (num != 0) {
                        System.arraycopy(this.intValues, 0, intValues, 0, num);
                    }
                    // Between entries of the run the repeated tag is consumed, but not after the
                    // last one, so the switch sees the following tag on the next pass.
                    while (value < intValues.length - 1) {
                        intValues[value] = input.i();
                        input.a();
                        ++value;
                    }
                    intValues[value] = input.i();
                    this.intValues = intValues;
                    continue;
                }

                case 10: {
                    // packed encoding: count the values first, then read them
                    final int bytesUtilLimit = input.c(input.i());
                    final int position = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        input.i();
                        ++count;
                    }
                    input.e(position);
                    int existingCount;
                    if (this.intValues == null) {
                        existingCount = 0;
                    } else {
                        existingCount = this.intValues.length;
                    }
                    // Because the values were counted first, the array has its final size before
                    // the second pass; for example, 2 existing and 3 packed values give length 5,
                    // filled from index 2.
                    final int[] packedValues = new int[existingCount + count];
                    int index = existingCount;
                    if (existingCount != 0) {
                        System.arraycopy(this.intValues, 0, packedValues, 0, existingCount);
                    }
                    while (index < packedValues.length) {
                        packedValues[index] = input.i();
                        ++index;
                    }
                    this.intValues = packedValues;
                    // Hands back the value saved when the packed length was applied, so reading
                    // continues past the packed section.
                    input.d(bytesUtilLimit);
                    continue;
                }

                case 18: {
                    value = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int existingCount;
                    if (this.stringValues == null) {
                        existingCount = 0;
                    } else {
                        existingCount = this.stringValues.length;
                    }
                    // Strings are appended the same way as unpacked ints, one tag per value.
                    final String[] stringValues = new String[existingCount + value];
                    value = existingCount;
                    if (existingCount != 0) {
                        System.arraycopy(this.stringValues, 0, stringValues, 0, existingCount);
                    }
                    while (value < stringValues.length - 1) {
                        stringValues[value] = input.readString();
                        input.a();
                        ++value;
                    }
                    stringValues[value] = input.readString();
                    this.stringValues = stringValues;
                }
            }
        } while (true);
    }

    /**
     * Fields start as empty arrays, not null, and cachedSize of -1 marks the size as not yet
     * computed.
     */
    public RepeatedValuesMessage() {
        this.intValues = WireFormatNano.EMPTY_INT_ARRAY;
        this.stringValues = WireFormatNano.EMPTY_STRING_ARRAY;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = false;
        boolean unknownFieldDataEquals = false;
        // Two messages are equal only if both arrays and the stored unknown field data all match.
        if (o == this) {
            unknownFieldDataEquals = true;
        }
        else {
            unknownFieldDataEquals = b;
            if (o instanceof RepeatedValuesMessage) {
                final RepeatedValuesMessage repeatedValuesMessage = (RepeatedValuesMessage)o;
                unknownFieldDataEquals = b;
                if (InternalNano.equals(this.intValues, repeatedValuesMessage.intValues)) {
                    unknownFieldDataEquals = b;
                    if (InternalNano.equals(this.stringValues, repeatedValuesMessage.stringValues)) {
                        unknownFieldDataEquals = this.unknownFieldDataEquals(repeatedValuesMessage);
                    }
                }
            }
        }
        return unknownFieldDataEquals;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 * 31 = 527 and folds in each part with the usual multiplier 31.
        return ((InternalNano.hashCode(this.intValues) + 527) * 31 + InternalNano.hashCode(this.stringValues)) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        int size = 0;
        if (this.intValues != null && this.intValues.length > 0) {
            for (int i = 0; i < this.intValues.length; ++i) {
                // Each int is written as its own field-1 entry, even if it was read in packed
                // form.
                output.a(1, this.intValues[i]);
            }
        }
        if (this.stringValues != null && this.stringValues.length > 0) {
            while (size < this.stringValues.length) {
                final String str = this.stringValues[size];
                // Null entries are skipped here, and computeSerializedSize skips them the same way
                // so the predicted size stays equal to the bytes written.
                if (str != null) {
                    output.writeString(2, str);
                }
                ++size;
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int stringIndex = 0;
        int computeSerializedSize = super.computeSerializedSize();
        int size;
        if (this.intValues != null) {
            size = computeSerializedSize;
            if (this.intValues.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.intValues.length; ++i) {
                    dataSize += CodedOutputByteBufferNano.b(this.intValues[i]);
                }
                // Each value adds its varint size plus one tag byte, since tag 8 fits in a single
                // byte.
                size = computeSerializedSize + dataSize + this.intValues.length * 1;
            }
        }
        else {
            size = computeSerializedSize;
        }
        computeSerializedSize = size;
        if (this.stringValues != null) {
            computeSerializedSize = size;
            if (this.stringValues.length > 0) {
                int dataSize = 0;
                int dataCount = 0;
                while (stringIndex < this.stringValues.length) {
                    final String s = this.stringValues[stringIndex];
                    int newSize = dataSize;
                    if (s != null) {
                        // Only non-null strings count a tag byte. For example, ["a", null] gives 1
                        // tag byte plus 2 bytes (length prefix and character), which is 3.
                        ++dataCount;
                        newSize = dataSize + CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                    }
                    ++stringIndex;
                    dataSize = newSize;
                }
                computeSerializedSize = size + dataSize + dataCount * 1;
            }
        }
        return computeSerializedSize;
    }
}
