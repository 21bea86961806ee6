/*
 * Wraps a single enum-like int code as a protobuf-nano message, written as field 1 only when it is
 * non-zero and read back from tag 8. Because only a non-zero code produces bytes, a default
 * instance serializes to nothing and parses back equal to a new KindInfo.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class KindInfo extends MessageNano {
    public int code =0;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof KindInfo)) {
            return false;
        }

        final KindInfo t = (KindInfo)o;

        if (code != t.code) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 17;

        // With one field the hash is 31 * 17 + code, e.g. 527 + 5 = 532 for code 5.
        result = 31 * result + Integer.valueOf(code).hashCode();

        return result;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (code != 0) {

            output.writeInt32(1, code);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int __size = super.computeSerializedSize();
        if (code != 0) {
            // A code from 1 to 10 costs one tag byte and one value byte, 2 in all.
            __size += CodedOutputByteBufferNano.computeInt32Size(1, code);
        }
        return __size;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // Values above 10 or below 0 are read and dropped, so the stream stays aligned
                    // and code keeps its old value.
                    final int value = input.readInt32();
                    // Values outside the known range leave the field unchanged.
                    switch (value) {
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
                        case 10:
                            this.code = value;
                            break;
                    }

                    break;
                }
            }
        }
    }

    public KindInfo() {
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }
}
