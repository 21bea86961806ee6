/*
 * Holds a nano protobuf key/value pair of two strings, key (field 1) and value (field 2), and
 * converts it to and from the wire format. Both start as "", which writeTo and
 * computeSerializedSize treat as unset and skip. A lazily created shared empty array serves as the
 * default for repeated Tag fields elsewhere.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Tag extends ExtendableMessageNano {
    /**
     * volatile lets the double-checked test in emptyArray see a fully built array from another
     * thread.
     */
    private static volatile Tag[] _emptyArray;
    public String key;
    public String value;

    // Shared empty array, created lazily under the library lock.
    public static Tag[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Tag[0];
                }
            }
        }
        return _emptyArray;
    }

    public Tag() {
        this.key = "";
        this.value = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 and 18 are fields 1 and 2, length-delimited; a repeated field overwrites
                // the earlier value.
                case 10:
                    this.key = input.readString();
                    break;
                case 18:
                    this.value = input.readString();
                    break;
                default:
                    // A false return from storeUnknownField ends parsing with what has been read
                    // so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Tag)) {
            return false;
        }
        Tag tag = (Tag) obj;
        if (this.key == null) {
            if (tag.key != null) {
                return false;
            }
        } else if (!this.key.equals(tag.key)) {
            return false;
        }
        if (this.value == null) {
            if (tag.value != null) {
                return false;
            }
        } else if (!this.value.equals(tag.value)) {
            return false;
        }
        if (!unknownFieldDataEquals(tag)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // For a default instance both strings hash to 0, giving 527 * 31 * 31 = 506447 before
        // unknownFieldDataHashCode() is added.
        return (((((this.key == null ? 0 : this.key.hashCode()) + 527) * 31) + (this.value == null ? 0 : this.value.hashCode())) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // key and value must be non-null, since both this method and computeSerializedSize call
        // equals on them.
        if (!this.key.equals("")) {
            output.writeString(1, this.key);
        }
        if (!this.value.equals("")) {
            output.writeString(2, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.key.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        // Adds the size of value under the same condition that writeTo uses to write it.
        return !this.value.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.value) : computeSerializedSize;
    }
}
