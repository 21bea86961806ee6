/*
 * Models a message made of a key, a value, an integer count and a byte blob using protobuf nano.
 * mergeFrom assigns each field as its tag arrives. writeTo and computeSerializedSize visit the
 * fields in field-number order and skip any that still equal the constructor defaults, so the two
 * stay in step. equals and hashCode use string and array contents, and compare count by value.
 */
package com.google.logging.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class Header extends MessageNano {
    public String key;
    public String value;
    public int count;
    public byte[] blob;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano reader) {
        // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; 24 is field 3 as a
        // varint; 42 is field 5, length-delimited. Only these four tags set fields, and every
        // other tag goes to the default branch.
        while (true) {
            int tag = reader.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.key = reader.e();
                    break;
                case 18:
                    this.value = reader.e();
                    break;
                case 24:
                    this.count = reader.i();
                    break;
                case 42:
                    this.blob = reader.f();
                    break;
                default:
                    if (!WireFormatNano.a(reader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Header() {
        this.key = "";
        this.value = "";
        // writeTo compares against these defaults, so a Header that is built and serialized
        // unchanged writes none of its own fields.
        this.count = 0;
        this.blob = WireFormatNano.h;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Header)) {
            return false;
        }
        Header header = (Header) obj;
        if (this.key == null) {
            if (header.key != null) {
                return false;
            }
        } else if (!this.key.equals(header.key)) {
            return false;
        }
        if (this.value == null) {
            if (header.value != null) {
                return false;
            }
        } else if (!this.value.equals(header.value)) {
            return false;
        }
        return this.count == header.count && Arrays.equals(this.blob, header.blob);
    }

    @Override
    public final int hashCode() {
        // Chains the four hashes with 527 and 31: with key "a" (hash 97), an empty value and count
        // 0, ((624 * 31) * 31 + 0) * 31 gives 18589584, and the blob's hash is added to that.
        return (((((this.key == null ? 0 : this.key.hashCode()) + 527) * 31 + (this.value == null ? 0 : this.value.hashCode())) * 31) + this.count) * 31 + Arrays.hashCode(this.blob);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputWriter) {
        if (!this.key.equals("")) {
            outputWriter.a(1, this.key);
        }
        if (!this.value.equals("")) {
            outputWriter.a(2, this.value);
        }
        // A count of 0 is not written, so decoding the output leaves count at 0; the matching test
        // in computeSerializedSize keeps the size equal.
        if (this.count != 0) {
            outputWriter.a(3, this.count);
        }
        if (!Arrays.equals(this.blob, WireFormatNano.h)) {
            outputWriter.a(5, this.blob);
        }
        super.writeTo(outputWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.key.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.key);
        }
        if (!this.value.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.value);
        }
        if (this.count != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.count);
        }
        return !Arrays.equals(this.blob, WireFormatNano.h) ? computeSerializedSize + CodedOutputByteBufferNano.b(5, this.blob) : computeSerializedSize;
    }
}
