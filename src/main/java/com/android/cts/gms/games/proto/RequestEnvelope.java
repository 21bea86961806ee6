/*
 * Wraps three optional sub-messages and one enum-like int32 in protobuf nano form, where a null
 * reference means the sub-message is absent. mergeFrom creates each sub-message the first time its
 * field appears and otherwise merges into the existing instance, so repeated occurrences of a
 * field combine rather than replace. writeTo and computeSerializedSize emit any non-null
 * sub-message, even one whose own fields are all at defaults, and skip mode when it is zero.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class RequestEnvelope extends MessageNano {
    public CategoryLevel header = null;
    public EnumMessage details = null;
    public int mode = 0;
    public ScoreEntry extra = null;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Creating the object only here keeps an absent field null; readMessage reads
                    // the length prefix and runs the target's mergeFrom within that length.
                    if (this.header == null) {
                        this.header = new CategoryLevel();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    if (this.details == null) {
                        this.details = new EnumMessage();
                    }
                    input.readMessage(this.details);
                    break;
                case 24:
                    // mode accepts 0 through 3; any other value is dropped and mode keeps its
                    // current value.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.mode = value;
                            break;
                    }
                    break;
                case 34:
                    if (this.extra == null) {
                        this.extra = new ScoreEntry();
                    }
                    input.readMessage(this.extra);
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public RequestEnvelope() {
        // Marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RequestEnvelope)) {
            return false;
        }
        RequestEnvelope otherRequestEnvelope = (RequestEnvelope) o;
        // Sub-messages are compared with their own equals, and null equals only null.
        return (this.header == null ? otherRequestEnvelope.header == null : this.header.equals(otherRequestEnvelope.header)) && (this.details == null ? otherRequestEnvelope.details == null : this.details.equals(otherRequestEnvelope.details)) && this.mode == otherRequestEnvelope.mode && (this.extra == null ? otherRequestEnvelope.extra == null : this.extra.equals(otherRequestEnvelope.extra));
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int hashCode() {
        // Nulls contribute 0; with every sub-message null and mode 0 this gives 527, then 506447,
        // and the returned hash is 15699857.
        int result = (this.header == null ? 0 : this.header.hashCode()) + 527;
        int result2 = (((result * 31) + (this.details == null ? 0 : this.details.hashCode())) * 31) + this.mode;
        return (result2 * 31) + (this.extra != null ? this.extra.hashCode() : 0);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            // writeMessage writes the tag, the sub-message's size and then its bytes, so even an
            // all-default header costs two bytes.
            output.writeMessage(1, this.header);
        }
        if (this.details != null) {
            output.writeMessage(2, this.details);
        }
        if (this.mode != 0) {
            output.writeInt32(3, this.mode);
        }
        if (this.extra != null) {
            output.writeMessage(4, this.extra);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.details != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.details);
        }
        if (this.mode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.mode);
        }
        // These tests mirror the ones in writeTo, which keeps the cached size in step with the
        // written bytes.
        if (this.extra != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(4, this.extra);
        }
        return size;
    }
}
