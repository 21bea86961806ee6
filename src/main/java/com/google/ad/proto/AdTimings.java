package com.google.ad.proto;

import com.google.ad.proto.copresence.BeaconSettings;
import com.google.ad.proto.copresence.CacheSettings;
import com.google.ad.proto.copresence.ClientSettings;
import com.google.ad.proto.copresence.DelaySettings;
import com.google.ad.proto.copresence.Detail;
import com.google.ad.proto.copresence.ExpirySettings;
import com.google.ad.proto.copresence.Extra;
import com.google.ad.proto.copresence.FeatureSettings;
import com.google.ad.proto.copresence.ListenSettings;
import com.google.ad.proto.copresence.LocationFilterSettings;
import com.google.ad.proto.copresence.LocationSettings;
import com.google.ad.proto.copresence.MessageSettings;
import com.google.ad.proto.copresence.NetworkSettings;
import com.google.ad.proto.copresence.ParamsSettings;
import com.google.ad.proto.copresence.LoggingSettings;
import com.google.ad.proto.copresence.RequestSettings;
import com.google.ad.proto.copresence.StateQueueSettings;
import com.google.ad.proto.copresence.SyncException;
import com.google.ad.proto.copresence.ThresholdSettings;
import com.google.ad.proto.copresence.WifiScanSettings;
import com.google.ad.proto.copresence.WifiSettings;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * The copresence configuration (the server's and Gservices' overrides and the defaults, merged field by field in ConfigurationManager). Field numbers chosen, in the order ConfigurationManager builds it.
 */
public final class AdTimings extends ExtendableMessageNano {
    /**
     * Every field stays null until it is set or read, and null means absent: writeTo skips it, and
     * equals treats it as different from a field that is set. Field numbers 1 to 29 follow the
     * declaration order. The tags in mergeFrom, the numbers in writeTo and computeSerializedSize,
     * equals and hashCode all list the same fields, so a change to one must be made in all of
     * them.
     */
    public ThresholdSettings thresholds = null;
    public StatusMessage status = null;
    /**
     * label is the only scalar field here; every other field is a sub-message.
     */
    public String label = null;
    public Extra extra = null;
    public FeatureSettings features = null;
    public AdMetricsMessage metrics = null;
    public DelaySettings delays = null;
    public AdSessionMessage session = null;
    public AdTimingMessage timing = null;
    public MetricsRecord2 metricsRecord = null;
    public TimingRecord timingRecord = null;
    public SyncException sync = null;
    public ExpirySettings expiry = null;
    public AdTargetingMessage targeting = null;
    public Detail detail = null;
    public ParamsSettings params = null;
    public CacheSettings cacheConfig = null;
    public StateQueueSettings stateQueueConfig = null;
    public BeaconSettings beaconConfig = null;
    public WifiScanSettings wifi = null;
    public WifiSettings wifiSettings = null;
    public ListenSettings listen = null;
    public NetworkSettings networkConfig = null;
    public ClientSettings clientConfig = null;
    public MessageSettings messageConfig = null;
    public LocationSettings locationConfig = null;
    public LocationFilterSettings locationFilter = null;
    public RequestSettings requestConfig = null;
    public LoggingSettings loggingConfig = null;

