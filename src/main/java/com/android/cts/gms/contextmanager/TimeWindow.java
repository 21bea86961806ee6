/*
 * Holds a nano protocol buffer message with an enum kind (default 1, accepted values 1 to 4), a
 * long offset and an int count. writeTo emits a field only when it differs from its default, and
 * computeSerializedSize adds sizes under exactly those conditions, so a nested TimeWindow's length
 * prefix matches its bytes. mergeFrom merges fields into this instance and keeps unknown tags,
 * which equals and hashCode include.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class TimeWindow extends ExtendableMessageNano {
    /**
     * A kind of 1 is never written, so a missing field 1 parses back to this default.
     */
    public int kind = 1;
    public long offset = 0;
    /**
     * count is stored as read, with no range check, unlike kind.
     */
    public int count = 0;

    public TimeWindow() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimeWindow)) {
            return false;
        }
        TimeWindow timeWindow = (TimeWindow) o;
        if (this.kind == timeWindow.kind && this.offset == timeWindow.offset && this.count == timeWindow.count) {
            return unknownFieldDataEquals(timeWindow);
        }
        return false;
    }

    public final int hashCode() {
        // For example, kind 1 with offset and count 0 gives (((1 + 527) * 31 + 0) * 31 + 0) * 31 =
        // 15729648, before the unknown-field hash is added.
        int i = (((((this.kind + 527) * 31) + ((int) (this.offset ^ (this.offset >>> 32)))) * 31) + this.count) * 31;
        return i + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.kind != 1) {
            output.writeInt32(1, this.kind);
        }
        if (this.offset != 0) {
            output.b(2, this.offset);
        }
        if (this.count != 0) {
            output.writeInt32(3, this.count);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.kind != 1) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        }
        if (this.offset != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.offset);
        }
        if (this.count != 0) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, this.count);
        }
        return computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int wireTag = input.readTag();
            switch (wireTag) {
                case 0:
                    return this;
                case 8: {
                    int kind = input.readInt32();
                    // Unknown enum values are ignored
                    switch (kind) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.kind = kind;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                // Tags 16 and 24 are fields 2 and 3 as varints.
                case 16:
                    this.offset = input.j();
                    break;
                case 24:
                    this.count = input.readInt32();
                    break;
                default:
                    // Unrecognized tags are stored for re-serialization; a false return ends
                    // parsing with the fields read so far.
                    if (!storeUnknownField(input, wireTag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
