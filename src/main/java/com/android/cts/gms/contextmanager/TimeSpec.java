/*
 * Holds a nano protocol buffer message with an enum mode, which defaults to 1 and accepts 1
 * through 3, and a long value. Each field is written, and counted in the size, only when it
 * differs from its default, which keeps writeTo and computeSerializedSize in step. Unknown tags
 * are kept for equals, hashCode and re-serialization.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class TimeSpec extends ExtendableMessageNano {
    /**
     * Because the default is 1, a mode of 1 is never written and reads back as 1 when field 1 is
     * absent.
     */
    public int mode = 1;
    public long value = 0;

    public TimeSpec() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimeSpec)) {
            return false;
        }
        TimeSpec other = (TimeSpec) o;
        if (this.mode == other.mode && this.value == other.value) {
            return unknownFieldDataEquals(other);
        }
        return false;
    }

    public final int hashCode() {
        // For example, mode 1 and value 0 give ((1 + 527) * 31 + 0) * 31 = 507408, plus the
        // unknown-field hash.
        int i = (((this.mode + 527) * 31) + ((int) (this.value ^ (this.value >>> 32)))) * 31;
        return i + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.mode != 1) {
            output.writeInt32(1, this.mode);
        }
        if (this.value != 0) {
            output.b(2, this.value);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Uses the same conditions as writeTo, so a nested TimeSpec's length prefix matches its
        // bytes.
        if (this.mode != 1) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
        }
        if (this.value != 0) {
            return computeSerializedSize + CodedOutputByteBufferNano.f(2, this.value);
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
                    int mode = input.readInt32();
                    // Unknown enum values are ignored
                    switch (mode) {
                        case 1:
                        case 2:
                        case 3:
                            this.mode = mode;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                // Tag 16 is field 2 as a varint.
                case 16:
                    this.value = input.j();
                    break;
                default:
                    if (!storeUnknownField(input, wireTag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
