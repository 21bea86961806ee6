/*
 * Holds a protobuf nano message with a repeated DocumentPart field (field 1) and two long
 * timestamps (fields 2 and 3), and converts it to and from the wire format. parseFrom passes a new
 * instance to the library's static mergeFrom, which drives the tag loop in mergeFrom here. writeTo
 * and computeSerializedSize walk the same fields under the same tests, so the reported size
 * matches the bytes written. A timestamp of 0 and null array elements are left out of the output,
 * so a zero timestamp and an absent one parse back the same.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DocumentBatch extends MessageNano {
    public long endTime = 0;
    public DocumentPart[] parts = DocumentPart.emptyArray();
    public long startTime = 0;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Each case value is a protobuf tag, the field number times eight plus the wire type:
            // 10 is field 1 length-delimited, and 16 and 24 are fields 2 and 3 as varints. Tag 0
            // names no field and ends the loop. Any other tag goes to WireFormatNano.a, and the
            // loop stops when that returns false.
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // New parts go after any already present, so a second merge adds to the array
                    // instead of replacing it. Example: with 2 existing parts and i = 3, newArray
                    // has 5 slots, indexes 0-1 are copied, the loop fills 2 and 3, and the step
                    // after the loop fills 4.
                    int i = WireFormatNano.b(input, 10);
                    int length = this.parts == null ? 0 : this.parts.length;
                    DocumentPart[] newArray = new DocumentPart[(i + length)];
                    if (length != 0) {
                        System.arraycopy(this.parts, 0, newArray, 0, length);
                    }
                    // input.a() is called after every element except the last, which is read after
                    // the loop; the outer loop's own input.a() call then handles what follows.
                    while (length < newArray.length - 1) {
                        newArray[length] = new DocumentPart();
                        input.readMessage(newArray[length]);
                        input.a();
                        length++;
                    }
                    newArray[length] = new DocumentPart();
                    input.readMessage(newArray[length]);
                    this.parts = newArray;
                    continue;
                case 16:
                    this.startTime = input.j();
                    continue;
                case 24:
                    this.endTime = input.j();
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

    public DocumentBatch() {
        // A cachedSize of -1 means no serialized size has been cached yet, so the library computes
        // it on first use.
        this.cachedSize = -1;
    }

    /**
     * Compares parts through InternalNano.equals, then startTime, then endTime, and returns false
     * at the first mismatch.
     */
    public final boolean equals(Object o) {
        boolean z = false;
        if (o == this) {
            z = true;
        } else if (!(o instanceof DocumentBatch)) {
            return false;
        } else {
            DocumentBatch other = (DocumentBatch) o;
            if (!InternalNano.equals(this.parts, other.parts)) {
                return false;
            }
            if (this.startTime != other.startTime) {
                return false;
            }
            if (this.endTime == other.endTime) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    public final int hashCode() {
        // Starts from 527 (17 * 31) and folds in each field with the multiplier 31. A long
        // contributes its high and low 32 bits XORed, so a startTime of 0x100000005 adds 4.
        return ((((InternalNano.hashCode(this.parts) + 527) * 31) + ((int) (this.startTime ^ (this.startTime >>> 32)))) * 31) + ((int) (this.endTime ^ (this.endTime >>> 32)));
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
        // Null elements are skipped here and in computeSerializedSize alike; the two methods must
        // test the same conditions or the cached size will not match the bytes written.
        if (this.parts != null && this.parts.length > 0) {
            for (DocumentPart part : this.parts) {
                if (part != null) {
                    output.a(1, part);
                }
            }
        }
        if (this.startTime != 0) {
            output.a(2, this.startTime);
        }
        if (this.endTime != 0) {
            output.a(3, this.endTime);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.parts != null && this.parts.length > 0) {
            for (DocumentPart part : this.parts) {
                if (part != null) {
                    size += CodedOutputByteBufferNano.b(1, part);
                }
            }
        }
        if (this.startTime != 0) {
            size += CodedOutputByteBufferNano.e(2, this.startTime);
        }
        if (this.endTime != 0) {
            return size + CodedOutputByteBufferNano.e(3, this.endTime);
        }
        return size;
    }

    public static DocumentBatch parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new DocumentBatch(), data);
    }
}