    /**
     * cachedSize -1 marks the serialized size as not yet computed. A null unknownFieldData means
     * no unrecognised fields are held yet.
     */
    public AdTimings() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 only at the end of the input, so this is the normal exit.
                case 0:
                    return this;
                case 10:
                    // An existing sub-message is reused, so a field that occurs twice, or is read
                    // into an already filled AdTimings, merges into the same object instead of
                    // replacing it. A new object is made only when the field is still null.
                    if (this.thresholds == null) {
                        this.thresholds = new ThresholdSettings();
                    }
                    input.readMessage(this.thresholds);
                    break;
                case 18:
                    if (this.status == null) {
                        this.status = new StatusMessage();
                    }
                    input.readMessage(this.status);
                    break;
                case 26:
                    // A string is replaced, not merged, so the last occurrence of field 3 wins.
                    this.label = input.readString();
                    break;
                case 34:
                    if (this.extra == null) {
                        this.extra = new Extra();
                    }
                    input.readMessage(this.extra);
                    break;
                case 42:
                    if (this.features == null) {
                        this.features = new FeatureSettings();
                    }
                    input.readMessage(this.features);
                    break;
                case 50:
                    if (this.metrics == null) {
                        this.metrics = new AdMetricsMessage();
                    }
                    input.readMessage(this.metrics);
                    break;
                case 58:
                    if (this.delays == null) {
                        this.delays = new DelaySettings();
                    }
                    input.readMessage(this.delays);
                    break;
                case 66:
                    if (this.session == null) {
                        this.session = new AdSessionMessage();
                    }
                    input.readMessage(this.session);
                    break;
                case 74:
                    if (this.timing == null) {
                        this.timing = new AdTimingMessage();
                    }
                    input.readMessage(this.timing);
                    break;
                case 82:
                    if (this.metricsRecord == null) {
                        this.metricsRecord = new MetricsRecord2();
                    }
                    input.readMessage(this.metricsRecord);
                    break;
                case 90:
                    if (this.timingRecord == null) {
                        this.timingRecord = new TimingRecord();
                    }
                    input.readMessage(this.timingRecord);
                    break;
                case 98:
                    if (this.sync == null) {
                        this.sync = new SyncException();
                    }
                    input.readMessage(this.sync);
                    break;
                case 106:
                    if (this.expiry == null) {
                        this.expiry = new ExpirySettings();
                    }
                    input.readMessage(this.expiry);
                    break;
                case 114:
                    if (this.targeting == null) {
                        this.targeting = new AdTargetingMessage();
                    }
                    input.readMessage(this.targeting);
                    break;
                case 122:
                    if (this.detail == null) {
                        this.detail = new Detail();
                    }
                    input.readMessage(this.detail);
                    break;
                // 130 is 16 << 3 | 2. From field 16 onward the tag exceeds 127 and takes two
                // varint bytes on the wire. readTag still returns it as one int.
                case 130:
                    if (this.params == null) {
                        this.params = new ParamsSettings();
                    }
                    input.readMessage(this.params);
                    break;
                case 138:
                    if (this.cacheConfig == null) {
                        this.cacheConfig = new CacheSettings();
                    }
                    input.readMessage(this.cacheConfig);
                    break;
                case 146:
                    if (this.stateQueueConfig == null) {
                        this.stateQueueConfig = new StateQueueSettings();
                    }
                    input.readMessage(this.stateQueueConfig);
                    break;
                case 154:
                    if (this.beaconConfig == null) {
                        this.beaconConfig = new BeaconSettings();
                    }
                    input.readMessage(this.beaconConfig);
                    break;
                case 162:
                    if (this.wifi == null) {
                        this.wifi = new WifiScanSettings();
                    }
                    input.readMessage(this.wifi);
                    break;
                case 170:
                    if (this.wifiSettings == null) {
                        this.wifiSettings = new WifiSettings();
                    }
                    input.readMessage(this.wifiSettings);
                    break;
                case 178:
                    if (this.listen == null) {
                        this.listen = new ListenSettings();
                    }
                    input.readMessage(this.listen);
                    break;
                case 186:
                    if (this.networkConfig == null) {
                        this.networkConfig = new NetworkSettings();
                    }
                    input.readMessage(this.networkConfig);
                    break;
                case 194:
                    if (this.clientConfig == null) {
                        this.clientConfig = new ClientSettings();
                    }
                    input.readMessage(this.clientConfig);
                    break;
                case 202:
                    if (this.messageConfig == null) {
                        this.messageConfig = new MessageSettings();
                    }
                    input.readMessage(this.messageConfig);
                    break;
                case 210:
                    if (this.locationConfig == null) {
                        this.locationConfig = new LocationSettings();
                    }
                    input.readMessage(this.locationConfig);
                    break;
                case 218:
                    if (this.locationFilter == null) {
                        this.locationFilter = new LocationFilterSettings();
                    }
                    input.readMessage(this.locationFilter);
                    break;
                case 226:
                    if (this.requestConfig == null) {
                        this.requestConfig = new RequestSettings();
                    }
                    input.readMessage(this.requestConfig);
                    break;
                case 234:
                    if (this.loggingConfig == null) {
                        this.loggingConfig = new LoggingSettings();
                    }
                    input.readMessage(this.loggingConfig);
                    break;
                // Unrecognised tags, including field numbers this class does not know, go to
                // storeUnknownField so they can be written back out. A false return ends this
                // message.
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
        // The identity shortcut also keeps equals reflexive without comparing 29 fields.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so null input returns false here.
        if (!(o instanceof AdTimings)) {
            return false;
        }
        AdTimings other = (AdTimings) o;
        // Each field is compared null-aware: equal when both are null, or when the sub-message's
        // own equals holds. Unknown field data also counts, so two messages with the same known
        // fields but different unrecognised bytes are unequal.
        return (this.thresholds == null ? other.thresholds == null : this.thresholds.equals(other.thresholds)) && (this.status == null ? other.status == null : this.status.equals(other.status)) && (this.label == null ? other.label == null : this.label.equals(other.label)) && (this.extra == null ? other.extra == null : this.extra.equals(other.extra)) && (this.features == null ? other.features == null : this.features.equals(other.features)) && (this.metrics == null ? other.metrics == null : this.metrics.equals(other.metrics)) && (this.delays == null ? other.delays == null : this.delays.equals(other.delays)) && (this.session == null ? other.session == null : this.session.equals(other.session)) && (this.timing == null ? other.timing == null : this.timing.equals(other.timing)) && (this.metricsRecord == null ? other.metricsRecord == null : this.metricsRecord.equals(other.metricsRecord)) && (this.timingRecord == null ? other.timingRecord == null : this.timingRecord.equals(other.timingRecord)) && (this.sync == null ? other.sync == null : this.sync.equals(other.sync)) && (this.expiry == null ? other.expiry == null : this.expiry.equals(other.expiry)) && (this.targeting == null ? other.targeting == null : this.targeting.equals(other.targeting)) && (this.detail == null ? other.detail == null : this.detail.equals(other.detail)) && (this.params == null ? other.params == null : this.params.equals(other.params)) && (this.cacheConfig == null ? other.cacheConfig == null : this.cacheConfig.equals(other.cacheConfig)) && (this.stateQueueConfig == null ? other.stateQueueConfig == null : this.stateQueueConfig.equals(other.stateQueueConfig)) && (this.beaconConfig == null ? other.beaconConfig == null : this.beaconConfig.equals(other.beaconConfig)) && (this.wifi == null ? other.wifi == null : this.wifi.equals(other.wifi)) && (this.wifiSettings == null ? other.wifiSettings == null : this.wifiSettings.equals(other.wifiSettings)) && (this.listen == null ? other.listen == null : this.listen.equals(other.listen)) && (this.networkConfig == null ? other.networkConfig == null : this.networkConfig.equals(other.networkConfig)) && (this.clientConfig == null ? other.clientConfig == null : this.clientConfig.equals(other.clientConfig)) && (this.messageConfig == null ? other.messageConfig == null : this.messageConfig.equals(other.messageConfig)) && (this.locationConfig == null ? other.locationConfig == null : this.locationConfig.equals(other.locationConfig)) && (this.locationFilter == null ? other.locationFilter == null : this.locationFilter.equals(other.locationFilter)) && (this.requestConfig == null ? other.requestConfig == null : this.requestConfig.equals(other.requestConfig)) && (this.loggingConfig == null ? other.loggingConfig == null : this.loggingConfig.equals(other.loggingConfig)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31. Each field is folded in with factor 31 in declaration order, and a null
        // field adds 0. Overflow wraps silently, which is harmless for a hash. This must cover the
        // same fields as equals, so equal messages hash alike.
        int result = 527;
        result = 31 * result + (this.thresholds == null ? 0 : this.thresholds.hashCode());
        result = 31 * result + (this.status == null ? 0 : this.status.hashCode());
        result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
        result = 31 * result + (this.extra == null ? 0 : this.extra.hashCode());
        result = 31 * result + (this.features == null ? 0 : this.features.hashCode());
        result = 31 * result + (this.metrics == null ? 0 : this.metrics.hashCode());
        result = 31 * result + (this.delays == null ? 0 : this.delays.hashCode());
        result = 31 * result + (this.session == null ? 0 : this.session.hashCode());
        result = 31 * result + (this.timing == null ? 0 : this.timing.hashCode());
        result = 31 * result + (this.metricsRecord == null ? 0 : this.metricsRecord.hashCode());
        result = 31 * result + (this.timingRecord == null ? 0 : this.timingRecord.hashCode());
        result = 31 * result + (this.sync == null ? 0 : this.sync.hashCode());
        result = 31 * result + (this.expiry == null ? 0 : this.expiry.hashCode());
        result = 31 * result + (this.targeting == null ? 0 : this.targeting.hashCode());
        result = 31 * result + (this.detail == null ? 0 : this.detail.hashCode());
        result = 31 * result + (this.params == null ? 0 : this.params.hashCode());
        result = 31 * result + (this.cacheConfig == null ? 0 : this.cacheConfig.hashCode());
        result = 31 * result + (this.stateQueueConfig == null ? 0 : this.stateQueueConfig.hashCode());
        result = 31 * result + (this.beaconConfig == null ? 0 : this.beaconConfig.hashCode());
        result = 31 * result + (this.wifi == null ? 0 : this.wifi.hashCode());
        result = 31 * result + (this.wifiSettings == null ? 0 : this.wifiSettings.hashCode());
        result = 31 * result + (this.listen == null ? 0 : this.listen.hashCode());
        result = 31 * result + (this.networkConfig == null ? 0 : this.networkConfig.hashCode());
        result = 31 * result + (this.clientConfig == null ? 0 : this.clientConfig.hashCode());
        result = 31 * result + (this.messageConfig == null ? 0 : this.messageConfig.hashCode());
        result = 31 * result + (this.locationConfig == null ? 0 : this.locationConfig.hashCode());
        result = 31 * result + (this.locationFilter == null ? 0 : this.locationFilter.hashCode());
        result = 31 * result + (this.requestConfig == null ? 0 : this.requestConfig.hashCode());
        result = 31 * result + (this.loggingConfig == null ? 0 : this.loggingConfig.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Fields are written in ascending field number. Any non-null field is written, including
        // an empty sub-message, which costs its tag plus a zero length byte.
        if (this.thresholds != null) {
            output.writeMessage(1, this.thresholds);
        }
        if (this.status != null) {
            output.writeMessage(2, this.status);
        }
        // Only null marks label as absent, so any non-null string is written, even an empty one.
        if (this.label != null) {
            output.writeString(3, this.label);
        }
        if (this.extra != null) {
            output.writeMessage(4, this.extra);
        }
        if (this.features != null) {
            output.writeMessage(5, this.features);
        }
        if (this.metrics != null) {
            output.writeMessage(6, this.metrics);
        }
        if (this.delays != null) {
            output.writeMessage(7, this.delays);
        }
        if (this.session != null) {
            output.writeMessage(8, this.session);
        }
        if (this.timing != null) {
            output.writeMessage(9, this.timing);
        }
        if (this.metricsRecord != null) {
            output.writeMessage(10, this.metricsRecord);
        }
        if (this.timingRecord != null) {
            output.writeMessage(11, this.timingRecord);
        }
        if (this.sync != null) {
            output.writeMessage(12, this.sync);
        }
        if (this.expiry != null) {
            output.writeMessage(13, this.expiry);
        }
        if (this.targeting != null) {
            output.writeMessage(14, this.targeting);
        }
        if (this.detail != null) {
            output.writeMessage(15, this.detail);
        }
        if (this.params != null) {
            output.writeMessage(16, this.params);
        }
        if (this.cacheConfig != null) {
            output.writeMessage(17, this.cacheConfig);
        }
        if (this.stateQueueConfig != null) {
            output.writeMessage(18, this.stateQueueConfig);
        }
        if (this.beaconConfig != null) {
            output.writeMessage(19, this.beaconConfig);
        }
        if (this.wifi != null) {
            output.writeMessage(20, this.wifi);
        }
        if (this.wifiSettings != null) {
            output.writeMessage(21, this.wifiSettings);
        }
        if (this.listen != null) {
            output.writeMessage(22, this.listen);
        }
        if (this.networkConfig != null) {
            output.writeMessage(23, this.networkConfig);
        }
        if (this.clientConfig != null) {
            output.writeMessage(24, this.clientConfig);
        }
        if (this.messageConfig != null) {
            output.writeMessage(25, this.messageConfig);
        }
        if (this.locationConfig != null) {
            output.writeMessage(26, this.locationConfig);
        }
        if (this.locationFilter != null) {
            output.writeMessage(27, this.locationFilter);
        }
        if (this.requestConfig != null) {
            output.writeMessage(28, this.requestConfig);
        }
        if (this.loggingConfig != null) {
            output.writeMessage(29, this.loggingConfig);
        }
        // Unknown fields kept from mergeFrom are written last, after all known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The count starts with the unknown field bytes that super.writeTo emits. Each branch
        // below must test the same field and use the same number as its writeTo branch. Otherwise
        // the computed size and the written bytes disagree.
        int size = super.computeSerializedSize();
        if (this.thresholds != null) {
            // computeMessageSize counts the tag, the length varint and the body. For example,
            // field 1 with a 5-byte body costs 1 + 1 + 5 = 7 bytes. From field 16 onward the tag
            // alone costs 2 bytes.
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.thresholds);
        }
        if (this.status != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.status);
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        }
        if (this.extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.extra);
        }
        if (this.features != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.features);
        }
        if (this.metrics != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.metrics);
        }
        if (this.delays != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.delays);
        }
        if (this.session != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, this.session);
        }
        if (this.timing != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.timing);
        }
        if (this.metricsRecord != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, this.metricsRecord);
        }
        if (this.timingRecord != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, this.timingRecord);
        }
        if (this.sync != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, this.sync);
        }
        if (this.expiry != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, this.expiry);
        }
        if (this.targeting != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(14, this.targeting);
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(15, this.detail);
        }
        if (this.params != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(16, this.params);
        }
        if (this.cacheConfig != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(17, this.cacheConfig);
        }
        if (this.stateQueueConfig != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(18, this.stateQueueConfig);
        }
        if (this.beaconConfig != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(19, this.beaconConfig);
        }
        if (this.wifi != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(20, this.wifi);
        }
        if (this.wifiSettings != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(21, this.wifiSettings);
        }
        if (this.listen != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(22, this.listen);
        }
        if (this.networkConfig != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(23, this.networkConfig);
        }
        if (this.clientConfig != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(24, this.clientConfig);
        }
        if (this.messageConfig != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(25, this.messageConfig);
        }
        if (this.locationConfig != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(26, this.locationConfig);
        }
        if (this.locationFilter != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(27, this.locationFilter);
        }
        if (this.requestConfig != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(28, this.requestConfig);
        }
        if (this.loggingConfig != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(29, this.loggingConfig);
        }
        return size;
    }
}
