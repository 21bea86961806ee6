/*
 * Holds a single mode value as field 1 of a protocol buffer nano message; when the field is
 * absent, its default of 1 is implied.
 */
package com.google.device.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModeSetting extends MessageNano {

    // Defaults to 1; only written when it differs from the default.
    public int mode = 1;

    public ModeSetting() {
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Values outside 0 to 2 are consumed and dropped, so mode keeps 1 or whatever
                    // value was read earlier.
                    int value = in.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = value;
                            continue;
                    }
                    continue;
                }
                default: {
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
        if (!(other instanceof ModeSetting)) {
            result = false;
        }
        else {
            ModeSetting that = (ModeSetting)other;
            if (this.mode != that.mode) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Equal modes give equal hashes; mode 2, for example, hashes to 529.
        return this.mode + 0x20f;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // A message with mode 1 serializes to zero bytes and parses back as 1 through the field
        // initializer; mode 0 costs two bytes.
        if(mode != 1) {
            out.writeInt32(1,  mode);
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Uses the same default check as writeTo, so the cached size matches the bytes written.
        if (mode != 1)
            size = size + CodedOutputByteBufferNano.computeInt32Size(1, mode);

        return size;
    }

}
