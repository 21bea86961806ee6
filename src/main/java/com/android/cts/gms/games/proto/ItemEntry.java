/*
 * Encodes a small protobuf-nano message with an enum-like kind, a ready flag and a text string;
 * GameSnapshot nests it as its header. writeTo writes only non-default fields,
 * computeSerializedSize counts exactly those, and mergeFrom fills fields from tags until the input
 * ends.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ItemEntry extends MessageNano {
    /**
     * Parsing keeps only values 0 through 10 here.
     */
    public int kind =0;

    public boolean ready = false;

    public String text = "";

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemEntry)) {
            return false;
        }

        final ItemEntry t = (ItemEntry)o;

        if (kind != t.kind) {
            return false;
        }

        if (ready != t.ready) {
            return false;
        }

        if (text == null) {
            if (t.text != null) {
                return false;
            }
        } else if (!text.equals(t.text)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 17;

        result = 31 * result + Integer.valueOf(kind).hashCode();

        // 1231 and 1237 follow Boolean.hashCode for true and false, so the value of ready always
        // affects the hash.
        result = 31 * result + (ready ? 1231 : 1237);

        result = 31 * result +  (text == null ? 0 : text.hashCode());

        return result;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (kind != 0) {

            output.writeInt32(1, kind);
        }
        // false is the default and is never written, so a parsed message without field 2 also
        // reads back false.
        if (ready) {

            output.writeBool(2, ready);
        }
        if (!text.equals("")) {

            output.writeString(3, text);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int __size = super.computeSerializedSize();
        if (kind != 0) {
            __size += CodedOutputByteBufferNano.computeInt32Size(1, kind);
        }
        if (ready) {
            // A true flag costs one tag byte and one value byte, 2 in total.
            __size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (!text.equals("")) {
            __size += CodedOutputByteBufferNano.computeStringSize(3, text);
        }
        return __size;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // An out-of-range value such as 11 is consumed from the input but not stored.
                    // kind keeps whatever it held before, which is 0 for a new message.
                    final int value = input.readInt32();
                    // Values outside the known range leave the field unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            this.kind = value;
                            break;
                    }

                    break;
                }
                case 16:
                    ready = input.readBool();

                    break;
                case 26:
                    // Tag 26 = (3 << 3) | 2 is the length-delimited text. A later occurrence
                    // overwrites an earlier one.
                    text = input.readString();

                    break;
            }
        }
    }

    public ItemEntry() {
        // -1 marks that no serialized size is cached yet.
        cachedSize = -1;
    }
}
