package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Protobuf nano message with an enum-like kind, a nested TripleIntMessage and a private enabled
 * flag. mergeFrom keeps kind only for values 1 to 4, merges repeated options into one object and
 * records presence for kind and enabled in hasBits. Each field is written only when present: by
 * its bit, or by options being non-null.
 */
public final class OptionSet extends MessageNano {

    private boolean enabled;

    /**
     * Presence bits: 0x1 kind, 0x2 enabled; options uses null instead.
     */
    private int hasBits;

    public int kind;

    public TripleIntMessage options;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    // a field that cannot be skipped ends the message
                case 0:
                    return this;
                case 8:
                    // Values 1 to 4 set kind and its bit; others, including 0, are dropped and
                    // leave both as they were.
                    int value = input.readInt32();
                    // unknown enum values are ignored
                    switch (value) {
                        default:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.kind = value;
                            this.hasBits |= 0x1;
                    }
                    break;
                case 18:
                    // A repeated options field merges into the existing object rather than
                    // replacing it.
                    if (this.options == null)
                        this.options = new TripleIntMessage();
                    input.readMessage(this.options);
                    break;
                case 24:
                    this.enabled = input.readBool();
                    this.hasBits |= 0x2;
            }
        }
    }

    public OptionSet() {
        // kind defaults to 1 but, with the bit clear, is not written.
        this.kind = 1;
        this.options = null;
        this.enabled = false;
        this.hasBits = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The order of the checks matches computeSerializedSize, which must test the same
        // conditions.
        if ((this.hasBits & 0x1) != 0)
            output.writeInt32(1, this.kind);
        if (this.options != null)
            output.writeMessage(2, this.options);
        if ((this.hasBits & 0x2) != 0)
            output.writeBool(3, this.enabled);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // For example, kind 2 and enabled true with no options give 2 + 2 = 4 bytes.
        int size = super.computeSerializedSize();
        if ((this.hasBits & 0x1) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        if (this.options != null)
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.options);
        // a bool takes one byte after its tag
        if ((this.hasBits & 0x2) != 0)
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        return size;
    }
}
