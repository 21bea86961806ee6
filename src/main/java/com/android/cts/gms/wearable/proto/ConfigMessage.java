/*
 * Protobuf nano message with three fields: name (field 1, string), config (field 2, a nested
 * AllTypesMessage) and type (field 3, an int32 enum defaulting to 1). mergeFrom reads tags in a
 * loop, stops at tag 0 or at a tag that ends a group, and skips unknown fields. writeTo and
 * computeSerializedSize must stay in step, since the library sizes the buffer from one and fills
 * it with the other. equals and hashCode compare and hash the same three fields.
 */
package com.android.cts.gms.wearable.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ConfigMessage extends MessageNano {
    /**
     * Shared zero-length array created once by emptyArray; volatile so the double-checked lazy
     * creation publishes it correctly.
     */
    private static volatile ConfigMessage[] cache;
    public String name = "";
    public AllTypesMessage config = null;
    /**
     * Starts at 1, which is also the lowest value the parser accepts.
     */
    public int type = 1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is (field number << 3) | wire type, so 10 is field 1 length-delimited, 18 is
            // field 2 length-delimited and 24 is field 3 varint.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.readString();
                    break;
                case 18:
                    // Reuses an existing config, so a second occurrence of field 2 merges into the
                    // first instead of replacing it.
                    if (this.config == null) {
                        this.config = new AllTypesMessage();
                    }
                    input.readMessage(this.config);
                    break;
                case 24:
                    int i = input.readInt32();
                    // Only known enum values are accepted; others are ignored.
                    switch (i) {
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
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            this.type = i;
                            // continue moves on to the next tag of the outer loop; without it,
                            // control would fall through into the unknown-field case.
                            continue;
                        default:
                            continue;
                    }
                default:
                    // parseUnknownField skips the field and returns false when the tag ends a
                    // group, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static ConfigMessage[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new ConfigMessage[0];
                }
            }
        }
        return cache;
    }

    public ConfigMessage() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigMessage)) {
            return false;
        }
        ConfigMessage configMessage = (ConfigMessage) obj;
        // Null-aware comparison: two null names are equal, and a null and a non-null name are not.
        if (this.name == null) {
            if (configMessage.name != null) {
                return false;
            }
        } else if (!this.name.equals(configMessage.name)) {
            return false;
        }
        if (this.config == null) {
            if (configMessage.config != null) {
                return false;
            }
        } else if (!this.config.equals(configMessage.config)) {
            return false;
        }
        if (this.type != configMessage.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = 0;
        if (this.name == null) {
            hashCode = 0;
        } else {
            hashCode = this.name.hashCode();
        }
        // 527 is 17 * 31. With a null name, a null config and type 1 the result is (527 * 31 + 0)
        // * 31 + 1 = 506,448.
        hashCode += 527;
        int i2 = hashCode * 31;
        if (this.config != null) {
            i = this.config.hashCode();
        }
        return ((i2 + i) * 31) + this.type;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // name and type are always written, even when they hold their defaults; config is written
        // only when it is present.
        output.writeString(1, this.name);
        if (this.config != null) {
            output.writeMessage(2, this.config);
        }
        output.writeInt32(3, this.type);
        // Lets the base class append its own output after the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Mirrors writeTo field for field; any change to one must be made in the other.
        int computeSerializedSize = super.computeSerializedSize()
                + CodedOutputByteBufferNano.computeStringSize(1, this.name);
        if (this.config != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.config);
        }
        return computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, this.type);
    }
}
