/*
 * Holds three optional strings and converts them to and from the protobuf wire format as fields 1
 * to 3 through MessageNano. mergeFrom fills the fields from input, writeTo and
 * computeSerializedSize cover the same three fields, and equals and hashCode compare all three,
 * with null matching only null.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LabelEntry extends MessageNano {
    public String code = null;
    public String text = null;
    public String detail = null;

    /**
     * Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (for example 18 = 2 << 3 | 2). Any
     * other nonzero tag goes to WireFormatNano.a, and a false result ends parsing early.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.code = input.e();
                    break;
                case 18:
                    this.text = input.e();
                    break;
                case 26:
                    this.detail = input.e();
                    break;
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public LabelEntry() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LabelEntry)) {
            return false;
        }
        LabelEntry that = (LabelEntry) object;
        if (this.code == null) {
            if (that.code != null) {
                return false;
            }
        } else if (!this.code.equals(that.code)) {
            return false;
        }
        if (this.text == null) {
            if (that.text != null) {
                return false;
            }
        } else if (!this.text.equals(that.text)) {
            return false;
        }
        return this.detail == null ? that.detail == null : this.detail.equals(that.detail);
    }

    /**
     * With all three fields null the result is 527 * 31 * 31 = 506447, since each null field adds
     * 0 before the next multiply by 31.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.code == null ? 0 : this.code.hashCode();
        int result = (hashCode + 527) * 31;
        int result2 = (result + (this.text == null ? 0 : this.text.hashCode())) * 31;
        return result2 + (this.detail != null ? this.detail.hashCode() : 0);
    }

    /**
     * Writes all three fields without a null check; computeSerializedSize adds the sizes of the
     * same three fields in the same way, so the two stay in step.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.writeString(1, this.code);
        output.writeString(2, this.text);
        output.writeString(3, this.detail);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.code) + CodedOutputByteBufferNano.computeStringSize(2, this.text) + CodedOutputByteBufferNano.computeStringSize(3, this.detail);
    }
}
