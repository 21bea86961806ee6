/*
 * Holds an enumerated category and an integer count, and converts them to and from the protocol
 * buffer wire format with the nano runtime. Zero fields are not written. While decoding, category
 * accepts only 0 or 1, while count takes any int32. equals and hashCode compare both fields.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * com.android.cts.gms.games.proto.ToggleState
 */
public final class ToggleState extends MessageNano {
    /**
     * 1
     */
    public int category;

    /**
     * 2
     */
    public int count;

    public ToggleState() {
        this.category = 0;
        this.count = 0;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof ToggleState)) {
                result = false;
            } else {
                ToggleState toggleState = (ToggleState) other;
                // count is compared only when category matches.
                if (this.category != toggleState.category) {
                    result = false;
                } else if (this.count != toggleState.count) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Example: category 1 and count 3 give 528 × 31 + 3 = 16371.
        return ((this.category + 527) * 31) + this.count;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.category != 0) {
            output.writeInt32(1, this.category);
        }
        if (this.count != 0) {
            // count is written as a varint, so a negative count takes ten bytes. computeInt32Size
            // accounts for that.
            output.writeInt32(2, this.count);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.category != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.category);
        }
        if (this.count != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(2, this.count);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Only category 0 or 1 is stored. Other values are consumed and dropped
                    // without changing category.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                            this.category = value;
                            continue;
                        default:
                            continue;
                    }
                }
                // Tag 16 is field 2 as a varint, and it is stored with no range check.
                case 16:
                    this.count = input.readInt32();
                    break;
                default:
                    // Unknown fields are skipped. A false result ends decoding and returns this.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
