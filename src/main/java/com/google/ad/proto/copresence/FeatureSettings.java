package com.google.ad.proto.copresence;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: which features are on and their timings. Field numbers chosen, in the order ConfigurationManager sets them.
 */
public final class FeatureSettings extends ExtendableMessageNano {
    public Boolean enabled = null;
    public Boolean publishEnabled = null;
    public Boolean subscribeEnabled = null;
    public Boolean broadcastEnabled = null;
    public Boolean scanEnabled = null;
    public Boolean audioEnabled = null;
    public Boolean ultrasoundEnabled = null;
    public Boolean wifiEnabled = null;
    public Boolean bleEnabled = null;
    public Boolean uploadEnabled = null;
    public Boolean syncEnabled = null;
    public Boolean notifyEnabled = null;
    public Boolean debugEnabled = null;
    public Boolean cacheEnabled = null;
    public Boolean retryEnabled = null;
    public Boolean batchEnabled = null;
    public Boolean verboseEnabled = null;
    public Long requestTimeoutMillis = null;
    public Long cacheExpiryMillis = null;
    public Integer maxRetries = null;
    public Long retryDelayMillis = null;
    public Long refreshIntervalSeconds = null;
    public Long scanDurationMillis = null;
    public Long idleTimeoutMillis = null;
    public String overrideParams = null;
    public Long pollIntervalMillis = null;
    public Boolean testModeEnabled = null;
    public Boolean loggingEnabled = null;
    public Long minIntervalMillis = null;
    public Long maxIntervalMillis = null;

