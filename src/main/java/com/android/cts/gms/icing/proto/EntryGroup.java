/*
 * Holds a protobuf nano message with a boolean, a repeated LabeledEntry field and an int, and
 * converts it to and from the wire form. mergeFrom dispatches on tags 8, 18 and 24 and hands any
 * other tag to unknown-field storage. writeTo skips default values, and computeSerializedSize must
 * apply the same skips so the size it reports matches the bytes written. equals and hashCode use
 * the three fields plus the unknown data.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EntryGroup extends ExtendableMessageNano {
    public boolean enabled = false;
    public LabeledEntry[] parts = LabeledEntry.emptyArray();
    public int level = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 as a varint, the encoding writeTo uses for the boolean.
                    this.enabled = input.d();
                    break;
                case 18:
                    // Append all consecutive entries with this tag to the existing ones
                    int length = WireFormatNano.b(input, 18);
                    // New parts are appended after any already present: starting from an empty
                    // array and length 2, slot 0 is read inside the loop and slot 1 after it.
                    int i = this.parts == null ? 0 : this.parts.length;
                    LabeledEntry[] newArray = new LabeledEntry[i + length];
                    if (i != 0) {
                        System.arraycopy(this.parts, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new LabeledEntry();
                        input.readMessage(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new LabeledEntry();
                    input.readMessage(newArray[i]);
                    this.parts = newArray;
                    break;
                case 24:
                    this.level = input.i();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public EntryGroup() {
        this.unknownFieldData = null;
        // cachedSize starts at -1 so the size is computed on first request.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EntryGroup)) {
            return false;
        }
        EntryGroup other = (EntryGroup) o;
        return this.enabled == other.enabled && InternalNano.equals(this.parts, other.parts) && this.level == other.level && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash values Java's Boolean uses for true and false.
        return ((((((this.enabled ? 1231 : 1237) + 527) * 31) + InternalNano.hashCode(this.parts)) * 31) + this.level) * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.enabled) {
            // Only true is written; false is the default and is left off the wire.
            output.writeBool(1, this.enabled);
        }
        if (this.parts != null && this.parts.length > 0) {
            for (int i = 0; i < this.parts.length; i++) {
                LabeledEntry element = this.parts[i];
                if (element != null) {
                    // Null entries in parts are not written.
                    output.a(2, element);
                }
            }
        }
        if (this.level != 0) {
            output.a(3, this.level);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enabled) {
            // The added 1 counts the single byte of the encoded boolean value.
            size += CodedOutputByteBufferNano.c(1) + 1;
        }
        if (this.parts != null && this.parts.length > 0) {
            for (int i = 0; i < this.parts.length; i++) {
                LabeledEntry element = this.parts[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(2, element);
                }
            }
        }
        if (this.level != 0) {
            // Same condition as in writeTo, so a zero level adds nothing to the size.
            return size + CodedOutputByteBufferNano.f(3, this.level);
        }
        return size;
    }
}
