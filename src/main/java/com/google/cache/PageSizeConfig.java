/*
 * Holds a kind selector and a minimum and a maximum size as a protocol buffer message. mergeFrom
 * accepts only kind values 1, 2 and 3. writeTo omits each field still at its initial value, and
 * computeSerializedSize applies the same omissions so the computed size matches the bytes written.
 */
package com.google.cache;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class PageSizeConfig extends ExtendableMessageNano {

    /**
     * 1 is both the initial kind and the value writeTo leaves out, so a message parsed without
     * field 1 reads back as kind 1.
     */
    public int kind = 1; // default

    public int minSize = 0;
    public int maxSize = 0;


    public PageSizeConfig() {
        super();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {

        while (true) {
            int tag = input.a();

            switch (tag) {
                case 0:
                    return this;

                case 8: {
                    int value = input.i();

                    // values other than the known kinds are ignored
                    switch (value) {
                        // An out-of-range value such as 7 is consumed and dropped, and kind keeps
                        // its previous value. Because the default branch is not reached, the value
                        // is not kept as unknown field data either, so re-serializing loses it.
                        case 1: case 2: case 3:
                            this.kind = value;
                            break;
                    }
                    break;
                }

                case 16:
                    this.minSize = input.i();
                    break;

                case 24:
                    this.maxSize = input.i();
                    break;

                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;

        } else if (o instanceof PageSizeConfig) {
            PageSizeConfig other = (PageSizeConfig) o;

            return (this.kind == other.kind)
                    && (this.minSize == other.minSize)
                    && (this.maxSize == other.maxSize)
                    && unknownFieldDataEquals(other);

        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        int result = 17;

        result = 31 * result + this.kind;
        result = 31 * result + this.minSize;
        result = 31 * result + this.maxSize;
        result = 31 * result + unknownFieldDataHashCode();
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) {
        // A kind of 1 is not written, so it reaches a reader only through that reader's own
        // initial value.
        if (this.kind != 1) {
            output.a(1, this.kind);
        }
        if (this.minSize != 0) {
            output.a(2, this.minSize);
        }
        if (this.maxSize != 0) {
            output.a(3, this.maxSize);
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int result = super.computeSerializedSize();

        // Mirrors the three omissions in writeTo; changing a default check in one method without
        // the other would make the computed size disagree with the bytes written.
        if (this.kind != 1) {
            result += CodedOutputByteBufferNano.f(1, this.kind);
        }

        if (this.minSize != 0) {
            result += CodedOutputByteBufferNano.f(2, this.minSize);
        }

        if (this.maxSize != 0) {
            result += CodedOutputByteBufferNano.f(3, this.maxSize);
        }

        return result;
    }
}
