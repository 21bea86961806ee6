/*
 * Pairs a label string (field 1) with a kind code (field 2) and encodes them with the nano
 * protobuf runtime. writeTo and computeSerializedSize put the label first, following field numbers
 * rather than declaration order, and mergeFrom accepts either order. On read, the kind is limited
 * to 0–3; any other value keeps the kind already held.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class KindRecord extends ExtendableMessageNano<KindRecord> {
    public int kind = 0;
    public String label = "";

    public KindRecord() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The label is written before the kind because it has the lower field number. The size
        // computation below follows the same order and conditions.
        if (!this.label.equals("")) {
            output.writeString(1, this.label);
        }
        if (this.kind != 0) {
            output.writeInt32(2, this.kind);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }
        if (this.kind != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(2, this.kind);
        }
        return size;
    }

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
                // 16 is field 2 with wire type 0. The accepted range here is 0–3, narrower than
                // the 0–4 that Body uses for priority.
                case 16:
                    int value = input.readInt32();
                    // values outside the known range are ignored
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.kind = value;
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
