package com.google.ad.proto.copresence;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: the Wi-Fi scan interval and how many scan results are kept (0: none). Field numbers chosen.
 */
public final class WifiScanSettings extends ExtendableMessageNano {
    public Long scanIntervalMillis = null;
    public Integer maxScanResults = null;

    public WifiScanSettings() {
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
                    this.scanIntervalMillis = Long.valueOf(input.readInt64());
                    break;
                case 16:
                    this.maxScanResults = Integer.valueOf(input.readInt32());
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
        if (!(o instanceof WifiScanSettings)) {
            return false;
        }
        WifiScanSettings other = (WifiScanSettings) o;
        return (this.scanIntervalMillis == null ? other.scanIntervalMillis == null : this.scanIntervalMillis.equals(other.scanIntervalMillis)) && (this.maxScanResults == null ? other.maxScanResults == null : this.maxScanResults.equals(other.maxScanResults)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.scanIntervalMillis == null ? 0 : this.scanIntervalMillis.hashCode());
        result = 31 * result + (this.maxScanResults == null ? 0 : this.maxScanResults.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.scanIntervalMillis != null) {
            output.writeInt64(1, this.scanIntervalMillis.longValue());
        }
        if (this.maxScanResults != null) {
            output.writeInt32(2, this.maxScanResults.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.scanIntervalMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.scanIntervalMillis.longValue());
        }
        if (this.maxScanResults != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.maxScanResults.intValue());
        }
        return size;
    }
}
