/*
 * Models one protobuf nano message that mixes string, integer, byte, nested-message and repeated
 * numeric fields, and converts it to and from the wire format. Fields still at their constructor
 * default are left out when writing, and computeSerializedSize mirrors writeTo term for term, so a
 * change to one needs the same change to the other. mergeFrom reads tags until tag 0 or until the
 * skip helper refuses a tag. It accepts repeated integer and double fields in either packed or
 * one-tag-per-element form, appending each run to what the arrays already hold. parseFrom merges
 * raw bytes into a fresh instance.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;

public final class DocumentEntry extends MessageNano {
    public int count;
    public int flags;
    public PropertyGroup[] sections;
    public int[] positions;
    public double[] scores;
    public SchemaConfig metadata;
    public byte[] payload;
    public String label;
    public int[] offsets;

    /**
     * Array fields start as shared empty arrays rather than null, and metadata starts null, which
     * writeTo and computeSerializedSize treat as absent.
     */
    public DocumentEntry() {
        this.label = "";
        this.count = 0;
        this.positions = WireFormatNano.a;
        this.sections = PropertyGroup.emptyArray();
        this.flags = 0;
        this.offsets = WireFormatNano.a;
        this.payload = WireFormatNano.h;
        this.metadata = null;
        this.scores = WireFormatNano.d;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DocumentEntry)) {
            return false;
        }
        DocumentEntry other = (DocumentEntry) o;
        // A null label equals only another null label; otherwise String.equals decides.
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!this.label.equals(other.label)) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        if (!InternalNano.a(this.positions, other.positions)) {
            return false;
        }
        if (!InternalNano.a(this.sections, other.sections)) {
            return false;
        }
        if (this.flags != other.flags) {
            return false;
        }
        if (!InternalNano.a(this.offsets, other.offsets)) {
            return false;
        }
        if (!Arrays.equals(this.payload, other.payload)) {
            return false;
        }
        // Two null metadata values count as equal; otherwise SchemaConfig's own equals decides.
        if (this.metadata == null) {
            if (other.metadata != null) {
                return false;
            }
        } else if (!this.metadata.equals(other.metadata)) {
            return false;
        }
        if (!InternalNano.a(this.scores, other.scores)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Starts from 527 (17 * 31) and folds in each field with a multiplier of 31, in the same
        // order equals checks them; a null label or null metadata contributes 0.
        int hashCode = ((this.label == null ? 0 : this.label.hashCode()) + 527) * 31;
        int i2 = this.count;
        int hashCode2 = (((((((((((hashCode + i2) * 31) + InternalNano.a(this.positions)) * 31) + InternalNano.a(this.sections)) * 31) + this.flags) * 31) + InternalNano.a(this.offsets)) * 31) + Arrays.hashCode(this.payload)) * 31;
        if (this.metadata != null) {
            i = this.metadata.hashCode();
        }
        return ((hashCode2 + i) * 31) + InternalNano.a(this.scores);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.label.equals("")) {
            output.a(1, this.label);
        }
        if (this.count != 0) {
            output.c(2, this.count);
        }
        // Positions are written packed, so the byte size of all their varints is summed first,
        // because the length prefix has to come before the elements.
        if (this.positions != null && this.positions.length > 0) {
            int dataSize = 0;
            for (int element : this.positions) {
                dataSize += CodedOutputByteBufferNano.b(element);
            }
            // 26 is field 3 with wire type 2, the packed form; the reader also accepts field 3
            // unpacked as tag 24.
            output.d(26);
            output.d(dataSize);
            for (int position : this.positions) {
                output.a(position);
            }
        }
        // Each non-null section becomes its own field 4 entry and null slots are skipped, so a
        // three-slot array with one null writes two entries.
        if (this.sections != null && this.sections.length > 0) {
            for (PropertyGroup element2 : this.sections) {
                if (element2 != null) {
                    output.a(4, element2);
                }
            }
        }
        if (this.flags != 0) {
            output.c(5, this.flags);
        }
        if (this.offsets != null && this.offsets.length > 0) {
            int length = 0;
            for (int element3 : this.offsets) {
                length += CodedOutputByteBufferNano.b(element3);
            }
            // 50 is field 6 with wire type 2, matching the packed read of offsets under tag 50.
            output.d(50);
            output.d(length);
            for (int offset : this.offsets) {
                output.a(offset);
            }
        }
        if (!Arrays.equals(this.payload, WireFormatNano.h)) {
            output.a(7, this.payload);
        }
        if (this.metadata != null) {
            output.a(9, this.metadata);
        }
        // Doubles are fixed 8-byte values, so the packed length is just the count times 8 with no
        // per-element sizing; three scores give a 24-byte run.
        if (this.scores != null && this.scores.length > 0) {
            int length = this.scores.length * 8;
            // 82 is field 10 with wire type 2, the packed form of the scores.
            output.d(82);
            output.d(length);
            for (double score : this.scores) {
                output.a(score);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each branch here must match the corresponding branch in writeTo, or the computed size
        // will disagree with the bytes actually written.
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.b(1, this.label);
        }
        if (this.count != 0) {
            size += CodedOutputByteBufferNano.g(2, this.count);
        }
        if (this.positions != null && this.positions.length > 0) {
            int dataSize = 0;
            for (int element : this.positions) {
                dataSize += CodedOutputByteBufferNano.b(element);
            }
            // The extra 1 is tag 26, which takes a single varint byte because it is below 128; the
            // size of the length prefix is added next. For positions 5 and 300 the data is 1 + 2 =
            // 3 bytes, so the field adds 1 + 1 + 3 = 5.
            size = (size + dataSize) + 1;
            size += CodedOutputByteBufferNano.e(dataSize);
        }
        if (this.sections != null && this.sections.length > 0) {
            for (PropertyGroup element2 : this.sections) {
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.b(4, element2);
                }
            }
        }
        if (this.flags != 0) {
            size += CodedOutputByteBufferNano.g(5, this.flags);
        }
        if (this.offsets != null && this.offsets.length > 0) {
            int dataSize2 = 0;
            for (int element3 : this.offsets) {
                dataSize2 += CodedOutputByteBufferNano.b(element3);
            }
            // Offsets use the same tag-byte and length-prefix accounting, since tag 50 also fits
            // in one byte.
            size = (size + dataSize2) + 1;
            size += CodedOutputByteBufferNano.e(dataSize2);
        }
        if (!Arrays.equals(this.payload, WireFormatNano.h)) {
            size += CodedOutputByteBufferNano.b(7, this.payload);
        }
        if (this.metadata != null) {
            size += CodedOutputByteBufferNano.b(9, this.metadata);
        }
        if (this.scores == null || this.scores.length <= 0) {
            return size;
        }
        // Tag 82 also takes one byte; with four scores this adds 1 + 1 + 32 = 34 bytes.
        int length = this.scores.length * 8;
        int i = (size + length) + 1;
        return i + CodedOutputByteBufferNano.e(length);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            int arrayLength;
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; a repeated occurrence overwrites the label.
                case 10:
                    this.label = input.e();
                    break;
                case 16:
                    this.count = input.i();
                    break;
                // Tag 24 is field 3 sent one element per tag; the new array keeps the existing
                // positions and appends the new ones after them.
                case 24:
                    int arrayLength2 = WireFormatNano.b(input, 24);
                    arrayLength = this.positions == null ? 0 : this.positions.length;
                    int[] newArray = new int[(arrayLength + arrayLength2)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.positions, 0, newArray, 0, arrayLength);
                    }
                    // Between elements the loop consumes the next repeated tag with the same call
                    // the outer loop uses for tags. The last element is read without that call, so
                    // the outer loop fetches the following tag itself.
                    while (arrayLength < newArray.length - 1) {
                        newArray[arrayLength] = input.i();
                        input.a();
                        arrayLength++;
                    }
                    newArray[arrayLength] = input.i();
                    this.positions = newArray;
                    break;
                case 26:
                    // Packed form: count the elements first, then rewind and read them.
                    int limit = input.c(input.i());
                    arrayLength = input.o();
                    int arrayLength3 = 0;
                    while (input.m() > 0) {
                        input.i();
                        arrayLength3++;
                    }
                    input.e(arrayLength);
                    // Existing positions stay in front, so packed and unpacked runs of the same
                    // field accumulate in order of arrival.
                    arrayLength = this.positions == null ? 0 : this.positions.length;
                    int[] newArray2 = new int[(arrayLength + arrayLength3)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.positions, 0, newArray2, 0, arrayLength);
                    }
                    while (arrayLength < newArray2.length) {
                        newArray2[arrayLength] = input.i();
                        arrayLength++;
                    }
                    this.positions = newArray2;
                    input.d(limit);
                    break;
                // Tag 34 is field 4, one nested PropertyGroup per tag; each new slot gets a fresh
                // instance for the input to fill, appended after the existing sections.
                case 34:
                    arrayLength = WireFormatNano.b(input, 34);
                    int arrayLength4 = this.sections == null ? 0 : this.sections.length;
                    PropertyGroup[] newArray3 = new PropertyGroup[(arrayLength4 + arrayLength)];
                    if (arrayLength4 != 0) {
                        System.arraycopy(this.sections, 0, newArray3, 0, arrayLength4);
                    }
                    while (arrayLength4 < newArray3.length - 1) {
                        newArray3[arrayLength4] = new PropertyGroup();
                        input.a(newArray3[arrayLength4]);
                        input.a();
                        arrayLength4++;
                    }
                    newArray3[arrayLength4] = new PropertyGroup();
                    input.a(newArray3[arrayLength4]);
                    this.sections = newArray3;
                    break;
                case 40:
                    this.flags = input.i();
                    break;
                // Tag 48 is field 6 sent one element per tag, read the same way as positions under
                // tag 24.
                case 48:
                    arrayLength = WireFormatNano.b(input, 48);
                    arrayLength4 = this.offsets == null ? 0 : this.offsets.length;
                    int[] newArray4 = new int[(arrayLength4 + arrayLength)];
                    if (arrayLength4 != 0) {
                        System.arraycopy(this.offsets, 0, newArray4, 0, arrayLength4);
                    }
                    while (arrayLength4 < newArray4.length - 1) {
                        newArray4[arrayLength4] = input.i();
                        input.a();
                        arrayLength4++;
                    }
                    newArray4[arrayLength4] = input.i();
                    this.offsets = newArray4;
                    break;
                // Tag 50 is the packed form of field 6, counted and then reread like tag 26.
                case 50:
                    limit = input.c(input.i());
                    arrayLength = input.o();
                    arrayLength3 = 0;
                    while (input.m() > 0) {
                        input.i();
                        arrayLength3++;
                    }
                    input.e(arrayLength);
                    arrayLength = this.offsets == null ? 0 : this.offsets.length;
                    int[] newArray5 = new int[(arrayLength + arrayLength3)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.offsets, 0, newArray5, 0, arrayLength);
                    }
                    while (arrayLength < newArray5.length) {
                        newArray5[arrayLength] = input.i();
                        arrayLength++;
                    }
                    this.offsets = newArray5;
                    input.d(limit);
                    break;
                case 58:
                    this.payload = input.f();
                    break;
                // Tag 74 merges into the existing metadata object when there is one, so two
                // occurrences combine rather than the second replacing the first.
                case 74:
                    if (this.metadata == null) {
                        this.metadata = new SchemaConfig();
                    }
                    input.a(this.metadata);
                    break;
                // Tag 81 is field 10 with wire type 1: one 64-bit value per tag, rebuilt as a
                // double from its raw bits.
                case 81:
                    arrayLength = WireFormatNano.b(input, 81);
                    arrayLength4 = this.scores == null ? 0 : this.scores.length;
                    double[] newArray6 = new double[(arrayLength4 + arrayLength)];
                    if (arrayLength4 != 0) {
                        System.arraycopy(this.scores, 0, newArray6, 0, arrayLength4);
                    }
                    while (arrayLength4 < newArray6.length - 1) {
                        newArray6[arrayLength4] = Double.longBitsToDouble(input.l());
                        input.a();
                        arrayLength4++;
                    }
                    newArray6[arrayLength4] = Double.longBitsToDouble(input.l());
                    this.scores = newArray6;
                    break;
                case 82:
                    // Packed doubles: each element takes 8 bytes.
                    tag = input.i();
                    arrayLength = input.c(tag);
                    // The tag variable now holds the run's length in bytes, so a 24-byte run
                    // yields 3 doubles appended after the existing scores.
                    arrayLength4 = tag / 8;
                    arrayLength3 = this.scores == null ? 0 : this.scores.length;
                    double[] newArray7 = new double[(arrayLength3 + arrayLength4)];
                    if (arrayLength3 != 0) {
                        System.arraycopy(this.scores, 0, newArray7, 0, arrayLength3);
                    }
                    while (arrayLength3 < newArray7.length) {
                        newArray7[arrayLength3] = Double.longBitsToDouble(input.l());
                        arrayLength3++;
                    }
                    this.scores = newArray7;
                    input.d(arrayLength);
                    break;
                // Unrecognised tags go to the skip helper, and parsing continues only when it
                // returns true; otherwise the entry is returned with whatever has been read so
                // far.
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * The result holds only what the bytes encode, plus constructor defaults for absent fields.
     */
    public static DocumentEntry parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new DocumentEntry(), data);
    }
}
