package com.android.cts.gms.photos.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Nano protobuf message with the logging header of a photos event: the client, device type,
 * platform and event source, optional ints in fields 1 to 4 (the numbers are this message's own
 * choice: no reader fixes them).
 */
public final class ProtoSettingsMessage extends ExtendableMessageNano {

    public Integer clientId;
    public Integer deviceType;
    public Integer platform;
    public Integer eventSource;

    public ProtoSettingsMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.clientId != null) {
            output.a(1, this.clientId.intValue());
        }
        if (this.deviceType != null) {
            output.a(2, this.deviceType.intValue());
        }
        if (this.platform != null) {
            output.a(3, this.platform.intValue());
        }
        if (this.eventSource != null) {
            output.a(4, this.eventSource.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.clientId != null) {
            size += CodedOutputByteBufferNano.f(1, this.clientId.intValue());
        }
        if (this.deviceType != null) {
            size += CodedOutputByteBufferNano.f(2, this.deviceType.intValue());
        }
        if (this.platform != null) {
            size += CodedOutputByteBufferNano.f(3, this.platform.intValue());
        }
        if (this.eventSource != null) {
            size += CodedOutputByteBufferNano.f(4, this.eventSource.intValue());
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.clientId = Integer.valueOf(input.i());
                    continue;
                case 16:
                    this.deviceType = Integer.valueOf(input.i());
                    continue;
                case 24:
                    this.platform = Integer.valueOf(input.i());
                    continue;
                case 32:
                    this.eventSource = Integer.valueOf(input.i());
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
