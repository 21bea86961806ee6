/*
 * Holds an optional key string and an optional value string as fields 1 and 2 of a protobuf nano
 * message. mergeFrom sets each string from its tag. writeTo and computeSerializedSize include only
 * the non-null strings, in field order. equals and hashCode compare both strings and the unknown
 * field data stored by the base class.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class NameValuePair2 extends ExtendableMessageNano {

    /**
     * Either string may be null on its own; writeTo then leaves that field out.
     */
    public String key;
    public String value;

    public NameValuePair2() {
        this.key = null;
        this.value = null;
        super.unknownFieldData = null;
        super.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // A key mismatch ends the comparison before value is looked at.
        boolean result = true;
        if (obj != this) {
            if (obj instanceof NameValuePair2) {
                NameValuePair2 nameValuePair2 = (NameValuePair2) obj;
                if (this.key == null) {
                    if (nameValuePair2.key != null) {
                        result = false;
                    }
                } else if (!this.key.equals(nameValuePair2.key)) {
                    result = false;
                }
                if (result) {
                    if (this.value == null) {
                        if (nameValuePair2.value != null) {
                            result = false;
                        }
                    } else if (!this.value.equals(nameValuePair2.value)) {
                        result = false;
                    }
                    if (!result) {
                        return false;
                    }
                    return super.unknownFieldDataEquals(nameValuePair2);
                }
            } else {
                result = false;
            }
            if (!result) {
                return false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Key hash plus 527, times 31, plus value hash, times 31: for key "a" (hash 97) and a null
        // value, (97 + 527) * 31 * 31 = 599664 before the unknown-data hash.
        int hashCode2 = (((this.key == null ? 0 : this.key.hashCode()) + 527) * 31) + (this.value == null ? 0 : this.value.hashCode());
        return (hashCode2 * 31) + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.key != null) {
            output.writeString(1, this.key);
        }
        if (this.value != null) {
            output.writeString(2, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Uses the same null checks as writeTo so the computed length equals the bytes written.
        if (this.key != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        return this.value != null ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.value) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tags 10 and 18 are fields 1 and 2 as length-delimited data; a repeated tag
                // overwrites the earlier string.
                case 10:
                    this.key = input.e();
                    continue;
                case 18:
                    this.value = input.e();
                    continue;
                default:
                    // A false return from the base class ends the parse and returns the message as
                    // read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
