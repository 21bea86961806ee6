/*
 * Carries a repeated list of NamedValue entries (field 1) and an optional string label (field 2)
 * in protobuf nano form. mergeFrom appends parsed entries to pairs and overwrites label. writeTo
 * emits the non-null entries, then the label, then any unknown fields. computeSerializedSize
 * mirrors writeTo field by field, so the size cached by the runtime matches the bytes actually
 * written. pairs starts as the shared empty array from NamedValue.emptyArray, not null.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class LabeledPairs extends ExtendableMessageNano {
    /**
     * Starts as a shared zero-length array; mergeFrom always replaces it with a new array rather
     * than writing into it.
     */
    public NamedValue[] pairs = NamedValue.emptyArray();
    public String label = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Grow the repeated field and append the newly read elements
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.pairs == null ? 0 : this.pairs.length;
                    NamedValue[] namedValueArr = new NamedValue[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.pairs, 0, namedValueArr, 0, i);
                    }
                    // Every record but the last is followed by its repeated tag, which readTag
                    // consumes here. The tag after the final record is left for the outer loop, so
                    // the last element is read after this loop.
                    while (i < namedValueArr.length - 1) {
                        namedValueArr[i] = new NamedValue();
                        input.readMessage(namedValueArr[i]);
                        input.readTag();
                        i++;
                    }
                    namedValueArr[i] = new NamedValue();
                    input.readMessage(namedValueArr[i]);
                    this.pairs = namedValueArr;
                    break;
                case 18:
                    // Tag 18 is field 2; a later occurrence of the label replaces the earlier one.
                    this.label = input.readString();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public LabeledPairs() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Null slots in pairs are skipped, so they are not written and are absent when the bytes
        // are parsed again.
        if (this.pairs != null && this.pairs.length > 0) {
            for (int i = 0; i < this.pairs.length; i++) {
                NamedValue namedValue = this.pairs[i];
                if (namedValue != null) {
                    output.writeMessage(1, namedValue);
                }
            }
        }
        if (this.label != null) {
            output.writeString(2, this.label);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.pairs != null && this.pairs.length > 0) {
            int i = 0;
            // Skips the same null entries that writeTo skips, so the cached size agrees with the
            // written bytes.
            while (i < this.pairs.length) {
                NamedValue namedValue = this.pairs[i];
                if (namedValue != null) {
                    i++;
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, namedValue);
                } else {
                    i++;
                }
            }
        }
        // The label's size includes its one-byte tag, its length prefix and its UTF-8 bytes.
        return this.label != null ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.label) : computeSerializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LabeledPairs) {
            LabeledPairs labeledPairs = (LabeledPairs) obj;
            equal = InternalNano.equals(this.pairs, labeledPairs.pairs) && (this.label == null ? labeledPairs.label == null : this.label.equals(labeledPairs.label)) && unknownFieldDataEquals(labeledPairs);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Folds the pairs hash, the label hash (0 when null) and the unknown-field hash together
        // with the same 527 and 31 scheme, so equal instances hash equally.
        int result = ((InternalNano.hashCode(this.pairs) + 527) * 31) + (this.label == null ? 0 : this.label.hashCode());
        return (result * 31) + unknownFieldDataHashCode();
    }
}
