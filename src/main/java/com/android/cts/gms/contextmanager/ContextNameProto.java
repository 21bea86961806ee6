/*
 * A protobuf nano message with an enum kind (field 1, values 0 to 2) and a string text (field 2).
 * Parsing drops out-of-range kinds, and writing skips a zero kind and empty text. equals and
 * hashCode cover both fields plus unknown data.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ContextNameProto extends ExtendableMessageNano {

    /**
     * Accepts 0 to 2 on parse; 0 is not written.
     */
    public int kind = 0;

    public String text = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint; a value such as 3 is discarded and kind keeps its
                // earlier value.
                case 8: {
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            kind = value;
                            continue;
                        default:
                            continue;
                    }
                }
                // Tag 18 is field 2, length-delimited; each occurrence overwrites text, so the
                // last one wins.
                case 18:
                    text = input.e();
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                      return this;
                    }
                    break;
            }
        }
    }

    public ContextNameProto() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContextNameProto)) {
            return false;
        }
        ContextNameProto other = (ContextNameProto) o;
        if (kind != other.kind) {
            return false;
        }
        // The comparison handles a null text, although the field starts non-null.
        if (text == null) {
            if (other.text != null) {
                return false;
            }
        } else if (!text.equals(other.text)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = 31 * hash + kind;
        hash = 31 * hash + (text == null ? 0 : text.hashCode());
        hash = 31 * hash + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (kind != 0) {
            output.a(1, kind);
        }
        // Empty text is not written, so on the wire it looks the same as an absent field.
        if (!text.equals("")) {
            output.a(2, text);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (kind != 0) {
            size += CodedOutputByteBufferNano.f(1, kind);
        }
        // Uses the same condition as writeTo, so size and output agree.
        if (!text.equals("")) {
            size += CodedOutputByteBufferNano.b(2, text);
        }
        return size;
    }
}
