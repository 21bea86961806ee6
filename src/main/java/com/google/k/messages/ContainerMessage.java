/*
 * Holds a four-field protobuf-nano message, two strings and two nested messages, and converts it
 * to and from the binary wire format. mergeFrom reads tags until the input runs out and fills the
 * fields in place, creating each nested message the first time it appears. writeTo and
 * computeSerializedSize emit the same fields in field-number order under the same conditions, and
 * they must agree byte for byte, because the library writes the computed length ahead of a nested
 * message's bytes. equals and hashCode cover all four fields in the same order.
 */
package com.google.k.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ContainerMessage extends MessageNano {
    /**
     * Empty string is the default, and writeTo omits field 1 while it is empty. It must be
     * non-null when writing, since equals("") is called on it; the same holds for description.
     */
    public String code = "";
    public Pair2 detail = null;
    public String description = "";
    public MetricMessage metric = null;

    public ContainerMessage() {
        // -1 marks the serialized size as not yet computed, so the base class computes it the
        // first time it is asked.
        this.cachedSize = -1;
    }

    /**
     * Each tag packs the field number and wire type as (field << 3) | type, so 18 = (2 << 3) | 2
     * is field 2, length-delimited. A tag of 0 means the input is exhausted. A repeated nested
     * field merges into the existing object, while a repeated string keeps the last value read.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.code = input.readString();
                    break;
                case 18:
                    if (this.metric == null) {
                        this.metric = new MetricMessage();
                    }
                    input.readMessage(this.metric);
                    break;
                case 26:
                    this.description = input.readString();
                    break;
                case 34:
                    if (this.detail == null) {
                        this.detail = new Pair2();
                    }
                    input.readMessage(this.detail);
                    break;
                default:
                    // Unrecognized fields are skipped and not kept. False comes back only for an
                    // end-group tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Each field is checked for null even though the defaults are non-null, so public fields that
     * were set to null still compare without throwing.
     */
    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof ContainerMessage)) {
            return false;
        }
        ContainerMessage rhs = (ContainerMessage) object;
        if (this.code == null) {
            if (rhs.code != null) {
                return false;
            }
        } else if (!this.code.equals(rhs.code)) {
            return false;
        }
        if (this.metric == null) {
            if (rhs.metric != null) {
                return false;
            }
        } else if (!this.metric.equals(rhs.metric)) {
            return false;
        }
        if (this.description == null) {
            if (rhs.description != null) {
                return false;
            }
        } else if (!this.description.equals(rhs.description)) {
            return false;
        }
        if (this.detail == null) {
            if (rhs.detail != null) {
                z = false;
            }
        } else if (!this.detail.equals(rhs.detail)) {
            z = false;
        }
        return z;
    }

    /**
     * Uses a multiply-by-31 fold seeded with 527 (17 * 31). With all defaults: (0 + 527) * 31 =
     * 16337, then 16337 * 31 = 506447, then 506447 * 31 = 15699857, and the null detail adds 0.
     */
    @Override
    public final int hashCode() {
        int res;
        int i = 0;
        int result = ((this.code == null ? 0 : this.code.hashCode()) + 527) * 31;
        if (this.metric == null) {
            res = 0;
        } else {
            res = this.metric.hashCode();
        }
        result = (result + res) * 31;
        if (this.description == null) {
            res = 0;
        } else {
            res = this.description.hashCode();
        }
        res = (result + res) * 31;
        if (this.detail != null) {
            i = this.detail.hashCode();
        }
        return res + i;
    }

    /**
     * Writes fields in the order 1, 2, 3, 4. Strings are skipped when empty and messages when
     * null, so a default instance writes none of its own fields.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.code.equals("")) {
            output.writeString(1, this.code);
        }
        if (this.metric != null) {
            output.writeMessage(2, this.metric);
        }
        if (!this.description.equals("")) {
            output.writeString(3, this.description);
        }
        if (this.detail != null) {
            output.writeMessage(4, this.detail);
        }
        // Appends whatever the base class writes, after the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.code.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.code);
        }
        if (this.metric != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.metric);
        }
        if (!this.description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.description);
        }
        if (this.detail != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(4, this.detail);
        }
        return size;
    }
}
