/*
 * Bundles a LogRequest, a Record, an EmptyMessage2 and a Meta under field numbers 1 to 4, and
 * encodes and decodes them in the protobuf wire format through the nano runtime. Absent fields are
 * null, so writeTo and computeSerializedSize emit and count only fields that are set, in the same
 * order. mergeFrom creates each sub-message the first time its tag appears and merges any later
 * occurrence into that same instance. Tags it does not recognize are kept as unknown data, which
 * equality, hashing and output include.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Wrapper extends ExtendableMessageNano {
    /**
     * Named with its full package to tell it apart from any other LogRequest in scope.
     */
    public com.google.client.log.LogRequest detail;
    public Record info;
    public EmptyMessage2 note;
    public Meta attachment;

    public Wrapper() {
        this.detail = null;
        this.info = null;
        this.note = null;
        this.attachment = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Wrapper)) {
            return false;
        }
        Wrapper wrapper = (Wrapper) obj;
        // The first three fields are compared here; the attachment check below decides the rest.
        if ((this.detail == null ? wrapper.detail == null : this.detail.equals(wrapper.detail)) && ((this.info == null ? wrapper.info == null : this.info.equals(wrapper.info)) && (this.note == null ? wrapper.note == null : this.note.equals(wrapper.note)))) {
            // When both attachments are null, or when they are equal, the result rests on unknown
            // data; a mismatch in either case returns false.
            if (this.attachment == null) {
                if (wrapper.attachment == null) {
                    return unknownFieldDataEquals(wrapper);
                }
            } else if (this.attachment.equals(wrapper.attachment)) {
                return unknownFieldDataEquals(wrapper);
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Seeded with 527 (17 * 31), with each following field folded in after multiplying by 31.
        int hashCode = (this.detail == null ? 0 : this.detail.hashCode()) + 527;
        hashCode = (hashCode * 31) + (this.info == null ? 0 : this.info.hashCode());
        hashCode = (hashCode * 31) + (this.note == null ? 0 : this.note.hashCode());
        hashCode = (hashCode * 31) + (this.attachment == null ? 0 : this.attachment.hashCode());
        return (hashCode * 31) + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.detail != null) {
            output.writeMessage(1, this.detail);
        }
        if (this.info != null) {
            output.writeMessage(2, this.info);
        }
        if (this.note != null) {
            output.writeMessage(3, this.note);
        }
        if (this.attachment != null) {
            output.writeMessage(4, this.attachment);
        }
        // Unknown fields are appended after the four declared ones.
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.detail != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.detail);
        }
        if (this.info != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.info);
        }
        if (this.note != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.note);
        }
        if (this.attachment != null) {
            // Returning here gives the same total as falling through.
            return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(4, this.attachment);
        }
        return computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited ((1 << 3) | 2); reusing an existing
                // LogRequest merges repeated occurrences.
                case 10:
                    if (this.detail == null) {
                        this.detail = new com.google.client.log.LogRequest();
                    }
                    input.readMessage(this.detail);
                    break;
                case 18:
                    if (this.info == null) {
                        this.info = new Record();
                    }
                    input.readMessage(this.info);
                    break;
                // Tag 26 is field 3; the EmptyMessage2 keeps whatever its payload holds as its own
                // unknown data.
                case 26:
                    if (this.note == null) {
                        this.note = new EmptyMessage2();
                    }
                    input.readMessage(this.note);
                    break;
                case 34:
                    if (this.attachment == null) {
                        this.attachment = new Meta();
                    }
                    input.readMessage(this.attachment);
                    break;
                // Unrecognized tags are stored so they survive re-encoding; a false result from
                // storeUnknownField ends the parse.
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
