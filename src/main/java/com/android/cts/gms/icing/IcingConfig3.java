/*
 * Holds three int32 settings as a protobuf-nano message with fields 1 to 3; it is parsed by
 * mergeFrom or the static parseFrom, and writeTo writes only the values that differ from their
 * defaults. computeSerializedSize follows the same conditions as writeTo, and equals and hashCode
 * cover all three fields.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.MessageNano;

public final class IcingConfig3 extends MessageNano {

    /**
     * Field 1, tag 8.
     */
    public int maxCount = 0;

    /** Only the values 1 to 4 are taken over when parsing. */
    public int level = 1;

    /**
     * Field 3, tag 24.
     */
    public int version = 0;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    maxCount = input.readInt32();
                    break;
                case 16:
                    // An out-of-range value such as 0 or 7 is consumed and dropped, so level keeps
                    // whatever it held before, which is 1 on a fresh instance.
                    int tmp = input.readInt32();
                    switch (tmp) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            level = tmp;
                            break;
                        default:
                            // no-op
                    }
                    break;
                case 24:
                    version = input.readInt32();
                    break;
                default:
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public IcingConfig3() {
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o != this) {
            if (!(o instanceof IcingConfig3)) {
                z = false;
            } else {
                IcingConfig3 other = (IcingConfig3) o;
                if (maxCount != other.maxCount) {
                    z = false;
                } else if (level != other.level) {
                    z = false;
                } else if (version != other.version) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // With the defaults 0, 1 and 0 this gives (527 * 31 + 1) * 31 = 506478.
        int i = (527 + maxCount) * 31;
        return (i + level) * 31 + version;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (maxCount != 0) {
            output.writeInt32(1, maxCount);
        }
        // A level of 1 is not written, so it parses back the same as a missing field 2.
        if (level != 1) {
            output.writeInt32(2, level);
        }
        if (version != 0) {
            output.writeInt32(3, version);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (maxCount != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, maxCount);
        }
        if (level != 1) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(2, level);
        }
        if (version != 0) {
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(3, version);
        }
        return size;
    }

    /**
     * Parses a whole byte array into a new instance through MessageNano.mergeFrom; fields absent
     * from data keep their defaults.
     */
    public static IcingConfig3 parseFrom(byte[] data) {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new IcingConfig3(), data);
    }
}
