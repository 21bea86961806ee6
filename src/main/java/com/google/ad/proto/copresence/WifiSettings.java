package com.google.ad.proto.copresence;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: Wi-Fi advertising while the screen is on, and notification blocking. Field numbers chosen.
 */
public final class WifiSettings extends ExtendableMessageNano {
    public Boolean allowWhenScreenOn = null;
    public Boolean useNotificationBlocking = null;

    public WifiSettings() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.allowWhenScreenOn = Boolean.valueOf(input.readBool());
                    break;
                case 16:
                    this.useNotificationBlocking = Boolean.valueOf(input.readBool());
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WifiSettings)) {
            return false;
        }
        WifiSettings other = (WifiSettings) o;
        return (this.allowWhenScreenOn == null ? other.allowWhenScreenOn == null : this.allowWhenScreenOn.equals(other.allowWhenScreenOn)) && (this.useNotificationBlocking == null ? other.useNotificationBlocking == null : this.useNotificationBlocking.equals(other.useNotificationBlocking)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.allowWhenScreenOn == null ? 0 : this.allowWhenScreenOn.hashCode());
        result = 31 * result + (this.useNotificationBlocking == null ? 0 : this.useNotificationBlocking.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.allowWhenScreenOn != null) {
            output.writeBool(1, this.allowWhenScreenOn.booleanValue());
        }
        if (this.useNotificationBlocking != null) {
            output.writeBool(2, this.useNotificationBlocking.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.allowWhenScreenOn != null) {
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (this.useNotificationBlocking != null) {
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        return size;
    }
}
