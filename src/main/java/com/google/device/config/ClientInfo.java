/*
 * Holds seven client descriptor fields as a protocol buffer nano message and converts them to and
 * from the wire format. mergeFrom reads tagged fields until the input ends, and writeTo emits
 * them. computeSerializedSize must count exactly the bytes writeTo produces, so the size that
 * MessageNano caches matches when this message is nested or length-prefixed. equals and hashCode
 * cover the same seven fields, so equal messages hash alike.
 */
package com.google.device.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class ClientInfo extends MessageNano {

    /**
     * Field 1; mergeFrom stores only 0 or 1, and any other decoded value is dropped, keeping the
     * previous one.
     */
    public int type = 0;

    public String name = "";

    public String version = "";

    public String label = "";

    /**
     * Field 5; as with type, only 0 or 1 survive parsing.
     */
    public int kind = 0;

    public String description = "";

    /**
     * Field 7; starts as the shared empty array, which writeTo treats as absent.
     */
    public byte[] token = WireFormatNano.EMPTY_BYTES;

    public ClientInfo() {
        // -1 marks the serialized size as not yet computed, so MessageNano computes it before
        // first use.
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            // A tag is (field << 3) | wire type, so 8 is field 1 as a varint and 18 is field 2
            // length-delimited; 0 means the input is exhausted.
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int value = in.readInt32();
                    // A value such as 7 is consumed from the stream but ignored, so type keeps
                    // whatever it held before.
                    switch (value) {
                        case 0:
                        case 1:
                            this.type = value;
                            continue;
                    }
                    continue;
                }
                case 18: {
                    this.name = in.readString();
                    continue;
                }
                case 26: {
                    this.version = in.readString();
                    continue;
                }
                case 34: {
                    this.label = in.readString();
                    continue;
                }
                case 40: {
                    int value = in.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                            this.kind = value;
                            continue;
                    }
                    continue;
                }
                case 50: {
                    this.description = in.readString();
                    continue;
                }
                case 58: {
                    this.token = in.readBytes();
                    continue;
                }
                default: {
                    // Skips a field this class does not know; a false result ends parsing and
                    // returns what has been read so far.
                    if (WireFormatNano.parseUnknownField(in, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof ClientInfo)) {
            result = false;
        }
        else {
            ClientInfo that = (ClientInfo)other;
            // Fields are compared in declaration order and the first difference decides; strings
            // compare null-aware and token compares by content.
            if (this.type != that.type) {
                result = false;
            }
            else {
                if (this.name == null) {
                    if (that.name != null) {
                        return false;
                    }
                }
                else if (!this.name.equals(that.name)) {
                    return false;
                }

                if (this.version == null) {
                    if (that.version != null) {
                        return false;
                    }
                }
                else if (!this.version.equals(that.version)) {
                    return false;
                }

                if (this.label == null) {
                    if (that.label != null) {
                        return false;
                    }
                }
                else if (!this.label.equals(that.label)) {
                    return false;
                }

                if (this.kind != that.kind) {
                    result = false;
                }
                else {
                    if (this.description == null) {
                        if (that.description != null) {
                            return false;
                        }
                    }
                    else if (!this.description.equals(that.description)) {
                        return false;
                    }

                    if (!Arrays.equals(this.token, that.token)) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Starts from 527 (17 * 31) and folds in each field with multiplier 31, using 0 for null
        // strings, so any two messages that equals accepts get the same hash.
        int type_hash = (this.type + 0x20f) * 0x1f;
        int name_hash = 0;
        if (this.name != null) {
            name_hash = this.name.hashCode();
        }


        int version_hash = 0;
        if (this.version != null) {
            version_hash = this.version.hashCode();
        }


        int label_hash = 0;
        if (this.label != null) {
            label_hash = this.label.hashCode();
        }


        int kind_hash = this.kind;
        int description_hash = 0;
        if (this.description != null) {
            description_hash = this.description.hashCode();
        }


        return (((((((((type_hash + name_hash) * 0x1f) + version_hash)
                * 0x1f) + label_hash)
                * 0x1f) + kind_hash)
                * 0x1f) + description_hash)
                * 0x1f + Arrays.hashCode(token);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // Fields 1 to 5 are written even at their defaults, so a default message still serializes
        // to ten bytes: two per field (a tag plus a zero value or a zero length).
        out.writeInt32(1, type);
        out.writeString(2, name);
        out.writeString(3, version);
        out.writeString(4, label);
        out.writeInt32(5, kind);
        // description must be non-null here; an empty string is left off the wire, and mergeFrom
        // then leaves the field at its empty default.
        if (!description.equals("")) {
            out.writeString(6, description);
        }
        if (!Arrays.equals(this.token, WireFormatNano.EMPTY_BYTES)) {
            out.writeBytes(7, this.token);
        }
        // Lets the base class append whatever it writes after the known fields.
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each addition mirrors one write in writeTo, including the conditions on fields 6 and 7;
        // a mismatch would corrupt the length prefix of any enclosing message.
        size = size + CodedOutputByteBufferNano.computeInt32Size(1, this.type);
        size = size + CodedOutputByteBufferNano.computeStringSize(2, this.name);
        size = size + CodedOutputByteBufferNano.computeStringSize(3, this.version);
        size = size + CodedOutputByteBufferNano.computeStringSize(4, this.label);
        size = size + CodedOutputByteBufferNano.computeInt32Size(5, this.kind);
        if (!description.equals("")) {
            size = size + CodedOutputByteBufferNano.computeStringSize(6, this.description);
        }
        if (!Arrays.equals(this.token, WireFormatNano.EMPTY_BYTES)) {
            size = size + CodedOutputByteBufferNano.computeBytesSize(7, this.token);
        }
        return size;
    }

}
