/*
 * Defines a protobuf message with an active flag, an id, a nested Info message and three more
 * strings named source, target and reason, and handles its size, writing and parsing. writeTo and
 * computeSerializedSize both run fields 1 to 6 in order and skip a false flag, empty strings and a
 * null header, so the size matches the written bytes. mergeFrom creates the header on its first
 * occurrence and merges later ones into it, while the flag and strings are overwritten.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class SessionInfo extends MessageNano {

    public boolean active = false;
    public String id = "";
    /**
     * Field 3, where null means absent: a null header is neither counted nor written.
     */
    public Info header = null;
    public String source = "";
    public String target = "";
    public String reason = "";

    public SessionInfo() {
        // -1 marks the cached size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final int hashCode() {
        // Seeds with 1231 or 1237 for the flag plus 527, so an inactive session starts at 1764.
        // Each field after that multiplies the sum by 31 and adds the field's hash, with null
        // counting as 0.
        int result = (this.active ? 1231 : 1237) + 527;
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.header == null ? 0 : this.header.hashCode());
        result = 31 * result + (this.source == null ? 0 : this.source.hashCode());
        result = 31 * result + (this.target == null ? 0 : this.target.hashCode());
        result = 31 * result + (this.reason == null ? 0 : this.reason.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        // The flag is compared first, then each string and the header must be null on both sides
        // or equal.
        if (this.active != sessionInfo.active) {
            return false;
        }
        if (this.id == null) {
            if (sessionInfo.id != null) {
                return false;
            }
        } else if (!this.id.equals(sessionInfo.id)) {
            return false;
        }
        if (this.header == null) {
            if (sessionInfo.header != null) {
                return false;
            }
        } else if (!this.header.equals(sessionInfo.header)) {
            return false;
        }
        if (this.source == null) {
            if (sessionInfo.source != null) {
                return false;
            }
        } else if (!this.source.equals(sessionInfo.source)) {
            return false;
        }
        if (this.target == null) {
            if (sessionInfo.target != null) {
                return false;
            }
        } else if (!this.target.equals(sessionInfo.target)) {
            return false;
        }
        if (this.reason == null) {
            if (sessionInfo.reason != null) {
                return false;
            }
        } else if (!this.reason.equals(sessionInfo.reason)) {
            return false;
        }
        return true;
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.active) {
            // The added 1 covers the one byte of the boolean value itself.
            computeSerializedSize += CodedOutputByteBufferNano.c(1) + 1;
        }
        if (!this.id.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.id);
        }
        // A header adds its entry under field 3 only when present, matching writeTo.
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.header);
        }
        if (!this.source.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.source);
        }
        if (!this.target.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.target);
        }
        if (!this.reason.equals("")) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(6, this.reason);
        }
        return computeSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.active) {
            output.writeBool(1, this.active);
        }
        if (!this.id.equals("")) {
            output.writeString(2, this.id);
        }
        // The header is written as field 3, between id and source, keeping field-number order.
        if (this.header != null) {
            output.a(3, this.header);
        }
        if (!this.source.equals("")) {
            output.writeString(4, this.source);
        }
        if (!this.target.equals("")) {
            output.writeString(5, this.target);
        }
        if (!this.reason.equals("")) {
            output.writeString(6, this.reason);
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags here are the field number times 8 plus the wire type: 8 is the varint flag, and
            // 18 to 50 in steps of 8 are the length-delimited fields 2 to 6.
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.active = input.d();
                    continue;
                case 18:
                    this.id = input.readString();
                    continue;
                case 26:
                    // Created only on the first occurrence, so a second header entry merges into
                    // the same Info object.
                    if (this.header == null) {
                        this.header = new Info();
                    }
                    input.readMessage(this.header);
                    continue;
                case 34:
                    this.source = input.readString();
                    continue;
                case 42:
                    this.target = input.readString();
                    continue;
                case 50:
                    this.reason = input.readString();
                    continue;
                default:
                    // Unknown tags are skipped, and a false return ends parsing and returns the
                    // message as built.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
