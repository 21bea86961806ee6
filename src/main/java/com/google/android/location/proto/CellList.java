/*
 * Holds two repeated protobuf fields, strings under field 1 and LabeledValue messages under field
 * 2, and moves them to and from the nano wire format. writeTo and computeSerializedSize walk the
 * arrays in the same order and skip the same null entries, so the size they compute matches the
 * bytes written. mergeFrom adds decoded entries to whatever the arrays already hold instead of
 * clearing them. equals and hashCode cover both arrays and any unknown fields kept by the base
 * class.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CellList extends ExtendableMessageNano {
    public LabeledValue[] cells;
    public String[] names;

    /**
     * Starts with shared empty arrays rather than null, so every loop below sees a zero-length
     * array on a fresh instance; cachedSize -1 marks the serialized size as not yet computed.
     */
    public CellList() {
        this.names = WireFormatNano.EMPTY_STRING_ARRAY;
        this.cells = LabeledValue.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CellList)) {
            return false;
        }
        CellList other = (CellList) o;
        if (!InternalNano.equals(this.names, other.names) || !InternalNano.equals(this.cells, other.cells)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, so this is a 31-based fold over names, then cells, then unknown fields;
        // changing the order changes every hash value.
        return ((InternalNano.hashCode(this.names) + 527) * 31 + InternalNano.hashCode(this.cells)) * 31
                + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        int i;
        // Null elements are skipped, so a names array of three entries with one null writes two
        // field-1 records.
        if (this.names != null && this.names.length > 0) {
            for (i = 0; i < this.names.length; i++) {
                String str = this.names[i];
                if (str != null) {
                    output.writeString(1, str);
                }
            }
        }
        if (this.cells != null && this.cells.length > 0) {
            for (i = 0; i < this.cells.length; i++) {
                LabeledValue labeledValue = this.cells[i];
                if (labeledValue != null) {
                    output.a(2, labeledValue);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.names != null && this.names.length > 0) {
            int i = 0;
            int i2 = 0;
            for (int i3 = 0; i3 < this.names.length; i3++) {
                String str = this.names[i3];
                if (str != null) {
                    i2++;
                    i += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
                }
            }
            // Field 1's tag, (1 << 3) | 2 = 10, fits in one byte, so each non-null string adds
            // exactly one tag byte on top of its length-prefixed body; i2 counts only the strings
            // writeTo actually emits.
            computeSerializedSize = (computeSerializedSize + i) + (i2 * 1);
        }
        if (this.cells != null && this.cells.length > 0) {
            for (int i4 = 0; i4 < this.cells.length; i4++) {
                LabeledValue labeledValue = this.cells[i4];
                if (labeledValue != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(2, labeledValue);
                }
            }
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                // Tag 0 cannot name a field, and reaching it ends the merge with the fields read
                // so far.
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2; the value from WireFormatNano.b sizes the
                // growth, and old entries are copied in first, so a repeated field spread over the
                // stream accumulates instead of being replaced.
                case 10: {
                    int arrayLength = WireFormatNano.b(input, 10);
                    int length = this.names == null ? 0 : this.names.length;
                    String[] newNames = new String[(length + arrayLength)];
                    if (length != 0) {
                        System.arraycopy(this.names, 0, newNames, 0, length);
                    }
                    // The loop stops one slot short because the call on input between elements
                    // matches the one at the top of the outer loop; the last element is read after
                    // the loop and the outer loop makes that call itself.
                    while (length < newNames.length - 1) {
                        newNames[length] = input.e();
                        input.a();
                        length++;
                    }
                    newNames[length] = input.e();
                    this.names = newNames;
                    break;
                }
                // Tag 18 is field 2 with wire type 2; each element is a fresh LabeledValue filled
                // by readMessage, following the same append pattern as the names case.
                case 18: {
                    int arrayLength = WireFormatNano.b(input, 18);
                    int length = this.cells == null ? 0 : this.cells.length;
                    LabeledValue[] newCells = new LabeledValue[(length + arrayLength)];
                    if (length != 0) {
                        System.arraycopy(this.cells, 0, newCells, 0, length);
                    }
                    while (length < newCells.length - 1) {
                        newCells[length] = new LabeledValue();
                        input.readMessage(newCells[length]);
                        input.a();
                        length++;
                    }
                    newCells[length] = new LabeledValue();
                    input.readMessage(newCells[length]);
                    this.cells = newCells;
                    break;
                }
                default:
                    // Unrecognised tags are kept by storeUnknownField so super.writeTo can emit
                    // them again; a false result stops parsing and returns what was merged so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
