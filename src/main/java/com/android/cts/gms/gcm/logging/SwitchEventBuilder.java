package com.android.cts.gms.gcm.logging;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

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
        // 0 is the proto default and is skipped; writeTo must omit it too, or the size is wrong.
        return this.switchType == 0 ? 0 : CodedOutputByteBufferNano.computeInt32Size(1, this.switchType);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) {
        if (this.switchType != 0) {
            output.writeInt32(1, this.switchType);
        }
    }
}
