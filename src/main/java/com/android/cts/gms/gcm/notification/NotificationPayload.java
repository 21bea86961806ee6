package com.android.cts.gms.gcm.notification;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class NotificationPayload extends MessageNano {
    public NotificationContent notification = null;
    public NotificationIntent intent = null;


    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }

                case 0:
                    return this;

                case 10:
                    if (this.notification == null) {
                        this.notification = new NotificationContent();
                    }

                    input.readMessage(this.notification);
                    break;

                case 18:
                    if (this.intent == null) {
                        this.intent = new NotificationIntent();
                    }

                    input.readMessage(this.intent);
                    break;
            }
        }

    }

    public NotificationPayload() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) {
        if (this.notification != null) {
            out.a(1, this.notification);
        }

        if (this.intent != null) {
            out.a(2, this.intent);
        }

        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.notification != null) {
            size += CodedOutputByteBufferNano.b(1, this.notification);
        }

        if (this.intent != null) {
            size += CodedOutputByteBufferNano.b(2, this.intent);
        }

        return size;
    }

    public static NotificationPayload parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new NotificationPayload(), data);
    }
}
