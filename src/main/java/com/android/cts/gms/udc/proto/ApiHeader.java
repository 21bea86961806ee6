/*
 * Holds one string as field 1 (tag 10, length-delimited) and parses, writes, sizes, compares and
 * hashes it as a protobuf nano message. writeTo and computeSerializedSize both skip the field
 * while it is empty, so a fresh instance writes only whatever unknown fields the base class holds.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class ApiHeader extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Starts empty rather than null, because writeTo and computeSerializedSize call equals on it
     * directly.
     */
    public String value = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.value = input.e();
                    break;
                default:
                    // A false result from storeUnknownField ends parsing early; any other
                    // unrecognised tag is kept and written again later by super.writeTo.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ApiHeader() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApiHeader)) {
            return false;
        }
        ApiHeader other = (ApiHeader) o;
        boolean equals;
        if (this.value == null) {
            equals = other.value == null;
        } else {
            equals = this.value.equals(other.value);
        }
        if (equals && unknownFieldDataEquals(other)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result;
        if (this.value == null) {
            result = 0;
        } else {
            result = this.value.hashCode();
        }
        // 527 is 17 * 31; with value null the known part comes to (0 + 527) * 31 = 16337 before
        // the unknown-field hash is added.
        return ((result + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.value.equals("")) {
            output.a(1, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Uses the same skip test as writeTo, so the computed size matches the bytes that are
        // written.
        if (this.value.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.b(1, this.value);
    }
}
