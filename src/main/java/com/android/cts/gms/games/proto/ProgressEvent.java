/*
 * Holds an enumerated kind and an enabled flag, and converts them to and from the protocol buffer
 * wire format with the nano runtime. Both default to zero or false and are written only when set.
 * mergeFrom accepts kind values 0 to 6 and ignores any other value.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * com.android.cts.gms.games.proto.ProgressEvent
 */
public final class ProgressEvent extends MessageNano {
    /**
     * 1
     */
    public int kind;

    /**
     * 2
     */
    public boolean enabled;

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public ProgressEvent() {
        this.kind = 0;
        this.enabled = false;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof ProgressEvent)) {
                result = false;
            } else {
                ProgressEvent progressEvent = (ProgressEvent) other;
                if (this.kind != progressEvent.kind) {
                    result = false;
                } else if (this.enabled != progressEvent.enabled) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Example: kind 0 with enabled true gives 527 × 31 + 1231 = 17568. 1231 and 1237 are
        // Boolean's hash codes for true and false.
        return ((this.kind + 527) * 31) + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.kind != 0) {
            output.writeInt32(1, this.kind);
        }
        if (this.enabled) {
            output.writeBool(2, this.enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.kind != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        }
        if (this.enabled) {
            // enabled is only counted when true. That costs one tag byte plus one value byte, the
            // same condition writeTo uses.
            return size + (CodedOutputByteBufferNano.computeTagSize(2) + 1);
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
                    // kind values outside 0 to 6 are consumed and dropped, leaving kind at its
                    // earlier value.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.kind = value;
                            continue;
                        default:
                            continue;
                    }
                }
                // Tag 16 is field 2 as a varint.
                case 16:
                    this.enabled = input.readBool();
                    break;
                default:
                    // Skips unknown fields and continues. A false result ends decoding with
                    // whatever has been read so far.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
        }
    }
}
