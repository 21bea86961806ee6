/*
 * A protobuf nano message with two optional strings: field 1 is name and field 2 is value, and
 * each stays null when absent. mergeFrom overwrites either string whenever its tag appears.
 * writeTo and computeSerializedSize skip null strings in the same way, so the computed size
 * matches the output. emptyArray supplies one shared zero-length array, which repeated NamedValue
 * fields in other messages use as their initial value.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class NamedValue extends ExtendableMessageNano {
    /**
     * volatile, so a thread that sees a non-null cache also sees the fully constructed array
     * published under the lock below.
     */
    private static volatile NamedValue[] emptyCache;
    public String name = null;
    public String value = null;

    public static NamedValue[] emptyArray() {
        // The first check avoids taking the lock once the array exists.
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Checked again under the lock because another thread may have created the array
                // between the first check and acquiring the lock. A zero-length array has no slots
                // to change, so every caller can share one instance.
                if (emptyCache == null) {
                    emptyCache = new NamedValue[0];
                }
            }
        }
        return emptyCache;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. A repeated tag
                // replaces the previously read string.
                case 10:
                    this.name = input.readString();
                    break;
                case 18:
                    this.value = input.readString();
                    break;
                // Unrecognised tags are kept for re-emission; an end-group tag makes
                // storeUnknownField return false and ends this message.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public NamedValue() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        if (this.value != null) {
            output.writeString(2, this.value);
        }
        // Unknown fields are written after name and value.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.name != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        // Each present string costs a one-byte tag, a varint length and its UTF-8 bytes.
        return this.value != null ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.value) : computeSerializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof NamedValue) {
            NamedValue namedValue = (NamedValue) obj;
            // Strings are compared with String.equals, with null matching only null; unknown
            // fields must match too.
            equal = (this.name == null ? namedValue.name == null : this.name.equals(namedValue.name)) && (this.value == null ? namedValue.value == null : this.value.equals(namedValue.value)) && unknownFieldDataEquals(namedValue);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int valueHash = 0;
        // With name null this part is 527 * 31 = 16337. The value hash is added and multiplied by
        // 31, and then the unknown-field hash is added.
        int hashCode = ((this.name == null ? 0 : this.name.hashCode()) + 527) * 31;
        if (this.value != null) {
            valueHash = this.value.hashCode();
        }
        return ((hashCode + valueHash) * 31) + unknownFieldDataHashCode();
    }
}
