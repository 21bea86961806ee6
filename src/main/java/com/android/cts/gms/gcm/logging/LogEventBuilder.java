package com.android.cts.gms.gcm.logging;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A GCM log event for the play logger.
 */
public final class LogEventBuilder extends MessageNano {
    public SwitchEventBuilder switchEvent;

    public LogEventBuilder setSwitchEvent(SwitchEventBuilder switchEvent) {
        this.switchEvent = switchEvent;
        return this;
    }

    public byte[] toByteArray() {
        return MessageNano.toByteArray(this);
    }

    @Override
    protected int computeSerializedSize() {
        // Must match writeTo: field 1 is written only when switchEvent is set, so an unset event
        // serializes to zero bytes.
        return this.switchEvent == null ? 0 : CodedOutputByteBufferNano.computeMessageSize(1, this.switchEvent);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) {
        if (this.switchEvent != null) {
            output.writeMessage(1, this.switchEvent);
        }
    }
}