    public FeatureSettings() {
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
                    this.enabled = Boolean.valueOf(input.readBool());
                    break;
                case 16:
                    this.publishEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 24:
                    this.subscribeEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 32:
                    this.broadcastEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 40:
                    this.scanEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 48:
                    this.audioEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 56:
                    this.ultrasoundEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 64:
                    this.wifiEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 72:
                    this.bleEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 80:
                    this.uploadEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 88:
                    this.syncEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 96:
                    this.notifyEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 104:
                    this.debugEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 112:
                    this.cacheEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 120:
                    this.retryEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 128:
                    this.batchEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 136:
                    this.verboseEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 144:
                    this.requestTimeoutMillis = Long.valueOf(input.readInt64());
                    break;
                case 152:
                    this.cacheExpiryMillis = Long.valueOf(input.readInt64());
                    break;
                case 160:
                    this.maxRetries = Integer.valueOf(input.readInt32());
                    break;
                case 168:
                    this.retryDelayMillis = Long.valueOf(input.readInt64());
                    break;
                case 176:
                    this.refreshIntervalSeconds = Long.valueOf(input.readInt64());
                    break;
                case 184:
                    this.scanDurationMillis = Long.valueOf(input.readInt64());
                    break;
                case 192:
                    this.idleTimeoutMillis = Long.valueOf(input.readInt64());
                    break;
                case 202:
                    this.overrideParams = input.readString();
                    break;
                case 208:
                    this.pollIntervalMillis = Long.valueOf(input.readInt64());
                    break;
                case 216:
                    this.testModeEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 224:
                    this.loggingEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 232:
                    this.minIntervalMillis = Long.valueOf(input.readInt64());
                    break;
                case 240:
                    this.maxIntervalMillis = Long.valueOf(input.readInt64());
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
        if (!(o instanceof FeatureSettings)) {
            return false;
        }
        FeatureSettings other = (FeatureSettings) o;
        return (this.enabled == null ? other.enabled == null : this.enabled.equals(other.enabled)) && (this.publishEnabled == null ? other.publishEnabled == null : this.publishEnabled.equals(other.publishEnabled)) && (this.subscribeEnabled == null ? other.subscribeEnabled == null : this.subscribeEnabled.equals(other.subscribeEnabled)) && (this.broadcastEnabled == null ? other.broadcastEnabled == null : this.broadcastEnabled.equals(other.broadcastEnabled)) && (this.scanEnabled == null ? other.scanEnabled == null : this.scanEnabled.equals(other.scanEnabled)) && (this.audioEnabled == null ? other.audioEnabled == null : this.audioEnabled.equals(other.audioEnabled)) && (this.ultrasoundEnabled == null ? other.ultrasoundEnabled == null : this.ultrasoundEnabled.equals(other.ultrasoundEnabled)) && (this.wifiEnabled == null ? other.wifiEnabled == null : this.wifiEnabled.equals(other.wifiEnabled)) && (this.bleEnabled == null ? other.bleEnabled == null : this.bleEnabled.equals(other.bleEnabled)) && (this.uploadEnabled == null ? other.uploadEnabled == null : this.uploadEnabled.equals(other.uploadEnabled)) && (this.syncEnabled == null ? other.syncEnabled == null : this.syncEnabled.equals(other.syncEnabled)) && (this.notifyEnabled == null ? other.notifyEnabled == null : this.notifyEnabled.equals(other.notifyEnabled)) && (this.debugEnabled == null ? other.debugEnabled == null : this.debugEnabled.equals(other.debugEnabled)) && (this.cacheEnabled == null ? other.cacheEnabled == null : this.cacheEnabled.equals(other.cacheEnabled)) && (this.retryEnabled == null ? other.retryEnabled == null : this.retryEnabled.equals(other.retryEnabled)) && (this.batchEnabled == null ? other.batchEnabled == null : this.batchEnabled.equals(other.batchEnabled)) && (this.verboseEnabled == null ? other.verboseEnabled == null : this.verboseEnabled.equals(other.verboseEnabled)) && (this.requestTimeoutMillis == null ? other.requestTimeoutMillis == null : this.requestTimeoutMillis.equals(other.requestTimeoutMillis)) && (this.cacheExpiryMillis == null ? other.cacheExpiryMillis == null : this.cacheExpiryMillis.equals(other.cacheExpiryMillis)) && (this.maxRetries == null ? other.maxRetries == null : this.maxRetries.equals(other.maxRetries)) && (this.retryDelayMillis == null ? other.retryDelayMillis == null : this.retryDelayMillis.equals(other.retryDelayMillis)) && (this.refreshIntervalSeconds == null ? other.refreshIntervalSeconds == null : this.refreshIntervalSeconds.equals(other.refreshIntervalSeconds)) && (this.scanDurationMillis == null ? other.scanDurationMillis == null : this.scanDurationMillis.equals(other.scanDurationMillis)) && (this.idleTimeoutMillis == null ? other.idleTimeoutMillis == null : this.idleTimeoutMillis.equals(other.idleTimeoutMillis)) && (this.overrideParams == null ? other.overrideParams == null : this.overrideParams.equals(other.overrideParams)) && (this.pollIntervalMillis == null ? other.pollIntervalMillis == null : this.pollIntervalMillis.equals(other.pollIntervalMillis)) && (this.testModeEnabled == null ? other.testModeEnabled == null : this.testModeEnabled.equals(other.testModeEnabled)) && (this.loggingEnabled == null ? other.loggingEnabled == null : this.loggingEnabled.equals(other.loggingEnabled)) && (this.minIntervalMillis == null ? other.minIntervalMillis == null : this.minIntervalMillis.equals(other.minIntervalMillis)) && (this.maxIntervalMillis == null ? other.maxIntervalMillis == null : this.maxIntervalMillis.equals(other.maxIntervalMillis)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.enabled == null ? 0 : this.enabled.hashCode());
        result = 31 * result + (this.publishEnabled == null ? 0 : this.publishEnabled.hashCode());
        result = 31 * result + (this.subscribeEnabled == null ? 0 : this.subscribeEnabled.hashCode());
        result = 31 * result + (this.broadcastEnabled == null ? 0 : this.broadcastEnabled.hashCode());
        result = 31 * result + (this.scanEnabled == null ? 0 : this.scanEnabled.hashCode());
        result = 31 * result + (this.audioEnabled == null ? 0 : this.audioEnabled.hashCode());
        result = 31 * result + (this.ultrasoundEnabled == null ? 0 : this.ultrasoundEnabled.hashCode());
        result = 31 * result + (this.wifiEnabled == null ? 0 : this.wifiEnabled.hashCode());
        result = 31 * result + (this.bleEnabled == null ? 0 : this.bleEnabled.hashCode());
        result = 31 * result + (this.uploadEnabled == null ? 0 : this.uploadEnabled.hashCode());
        result = 31 * result + (this.syncEnabled == null ? 0 : this.syncEnabled.hashCode());
        result = 31 * result + (this.notifyEnabled == null ? 0 : this.notifyEnabled.hashCode());
        result = 31 * result + (this.debugEnabled == null ? 0 : this.debugEnabled.hashCode());
        result = 31 * result + (this.cacheEnabled == null ? 0 : this.cacheEnabled.hashCode());
        result = 31 * result + (this.retryEnabled == null ? 0 : this.retryEnabled.hashCode());
        result = 31 * result + (this.batchEnabled == null ? 0 : this.batchEnabled.hashCode());
        result = 31 * result + (this.verboseEnabled == null ? 0 : this.verboseEnabled.hashCode());
        result = 31 * result + (this.requestTimeoutMillis == null ? 0 : this.requestTimeoutMillis.hashCode());
        result = 31 * result + (this.cacheExpiryMillis == null ? 0 : this.cacheExpiryMillis.hashCode());
        result = 31 * result + (this.maxRetries == null ? 0 : this.maxRetries.hashCode());
        result = 31 * result + (this.retryDelayMillis == null ? 0 : this.retryDelayMillis.hashCode());
        result = 31 * result + (this.refreshIntervalSeconds == null ? 0 : this.refreshIntervalSeconds.hashCode());
        result = 31 * result + (this.scanDurationMillis == null ? 0 : this.scanDurationMillis.hashCode());
        result = 31 * result + (this.idleTimeoutMillis == null ? 0 : this.idleTimeoutMillis.hashCode());
        result = 31 * result + (this.overrideParams == null ? 0 : this.overrideParams.hashCode());
        result = 31 * result + (this.pollIntervalMillis == null ? 0 : this.pollIntervalMillis.hashCode());
        result = 31 * result + (this.testModeEnabled == null ? 0 : this.testModeEnabled.hashCode());
        result = 31 * result + (this.loggingEnabled == null ? 0 : this.loggingEnabled.hashCode());
        result = 31 * result + (this.minIntervalMillis == null ? 0 : this.minIntervalMillis.hashCode());
        result = 31 * result + (this.maxIntervalMillis == null ? 0 : this.maxIntervalMillis.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.enabled != null) {
            output.writeBool(1, this.enabled.booleanValue());
        }
        if (this.publishEnabled != null) {
            output.writeBool(2, this.publishEnabled.booleanValue());
        }
        if (this.subscribeEnabled != null) {
            output.writeBool(3, this.subscribeEnabled.booleanValue());
        }
        if (this.broadcastEnabled != null) {
            output.writeBool(4, this.broadcastEnabled.booleanValue());
        }
        if (this.scanEnabled != null) {
            output.writeBool(5, this.scanEnabled.booleanValue());
        }
        if (this.audioEnabled != null) {
            output.writeBool(6, this.audioEnabled.booleanValue());
        }
        if (this.ultrasoundEnabled != null) {
            output.writeBool(7, this.ultrasoundEnabled.booleanValue());
        }
        if (this.wifiEnabled != null) {
            output.writeBool(8, this.wifiEnabled.booleanValue());
        }
        if (this.bleEnabled != null) {
            output.writeBool(9, this.bleEnabled.booleanValue());
        }
        if (this.uploadEnabled != null) {
            output.writeBool(10, this.uploadEnabled.booleanValue());
        }
        if (this.syncEnabled != null) {
            output.writeBool(11, this.syncEnabled.booleanValue());
        }
        if (this.notifyEnabled != null) {
            output.writeBool(12, this.notifyEnabled.booleanValue());
        }
        if (this.debugEnabled != null) {
            output.writeBool(13, this.debugEnabled.booleanValue());
        }
        if (this.cacheEnabled != null) {
            output.writeBool(14, this.cacheEnabled.booleanValue());
        }
        if (this.retryEnabled != null) {
            output.writeBool(15, this.retryEnabled.booleanValue());
        }
        if (this.batchEnabled != null) {
            output.writeBool(16, this.batchEnabled.booleanValue());
        }
        if (this.verboseEnabled != null) {
            output.writeBool(17, this.verboseEnabled.booleanValue());
        }
        if (this.requestTimeoutMillis != null) {
            output.writeInt64(18, this.requestTimeoutMillis.longValue());
        }
        if (this.cacheExpiryMillis != null) {
            output.writeInt64(19, this.cacheExpiryMillis.longValue());
        }
        if (this.maxRetries != null) {
            output.writeInt32(20, this.maxRetries.intValue());
        }
        if (this.retryDelayMillis != null) {
            output.writeInt64(21, this.retryDelayMillis.longValue());
        }
        if (this.refreshIntervalSeconds != null) {
            output.writeInt64(22, this.refreshIntervalSeconds.longValue());
        }
        if (this.scanDurationMillis != null) {
            output.writeInt64(23, this.scanDurationMillis.longValue());
        }
        if (this.idleTimeoutMillis != null) {
            output.writeInt64(24, this.idleTimeoutMillis.longValue());
        }
        if (this.overrideParams != null) {
            output.writeString(25, this.overrideParams);
        }
        if (this.pollIntervalMillis != null) {
            output.writeInt64(26, this.pollIntervalMillis.longValue());
        }
        if (this.testModeEnabled != null) {
            output.writeBool(27, this.testModeEnabled.booleanValue());
        }
        if (this.loggingEnabled != null) {
            output.writeBool(28, this.loggingEnabled.booleanValue());
        }
        if (this.minIntervalMillis != null) {
            output.writeInt64(29, this.minIntervalMillis.longValue());
        }
        if (this.maxIntervalMillis != null) {
            output.writeInt64(30, this.maxIntervalMillis.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (this.publishEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (this.subscribeEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (this.broadcastEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if (this.scanEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(5) + 1;
        }
        if (this.audioEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(6) + 1;
        }
        if (this.ultrasoundEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(7) + 1;
        }
        if (this.wifiEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(8) + 1;
        }
        if (this.bleEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(9) + 1;
        }
        if (this.uploadEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(10) + 1;
        }
        if (this.syncEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(11) + 1;
        }
        if (this.notifyEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(12) + 1;
        }
        if (this.debugEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(13) + 1;
        }
        if (this.cacheEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(14) + 1;
        }
        if (this.retryEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(15) + 1;
        }
        if (this.batchEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(16) + 1;
        }
        if (this.verboseEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(17) + 1;
        }
        if (this.requestTimeoutMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(18, this.requestTimeoutMillis.longValue());
        }
        if (this.cacheExpiryMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(19, this.cacheExpiryMillis.longValue());
        }
        if (this.maxRetries != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(20, this.maxRetries.intValue());
        }
        if (this.retryDelayMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(21, this.retryDelayMillis.longValue());
        }
        if (this.refreshIntervalSeconds != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(22, this.refreshIntervalSeconds.longValue());
        }
        if (this.scanDurationMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(23, this.scanDurationMillis.longValue());
        }
        if (this.idleTimeoutMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(24, this.idleTimeoutMillis.longValue());
        }
        if (this.overrideParams != null) {
            size += CodedOutputByteBufferNano.computeStringSize(25, this.overrideParams);
        }
        if (this.pollIntervalMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(26, this.pollIntervalMillis.longValue());
        }
        if (this.testModeEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(27) + 1;
        }
        if (this.loggingEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(28) + 1;
        }
        if (this.minIntervalMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(29, this.minIntervalMillis.longValue());
        }
        if (this.maxIntervalMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(30, this.maxIntervalMillis.longValue());
        }
        return size;
    }
}
