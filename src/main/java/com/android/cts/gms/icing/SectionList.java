/*
 * Groups a name string (field 1) with a repeated field of NestedResult messages (field 2) as an
 * extendable protobuf nano message. mergeFrom appends each run of field-2 elements to the existing
 * array and hands unrecognized tags to storeUnknownField. Because of that, equals, hashCode and
 * super.writeTo also cover the stored unknown data. computeSerializedSize counts the same fields
 * that writeTo emits, and returns early when there are no sections.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SectionList extends ExtendableMessageNano {
    public String name = "";
    /**
     * Defaults to the shared array from NestedResult.emptyArray, so a new list has zero sections
     * instead of null.
     */
    public NestedResult[] sections = NestedResult.emptyArray();

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.name = input.e();
                    continue;
                case 18:
                    // Tag 18 is field 2 with wire type 2, and existing sections stay in place.
                    // Example: with none yet and i = 1, length stays 0, the loop does not run, and
                    // slot 0 is filled after it.
                    int i = WireFormatNano.b(input, 18);
                    int length = this.sections == null ? 0 : this.sections.length;
                    NestedResult[] newArray = new NestedResult[(i + length)];
                    if (length != 0) {
                        System.arraycopy(this.sections, 0, newArray, 0, length);
                    }
                    while (length < newArray.length - 1) {
                        newArray[length] = new NestedResult();
                        input.readMessage(newArray[length]);
                        input.a();
                        length++;
                    }
                    newArray[length] = new NestedResult();
                    input.readMessage(newArray[length]);
                    this.sections = newArray;
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public SectionList() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final boolean equals(Object o) {
        boolean z = false;
        if (o == this) {
            z = true;
        } else if (o instanceof SectionList) {
            SectionList other = (SectionList) o;
            // name is compared in a null-aware way, sections through InternalNano.equals, and
            // unknown fields last; z stays false unless all three match.
            if ((this.name == null ? other.name == null : this.name.equals(other.name)) && InternalNano.equals(this.sections, other.sections)) {
                z = unknownFieldDataEquals(other);
            }
        }
        return z;
    }

    public final int hashCode() {
        return (((((this.name == null ? 0 : this.name.hashCode()) + 527) * 31) + InternalNano.hashCode(this.sections)) * 31) + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        if (this.sections != null && this.sections.length > 0) {
            for (NestedResult result : this.sections) {
                if (result != null) {
                    output.a(2, result);
                }
            }
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        // A null or empty array adds nothing, so the method returns the base size plus the name's
        // size.
        if (this.sections == null || this.sections.length <= 0) {
            return size;
        }
        int i = size;
        for (NestedResult result : this.sections) {
            if (result != null) {
                i += CodedOutputByteBufferNano.b(2, result);
            }
        }
        return i;
    }
}
