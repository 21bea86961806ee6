/*
 * Holds a three-part version (major, minor and patch) as integer fields 1 to 3 for protocol buffer
 * nano; zero parts are omitted on write, and any integer read is accepted without a range check.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class VersionInfo extends ExtendableMessageNano {
    public int major = 0;
    public int minor = 0;
    public int patch = 0;

    public VersionInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // A version of 0.0.0 writes no fields, and reading that back into a fresh instance gives
        // the same zeros from the field defaults.
        if (this.major != 0) {
            output.a(1, this.major);
        }
        if (this.minor != 0) {
            output.a(2, this.minor);
        }
        if (this.patch != 0) {
            output.a(3, this.patch);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.major != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.major);
        }
        if (this.minor != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.minor);
        }
        return this.patch != 0 ? computeSerializedSize + CodedOutputByteBufferNano.f(3, this.patch) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; a repeated tag overwrites
                // the earlier value.
                case 8:
                    this.major = input.i();
                    break;
                case 16:
                    this.minor = input.i();
                    break;
                case 24:
                    this.patch = input.i();
                    break;
                default:
                    // A false return from storeUnknownField ends parsing with the parts read so
                    // far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
