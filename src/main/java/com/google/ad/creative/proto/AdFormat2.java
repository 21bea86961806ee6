/*
 * Models a message with two enum-like integers and a string, and serializes it in protobuf binary
 * form: mode as field 1, level as field 2 and value as field 4, with no field 3. mergeFrom accepts
 * mode only in 0 to 2 and level only in 0 to 9, and drops other numbers. writeTo emits non-null
 * fields in field-number order before the base class's unknown fields. computeSerializedSize must
 * add the same fields for the runtime's size checks to hold.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class AdFormat2 extends ExtendableMessageNano<AdFormat2> {
    public Integer level = null;
    public Integer mode = null;
    public String value = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano reader) throws IOException {
        int i = 0;
        while (true) {
            int readTag = reader.readTag();
            switch (readTag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint and fills mode, not level, even though level is
                // declared first.
                case 8:
                    i = reader.readInt32();
                    // Unknown enum values are ignored.
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = Integer.valueOf(i);
                            break;
                        default:
                            break;
                    }
                    break;
                // Tag 16 is field 2. A read value of 10 or a negative number matches no case, so
                // level keeps its prior value.
                case 16:
                    i = reader.readInt32();
                    switch (i) {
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
                            this.level = Integer.valueOf(i);
                            break;
                        default:
                            break;
                    }
                    break;
                // Tag 34 is field 4, length-delimited. A repeated occurrence overwrites the
                // earlier string.
                case 34:
                    this.value = reader.readString();
                    break;
                default:
                    // Unrecognised tags go into the base class's unknown-field data. A false
                    // result ends parsing early.
                    if (!storeUnknownField(reader, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdFormat2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AdFormat2) {
            AdFormat2 other = (AdFormat2) o;
            // Fields are compared in the same order hashCode mixes them, so equal messages produce
            // equal hashes.
            if ((this.mode == null ? other.mode == null : this.mode.equals(other.mode)) && (this.level == null ? other.level == null : this.level.equals(other.level)) && (this.value == null ? other.value == null : this.value.equals(other.value))) {
                return unknownFieldDataEquals(other);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        if (this.mode == null) {
            i = 0;
        } else {
            i = this.mode.intValue();
        }
        // Example with mode 1, level 2, value null and no unknown fields: (1 + 527) * 31 + 2 =
        // 16370, then 16370 * 31 + 0 = 507470, and that is multiplied by 31 before the
        // unknown-field hash is added.
        i = ((i + 527) * 31) + (this.level == null ? 0 : this.level.intValue());
        if (this.value != null) {
            i2 = this.value.hashCode();
        }
        return (((i * 31) + i2) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.mode != null) {
            output.writeInt32(1, this.mode.intValue());
        }
        if (this.level != null) {
            output.writeInt32(2, this.level.intValue());
        }
        if (this.value != null) {
            output.writeString(4, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.mode != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.mode.intValue());
        }
        if (this.level != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.level.intValue());
        }
        return this.value != null ? size + CodedOutputByteBufferNano.computeStringSize(4, this.value) : size;
    }
}
