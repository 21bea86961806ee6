package com.android.cts.gms.gcm.logging;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Log event of a switch between the GSF and the GMS connection: 1 to GSF, 2 to GMS.
 */
public final class SwitchEventBuilder extends MessageNano {
    public int switchType;

    public SwitchEventBuilder setSwitchType(int switchType) {
        this.switchType = switchType;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        return this.switchType == 0 ? 0 : CodedOutputByteBufferNano.computeInt32Size(1, this.switchType);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.switchType != 0) {
            output.writeInt32(1, this.switchType);
        }
    }

    @Override
    public SwitchEventBuilder mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.switchType = input.readInt32();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
