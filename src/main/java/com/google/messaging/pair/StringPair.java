/*
 * Holds a protobuf nano message of two strings, fields 1 and 2, and converts it to and from bytes,
 * leaving out any field that is empty. Reading replaces each string with the last value seen for
 * its tag and skips unknown tags.
 */
package com.google.messaging.pair;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StringPair extends MessageNano {
    public String key = "";
    public String value = "";

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof StringPair)) {
            return false;
        }
        StringPair other = (StringPair) o;
        if (this.key == null) {
            if (other.key != null) {
                return false;
            }
        } else if (!this.key.equals(other.key)) {
            return false;
        }
        if (this.value == null) {
            if (other.value != null) {
                z = false;
            }
        } else if (!this.value.equals(other.value)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hash is (527 + key hash) * 31 + value hash, with 0 for a null string.
        int i = 0;
        int i2 = 17 * 31;
        int hashCode = this.key == null ? 0 : this.key.hashCode();
        i2 = (i2 + hashCode) * 31;
        if (this.value != null) {
            i = this.value.hashCode();
        }
        return i2 + i;
    }

    /**
     * Empty strings add nothing, matching writeTo, which also skips them; an instance with both
     * strings empty sizes to the base value only.
     */
    @Override
    protected final int computeSerializedSize() {
        int serializedSize2 = super.computeSerializedSize();
        if (!this.key.equals("")) {
            serializedSize2 += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (!this.value.equals("")) {
            return serializedSize2 + CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        return serializedSize2;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.key.equals("")) {
            output.writeString(1, this.key);
        }
        if (!this.value.equals("")) {
            output.writeString(2, this.value);
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 and tag 18 below is field 2, both length-delimited (wire type
                // 2).
                case 10:
                    this.key = input.readString();
                    continue;
                case 18:
                    this.value = input.readString();
                    continue;
                // Other tags go to parseUnknownField; when it returns false, parsing stops and
                // this is returned.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public StringPair() {
        this.cachedSize = -1;
    }
}
