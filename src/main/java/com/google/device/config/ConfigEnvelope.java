/*
 * Wraps three optional submessages, a mode, a payload record and a count, as fields 1 to 3 of one
 * protocol buffer nano message. parseFrom is the entry point for raw bytes: it creates an envelope
 * and runs mergeFrom, which builds each submessage the first time its field appears and merges
 * later occurrences into it. writeTo and computeSerializedSize both skip null submessages. equals
 * and hashCode treat a null submessage as different from one holding only defaults.
 */
package com.google.device.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ConfigEnvelope extends MessageNano {

    /**
     * Null means field 1 was never read, and writeTo then omits it entirely.
     */
    public ModeSetting mode = null;

    public PayloadRecord payload = null;

    public CountSetting count = null;

    public ConfigEnvelope() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Reusing an existing submessage makes a repeated field 1 merge into it
                    // instead of replacing it.
                    if (this.mode == null) {
                        this.mode = new ModeSetting();
                    }
                    input.readMessage(this.mode);
                    break;
                case 18:
                    if (this.payload == null) {
                        this.payload = new PayloadRecord();
                    }
                    input.readMessage(this.payload);
                    break;
                case 26:
                    if (this.count == null) {
                        this.count = new CountSetting();
                    }
                    input.readMessage(this.count);
                    break;
                default:
                    // Unknown fields are skipped; a false result ends parsing early.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            result = true;
        }
        else if (!(other instanceof ConfigEnvelope)) {
            result = false;
        }
        else {
            ConfigEnvelope that = (ConfigEnvelope)other;
            // A null submessage and a non-null one are unequal even when the non-null one holds
            // only defaults.
            if (this.mode == null) {
                if(that.mode != null) {
                    return false;
                }
            }
            else if (!this.mode.equals(that.mode)) {
                return false;
            }

            if (payload == null) {
                if(that.payload != null) {
                    return false;
                }
            }
            else if (!payload.equals(that.payload)) {
                return false;
            }

            if (count == null) {
                if(that.count != null) {
                    return false;
                }
            }
            else if (!count.equals(that.count)) {
                return false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int mode_hash = 0;
        if (this.mode != null) {
            mode_hash = this.mode.hashCode();
        }

        int payload_hash = 0;
        if (this.payload != null) {
            payload_hash = this.payload.hashCode();
        }

        int count_hash = 0;
        if (this.count != null) {
            count_hash = this.count.hashCode();
        }

        // Seeds the hash with 527 and combines fields with multiplier 31; a null submessage
        // contributes 0.
        return ((((mode_hash + 0x20f) * 0x1f) + payload_hash) * 0x1f + count_hash);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // Each present submessage is written length-delimited, with its length prefix taken from
        // its own serialized size.
        if (this.mode != null) {
            out.writeMessage(1, this.mode);
        }

        if (this.payload != null) {
            out.writeMessage(2, this.payload);
        }

        if (this.count != null)
            out.writeMessage(3, this.count);

        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must count exactly the submessages that writeTo writes.
        int size = super.computeSerializedSize();
        if (this.mode != null) {
            size = size + CodedOutputByteBufferNano.computeMessageSize(1, this.mode);
        }

        if (this.payload != null) {
            size = size + CodedOutputByteBufferNano.computeMessageSize(2, this.payload);
        }

        if (this.count != null) {
            size = size + CodedOutputByteBufferNano.computeMessageSize(3, this.count);
        }

        return size;
    }

    /**
     * Parses a complete byte array into a new envelope; malformed input raises
     * InvalidProtocolBufferNanoException.
     */
    public static ConfigEnvelope parseFrom(byte[] content) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ConfigEnvelope(), content);
    }

}
