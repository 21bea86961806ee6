/*
 * Holds a protobuf nano message made of a repeated TypedValue2 field and two int fields, and
 * converts it to and from the protobuf wire form. mergeFrom reads tagged fields until it meets a
 * zero tag or storeUnknownField refuses a tag. writeTo emits fields 1 to 3 in ascending order and
 * then any stored unknown fields. computeSerializedSize counts the same fields under the same
 * conditions, so the two methods must change together. equals and hashCode cover the same three
 * fields plus the unknown data.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DocumentSections extends ExtendableMessageNano {
    /**
     * Starts as the shared zero-length array from TypedValue2.emptyArray(), so a fresh message has
     * no items rather than a null array.
     */
    public TypedValue2[] items = TypedValue2.emptyArray();
    public int limit = 0;
    public int flags = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Case values are protobuf tags, field number times eight plus wire type: 10 is field
            // 1 length-delimited, and 16 and 24 are fields 2 and 3 as varints, matching the
            // numbers writeTo uses.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Append all consecutive entries with this tag to the existing ones
                    int length = WireFormatNano.b(input, 10);
                    // Existing items are kept in front: with 2 items already present and length 3,
                    // the new array has 5 slots, slots 2 and 3 are filled inside the loop and slot
                    // 4 after it.
                    int i = this.items == null ? 0 : this.items.length;
                    TypedValue2[] newArray = new TypedValue2[i + length];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new TypedValue2();
                        input.readMessage(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new TypedValue2();
                    input.readMessage(newArray[i]);
                    this.items = newArray;
                    break;
                case 16:
                    this.limit = input.i();
                    break;
                case 24:
                    this.flags = input.i();
                    break;
                default:
                    // A tag with no case is kept by storeUnknownField so it can be written back
                    // later; a false result ends the parse and returns the message as filled so
                    // far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public DocumentSections() {
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DocumentSections)) {
            return false;
        }
        DocumentSections other = (DocumentSections) o;
        return InternalNano.equals(this.items, other.items) && this.limit == other.limit && this.flags == other.flags && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Starts from 527 (17 times 31) and folds in each field with a multiplier of 31, over the
        // same fields that equals compares, so equal messages get equal hashes.
        return ((((((InternalNano.hashCode(this.items) + 527) * 31) + this.limit) * 31) + this.flags) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                TypedValue2 element = this.items[i];
                // Null slots in the array are skipped, so they produce no bytes and are absent
                // after a round trip.
                if (element != null) {
                    output.a(1, element);
                }
            }
        }
        // A zero int is not written, so a stored 0 and an absent field parse back to the same
        // state.
        if (this.limit != 0) {
            output.a(2, this.limit);
        }
        if (this.flags != 0) {
            output.a(3, this.flags);
        }
        // Unknown fields captured by mergeFrom go out last, after the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                TypedValue2 element = this.items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(1, element);
                }
            }
        }
        if (this.limit != 0) {
            size += CodedOutputByteBufferNano.f(2, this.limit);
        }
        if (this.flags != 0) {
            // Returning early on the last field gives the same total as adding to size; each
            // condition mirrors writeTo so the count equals the bytes written.
            return size + CodedOutputByteBufferNano.f(3, this.flags);
        }
        return size;
    }
}
