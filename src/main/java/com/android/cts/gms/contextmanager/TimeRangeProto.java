/*
 * Nano protobuf message with start and end times in milliseconds, an int type, and package name
 * and tag strings, numbered as fields 1 to 5. Zero numbers and empty strings count as unset;
 * writeTo and computeSerializedSize leave them out and must test the same conditions. mergeFrom
 * reads the fields back. ContextProto2 uses this message for both its time range field and its
 * location field.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class TimeRangeProto extends ExtendableMessageNano<TimeRangeProto> {
    public long endMillis;
    public String packageName;
    public long startMillis;
    public String tag;
    public int type;

    public TimeRangeProto() {
        this.startMillis = 0L;
        this.endMillis = 0L;
        this.type = 0;
        this.packageName = "";
        this.tag = "";
        this.unknownFieldData = null;
        // A cachedSize of -1 means the serialized size has not been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimeRangeProto)) {
            return false;
        }
        TimeRangeProto timeRangeProto = (TimeRangeProto) o;
        // The longs and the int type are compared by value, the strings with null allowed, and any
        // retained unknown fields must also match.
        return this.startMillis == timeRangeProto.startMillis && this.endMillis == timeRangeProto.endMillis && this.type == timeRangeProto.type && (this.packageName != null ? this.packageName.equals(timeRangeProto.packageName) : timeRangeProto.packageName == null) && (this.tag != null ? this.tag.equals(timeRangeProto.tag) : timeRangeProto.tag == null) && unknownFieldDataEquals(timeRangeProto);
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int by xoring its high and low halves. For startMillis =
        // 2^32 the fold gives 1, so the hash starts at 527 + 1 = 528.
        int result = 527 + (int) (this.startMillis ^ (this.startMillis >>> 32));
        result = result * 31 + (int) (this.endMillis ^ (this.endMillis >>> 32));
        result = result * 31 + this.type;
        result = result * 31 + (this.packageName == null ? 0 : this.packageName.hashCode());
        result = result * 31 + (this.tag == null ? 0 : this.tag.hashCode());
        return result * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano protoOutput) throws IOException {
        // A zero time cannot be told apart from unset, so a range that starts at 0 writes no field
        // 1 and still reads back as 0.
        if (this.startMillis != 0) {
            protoOutput.writeInt64(1, this.startMillis);
        }
        if (this.endMillis != 0) {
            protoOutput.writeInt64(2, this.endMillis);
        }
        if (this.type != 0) {
            protoOutput.writeInt32(3, this.type);
        }
        // packageName and tag are assumed non-null when writing; the constructor sets them to
        // empty strings.
        if (!this.packageName.equals("")) {
            protoOutput.writeString(4, this.packageName);
        }
        if (!this.tag.equals("")) {
            protoOutput.writeString(5, this.tag);
        }
        super.writeTo(protoOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.startMillis != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(1, this.startMillis);
        }
        if (this.endMillis != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(2, this.endMillis);
        }
        if (this.type != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
        }
        if (!this.packageName.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.packageName);
        }
        return !this.tag.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(5, this.tag) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano protoInput) throws IOException {
        while (true) {
            int readTag = protoInput.readTag();
            switch (readTag) {
                case 0:
                    break;
                // Tags 8, 16 and 24 are fields 1 to 3 with the varint wire type (field × 8). Tags
                // 34 and 42 are fields 4 and 5 as length-delimited strings (field × 8 + 2).
                case 8:
                    this.startMillis = protoInput.readInt64();
                    continue;
                case 16:
                    this.endMillis = protoInput.readInt64();
                    continue;
                case 24:
                    // type is stored exactly as read, with no range check, unlike the enum fields
                    // in ContextProto2.
                    this.type = protoInput.readInt32();
                    continue;
                case 34:
                    this.packageName = protoInput.readString();
                    continue;
                case 42:
                    this.tag = protoInput.readString();
                    continue;
                default:
                    // When storeUnknownField returns false, parsing stops and the message keeps
                    // the fields read so far.
                    if (!storeUnknownField(protoInput, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
