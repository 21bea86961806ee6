/*
 * Holds a protobuf nano message with an int state and a repeated field of NamePair messages called
 * details. mergeFrom validates state against a fixed set of values and appends incoming NamePair
 * entries to details. writeTo and computeSerializedSize both skip a zero state and null entries,
 * so the computed size matches the bytes written.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StatusBlock extends MessageNano {
    public int state = 0;
    /**
     * Repeated field 2; each merge appends to it and never clears it.
     */
    public NamePair[] details = NamePair.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Only 0 to 4 are stored, so a value such as 7 leaves state unchanged.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.state = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 18:
                    // Tag 18 is field 2, length-delimited; the result sets how many NamePair
                    // entries are added after the existing ones, so 1 existing plus 2 incoming
                    // gives an array of 3.
                    int i = WireFormatNano.b(input, 18);
                    int i2 = this.details == null ? 0 : this.details.length;
                    NamePair[] namePairArr = new NamePair[(i + i2)];
                    if (i2 != 0) {
                        System.arraycopy(this.details, 0, namePairArr, 0, i2);
                    }
                    while (i2 < namePairArr.length - 1) {
                        namePairArr[i2] = new NamePair();
                        input.readMessage(namePairArr[i2]);
                        input.a();
                        i2++;
                    }
                    // The last entry is read outside the loop with no input.a() after it, leaving
                    // the next field to the outer loop's own input.a() call.
                    namePairArr[i2] = new NamePair();
                    input.readMessage(namePairArr[i2]);
                    this.details = namePairArr;
                    break;
                default:
                    // An unknown tag that WireFormatNano.a cannot handle ends parsing and returns
                    // this.
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public StatusBlock() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StatusBlock)) {
            return false;
        }
        StatusBlock other = (StatusBlock) o;
        if (this.state != other.state) {
            return false;
        }
        if (!InternalNano.equals(this.details, other.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with 527 and combines state with the InternalNano hash of details, the same two
        // fields that equals compares.
        return ((this.state + 527) * 31) + InternalNano.hashCode(this.details);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // A state of 0 is the initial value and is never written.
        if (this.state != 0) {
            output.a(1, this.state);
        }
        if (this.details != null && this.details.length > 0) {
            for (int i = 0; i < this.details.length; i++) {
                NamePair element = this.details[i];
                if (element != null) {
                    output.a(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.state != 0) {
            size += CodedOutputByteBufferNano.f(1, this.state);
        }
        // Returns early when there are no details; otherwise each non-null entry adds its field-2
        // size, matching the entries writeTo emits.
        if (this.details == null || this.details.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.details.length; i++) {
            NamePair element = this.details[i];
            if (element != null) {
                size += CodedOutputByteBufferNano.b(2, element);
            }
        }
        return size;
    }
}
