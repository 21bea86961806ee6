/*
 * Pairs an enum-like code with a text message in protobuf nano form. The fields are set in
 * clear(), which the constructor calls and which returns the instance, so a caller can reset an
 * instance and chain calls on it. mergeFrom keeps only codes 0 through 2. writeTo and
 * computeSerializedSize leave out a zero code and an empty message.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class NoticeMessage extends MessageNano {
    public int code;
    public String message;

    public NoticeMessage() {
        clear();
    }

    /**
     * Restores both fields to their defaults and sets the cached size to -1, so the next size
     * query recomputes it.
     */
    public final NoticeMessage clear() {
        this.code = 0;
        this.message = "";
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NoticeMessage)) {
            return false;
        }
        NoticeMessage otherNoticeMessage = (NoticeMessage) other;
        return this.code == otherNoticeMessage.code && (this.message == null ? otherNoticeMessage.message == null : this.message.equals(otherNoticeMessage.message));
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int hashCode() {
        // For example, code 1 with an empty message hashes to (1 + 527) * 31 + 0 = 16368.
        int result = (this.code + 527) * 31;
        return result + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.code != 0) {
            output.writeInt32(1, this.code);
        }
        // Requires message to be non-null; clear() sets it to "" rather than null.
        if (!this.message.equals("")) {
            output.writeString(2, this.message);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.code != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
        }
        // The same empty-string test as in writeTo, so the computed size matches the bytes
        // written.
        if (this.message.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(2, this.message);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // A code outside 0 to 2 is read and discarded, leaving the current code
                    // unchanged.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.code = value;
                            break;
                        default:
                            break;
                    }
                    break;
                // Tag 18 is field 2 with length-delimited wire type.
                case 18:
                    this.message = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
