package com.google.ad.proto.copresence;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: which beacons may advertise. Field numbers chosen.
 */
public final class BeaconSettings extends ExtendableMessageNano {
    public Boolean wifiDirectBeaconEnabled = null;

    public BeaconSettings() {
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
                    this.wifiDirectBeaconEnabled = Boolean.valueOf(input.readBool());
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
        if (!(o instanceof BeaconSettings)) {
            return false;
        }
        BeaconSettings other = (BeaconSettings) o;
        return (this.wifiDirectBeaconEnabled == null ? other.wifiDirectBeaconEnabled == null : this.wifiDirectBeaconEnabled.equals(other.wifiDirectBeaconEnabled)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.wifiDirectBeaconEnabled == null ? 0 : this.wifiDirectBeaconEnabled.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.wifiDirectBeaconEnabled != null) {
            output.writeBool(1, this.wifiDirectBeaconEnabled.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.wifiDirectBeaconEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        return size;
    }
}
