/*
 * Carries three strings as fields 1, 2 and 3 of a protobuf nano message. Each string is written as
 * length-delimited data only when it is non-empty. computeSerializedSize applies the same test, so
 * the cached size matches what writeTo emits. mergeFrom assigns each string from its tag, with a
 * later repeat of a tag overwriting the earlier value, and skips unknown fields. equals and
 * hashCode compare all three strings and treat null as equal only to null.
 */
package com.android.cts.gms.googlehelp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class FeedbackContext extends MessageNano {

    public String name = "";

    public String type = "";

    public String value = "";

    @Override
    protected final int computeSerializedSize() {
        int computed = super.computeSerializedSize();

        // Empty strings add nothing; this test mirrors writeTo so the size and the output agree.
        if (!this.name.equals("")) {
            computed += CodedOutputByteBufferNano.computeStringSize(1, name);
        }

        if (!this.type.equals("")) {
            computed += CodedOutputByteBufferNano.computeStringSize(2, type);
        }

        if (!this.value.equals("")) {
            computed += CodedOutputByteBufferNano.computeStringSize(3, value);
        }

        return computed;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {

        // Fields go out in ascending number order, the same order the size was summed in.
        if (!this.name.equals("")) {
            output.writeString(1, name);
        }

        if (!this.type.equals("")) {
            output.writeString(2, type);
        }

        if (!this.value.equals("")) {
            output.writeString(3, value);
        }

        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                // Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire type;
                // tag 0 ends the input.
                case 10:
                    this.name = input.readString();
                    break;

                case 18:
                    this.type = input.readString();
                    break;

                case 26:
                    this.value = input.readString();
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof FeedbackContext)) {
            return false;
        }

        FeedbackContext other = (FeedbackContext) object;
        // Each string is compared the same way: both null matches, one null fails, and otherwise
        // String.equals decides.
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }

        if (this.type == null) {
            if (other.type != null) {
                return false;
            }
        } else if (!this.type.equals(other.type)) {
            return false;
        }

        if (this.value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!this.value.equals(other.value)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds name, type and value in that order from seed 527 with multiplier 31, counting null
        // as 0. With all three null: 527, then 16337, then 506447.
        return 31 * ((31 * ((this.name == null ? 0 : this.name.hashCode()) + 527))
                + (this.type == null ? 0 : this.type.hashCode())) +
                (this.value != null ? this.value.hashCode() : 0);
    }

    public FeedbackContext() {
        // -1 flags the serialized size as not yet computed.
        this.cachedSize = -1;
    }
}
