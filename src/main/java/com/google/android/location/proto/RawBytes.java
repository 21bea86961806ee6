/*
 * Wraps one optional byte array as protobuf field 1 (tag 10); unrecognized fields are kept by the
 * base class and written back after it.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.util.Arrays;

public final class RawBytes extends com.google.protobuf.nano.ExtendableMessageNano {

    public byte[] data;

    public RawBytes() {
        this.data = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RawBytes)) {
            return false;
        }
        RawBytes rawbytes = (RawBytes) obj;
        // Arrays.equals compares contents, and null equals only null, so a null array and an empty
        // one are unequal.
        return Arrays.equals(data, rawbytes.data) && unknownFieldDataEquals(rawbytes);
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
    {
        do {
            int i = input.a();
            switch (i) {

                default:
                    if (!this.storeUnknownField(input, i)) {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    // A later occurrence replaces the earlier array.
                    this.data = input.readBytes();
                    break;

            }
        } while (true);

    }


    public int hashCode() {
        // Arrays.hashCode gives 0 for null, so an absent field hashes to 31 × 527 before the
        // unknown-data hash is added.
        return 31 * (527 + Arrays.hashCode(data)) + unknownFieldDataHashCode();
    }

    public void writeTo(CodedOutputByteBufferNano output) {
        // Only null is skipped; an empty array is still written as a zero-length field.
        if (data != null) {
            output.writeBytes(1, data);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (data != null) {
            i += CodedOutputByteBufferNano.computeBytesSize(1, data);
        }
        return i;
    }
}
