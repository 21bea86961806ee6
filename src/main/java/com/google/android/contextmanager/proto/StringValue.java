/*
 * Wraps a single text string as field 1 of a protobuf-nano message. An empty string is the
 * default, and both computeSerializedSize and writeTo leave it off the wire, so an empty value and
 * an unset one look the same once serialized. mergeFrom overwrites text on each tag 10, so the
 * last occurrence wins.
 */
package com.google.android.contextmanager.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class StringValue extends ExtendableMessageNano {
    public String text = "";

    public StringValue() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof StringValue)) {
            return false;
        }
        StringValue stringValue = (StringValue) o;
        if (!(this.text == null ? stringValue.text == null : this.text.equals(stringValue.text)) || !unknownFieldDataEquals(stringValue)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Empty text hashes to 0, so the first term is 527.
        int hashCode = (this.text == null ? 0 : this.text.hashCode()) + 527;
        return hashCode * 31 + unknownFieldDataHashCode();
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // text must be non-null here and in writeTo, since calling equals on null throws
        // NullPointerException.
        return !this.text.equals("") ? size + CodedOutputByteBufferNano.b(1, this.text) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int tag = codedInput.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.text = codedInput.e();
                    break;
                default:
                    // A false return ends parsing with the message as read so far.
                    if (!storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        if (!this.text.equals("")) {
            codedOutput.a(1, this.text);
        }
        super.writeTo(codedOutput);
    }
}
