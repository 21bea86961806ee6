/*
 * Carries a label string and two range-checked int32 values, kind and state, as protobuf nano
 * fields 1 to 3. mergeFrom and writeTo declare IOException for read and write failures. Values at
 * their defaults ("" and 0) are neither written nor counted in the size.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ProtoInfo extends MessageNano {
    /**
     * Must be non-null, because writeTo and computeSerializedSize call equals on it.
     */
    public String label;
    public int kind;
    public int state;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.label = input.readString();
                    break;
                // Tag 16 is field 2 as a varint. kind keeps only 0, 1 or 2, so a 3 is read and
                // dropped.
                case 16:
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            kind = value;
                            break;
                    }
                    break;
                // Tag 24 is field 3. state accepts 0 through 3, one more value than kind.
                case 24:
                    int value2 = input.readInt32();
                    switch (value2) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            state = value2;
                            break;
                    }
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * label starts as "" so the equals checks never see null. A cachedSize of -1 means no size is
     * cached yet.
     */
    public ProtoInfo() {
        this.label = "";
        this.kind = 0;
        this.state = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.label.equals("")) {
            output.writeString(1, this.label);
        }
        if (this.kind != 0) {
            output.writeInt32(2, this.kind);
        }
        if (this.state != 0) {
            output.writeInt32(3, this.state);
        }
        super.writeTo(output);
    }

    /**
     * Mirrors the three checks in writeTo. A label of "ab" adds 4 bytes: one tag byte, one length
     * byte and two characters.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }
        if (this.kind != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.kind);
        }
        if (this.state != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(3, this.state);
        }
        return size;
    }
}
