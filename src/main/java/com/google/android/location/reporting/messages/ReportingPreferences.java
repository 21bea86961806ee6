/*
 * Carries a client's reporting preferences as a nano protocol buffer message of strings, booleans,
 * numeric values and a nested FeatureFlags, under field numbers 1 to 15 and 17 to 22. Every field
 * is a nullable object and null means absent. mergeFrom fills only the fields whose tags appear,
 * writeTo and computeSerializedSize skip null fields, and equals and hashCode treat null as its
 * own value. writeTo and computeSerializedSize visit the fields in the same order with matching
 * field numbers and must stay in step. Tags the switch does not list, including any with field
 * number 16, go to storeUnknownField and are re-emitted after the known fields by super.writeTo.
 */
package com.google.android.location.reporting.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ReportingPreferences extends ExtendableMessageNano
{
    public String clientName;
    public String clientVersion;
    public Boolean enabled;
    public Long timestampMs;
    public Boolean active;
    public Boolean optedIn;
    public Boolean sharing;
    public Boolean historyEnabled;
    public Long lastUpdateMs;
    public Integer precision;
    public Boolean reportingEnabled;
    public Boolean locationSharing;
    public FeatureFlags settings;
    public Integer accuracyLevel;
    public Boolean diagnostics;
    public String deviceTag;
    public Long sequence;
    public Boolean foreground;
    public String sessionId;
    public String locale;
    public Long expirationMs;

    /**
     * Loops over tags until readTag returns 0 at the end of input. Each tag is the field number
     * times 8 plus the wire type: 0 for varints and 2 for strings and messages. So case 10 is
     * field 1 as a string and case 176 is field 22 as a varint. A field repeated on the wire keeps
     * the last value read, except settings.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano in) {
        int tag;
        while(true) {
            tag = in.readTag();
            switch (tag)
            {
                case 0:
                    return this;
                case 10:
                    this.clientName = in.readString();
                    break;
                case 18:
                    this.clientVersion = in.readString();
                    break;
                case 24:
                    this.enabled = in.readBool();
                    break;
                case 32:
                    // Fields 4, 9, 18 and 22 are read with j and fields 10 and 14 with i. writeTo
                    // and computeSerializedSize use b, a and f on the same field numbers, so these
                    // calls have to agree for a round trip.
                    this.timestampMs = in.j();
                    break;
                case 40:
                    this.active = in.readBool();
                    break;
                case 48:
                    this.optedIn = in.readBool();
                    break;
                case 56:
                    this.sharing = in.readBool();
                    break;
                case 64:
                    this.historyEnabled = in.readBool();
                    break;
                case 72:
                    this.lastUpdateMs = in.j();
                    break;
                case 80:
                    this.precision = in.i();
                    break;
                case 88:
                    this.reportingEnabled = in.readBool();
                    break;
                case 96:
                    this.locationSharing = in.readBool();
                    break;
                case 106:
                    // Field 13 reuses an existing settings object, so a second occurrence merges
                    // into the first instead of replacing it.
                    if(this.settings == null) {
                        this.settings = new FeatureFlags();
                    }
                    in.readMessage(this.settings);
                    break;
                case 112:
                    this.accuracyLevel = in.i();
                    break;
                case 120:
                    this.diagnostics = in.readBool();
                    break;
                // Field numbers from 16 up take two-byte tags: 138 is 17 times 8 plus 2, a string.
                case 138:
                    this.deviceTag = in.readString();
                    break;
                case 144:
                    this.sequence = in.j();
                    break;
                case 152:
                    this.foreground = in.readBool();
                    break;
                case 162:
                    this.sessionId = in.readString();
                    break;
                case 170:
                    this.locale = in.readString();
                    break;
                case 176:
                    this.expirationMs = in.j();
                    break;
                default:
                    // A false return from storeUnknownField ends the parse with the fields read so
                    // far.
                    if(!storeUnknownField(in, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * A lazily created zero-length array shared by every caller of emptyArray. It is volatile so a
     * thread that sees it non-null also sees it fully built.
     */
    private static volatile ReportingPreferences[] emptyCache;

    /**
     * Returns the same empty array on every call, so callers can use it as a non-null default
     * without allocating.
     */
    public static ReportingPreferences[] emptyArray()
    {
        // Uses double-checked locking. The unlocked test skips the lock once the array exists, and
        // the second test under the shared InternalNano lock stops two threads from each creating
        // one.
        if(emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                if(emptyCache == null) {
                    emptyCache = new ReportingPreferences[0];
                }
            }
        }
        return emptyCache;
    }

    /**
     * Leaves every field null and unknownFieldData empty, so a new message serialises to zero
     * bytes. cachedSize -1 marks the size as not computed.
     */
    public ReportingPreferences()
    {
        this.clientName = null;
        this.clientVersion = null;
        this.enabled = null;
        this.timestampMs = null;
        this.active = null;
        this.optedIn = null;
        this.sharing = null;
        this.historyEnabled = null;
        this.lastUpdateMs = null;
        this.precision = null;
        this.reportingEnabled = null;
        this.locationSharing = null;
        this.settings = null;
        this.accuracyLevel = null;
        this.diagnostics = null;
        this.deviceTag = null;
        this.sequence = null;
        this.foreground = null;
        this.sessionId = null;
        this.locale = null;
        this.expirationMs = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Equal only when each of the 21 fields matches (both null or equal values) and the unknown
     * fields match. settings is compared through FeatureFlags.equals.
     */
    @Override
    public final boolean equals(final Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof ReportingPreferences)) {
            return false;
        }
        else {
            final ReportingPreferences r = (ReportingPreferences)o;
            return ((this.clientName != null)? this.clientName.equals(r.clientName) : (r.clientName == null)) && ((this.clientVersion != null)? this.clientVersion.equals(r.clientVersion) : (r.clientVersion == null)) && ((this.enabled != null)? this.enabled.equals(r.enabled) : (r.enabled == null)) && ((this.timestampMs != null)? this.timestampMs.equals(r.timestampMs) : (r.timestampMs == null)) && ((this.active != null)? this.active.equals(r.active) : (r.active == null)) && ((this.optedIn != null)? this.optedIn.equals(r.optedIn) : (r.optedIn == null)) && ((this.sharing != null)? this.sharing.equals(r.sharing) : (r.sharing == null)) && ((this.historyEnabled != null)? this.historyEnabled.equals(r.historyEnabled) : (r.historyEnabled == null)) && ((this.lastUpdateMs != null)? this.lastUpdateMs.equals(r.lastUpdateMs) : (r.lastUpdateMs == null)) && ((this.precision != null)? this.precision.equals(r.precision) : (r.precision == null)) && ((this.reportingEnabled != null)? this.reportingEnabled.equals(r.reportingEnabled) : (r.reportingEnabled == null)) && ((this.locationSharing != null)? this.locationSharing.equals(r.locationSharing) : (r.locationSharing == null)) && ((this.settings != null)? this.settings.equals(r.settings) : (r.settings == null)) && ((this.accuracyLevel != null)? this.accuracyLevel.equals(r.accuracyLevel) : (r.accuracyLevel == null)) && ((this.diagnostics != null)? this.diagnostics.equals(r.diagnostics) : (r.diagnostics == null)) && ((this.deviceTag != null)? this.deviceTag.equals(r.deviceTag) : (r.deviceTag == null)) && ((this.sequence != null)? this.sequence.equals(r.sequence) : (r.sequence == null)) && ((this.foreground != null)? this.foreground.equals(r.foreground) : (r.foreground == null)) && ((this.sessionId != null)? this.sessionId.equals(r.sessionId) : (r.sessionId == null)) && ((this.locale != null)? this.locale.equals(r.locale) : (r.locale == null)) && ((this.expirationMs != null)? this.expirationMs.equals(r.expirationMs) : (r.expirationMs == null)) && this.unknownFieldDataEquals(r);
        }
    }

    /**
     * Folds each field's hash, 0 for null, into a running value that starts at 527 and is
     * multiplied by 31 before each next field, ending with the unknown-field hash. Equal messages
     * therefore hash alike.
     */
    @Override
    public final int hashCode() {
        return (((((((((((((((((((((527 + ((this.clientName == null)? 0 : this.clientName.hashCode())) * 31 + ((this.clientVersion == null)? 0 : this.clientVersion.hashCode())) * 31 + ((this.enabled == null)? 0 : this.enabled.hashCode())) * 31 + ((this.timestampMs == null)? 0 : this.timestampMs.hashCode())) * 31 + ((this.active == null)? 0 : this.active.hashCode())) * 31 + ((this.optedIn == null)? 0 : this.optedIn.hashCode())) * 31 + ((this.sharing == null)? 0 : this.sharing.hashCode())) * 31 + ((this.historyEnabled == null)? 0 : this.historyEnabled.hashCode())) * 31 + ((this.lastUpdateMs == null)? 0 : this.lastUpdateMs.hashCode())) * 31 + ((this.precision == null)? 0 : this.precision.hashCode())) * 31 + ((this.reportingEnabled == null)? 0 : this.reportingEnabled.hashCode())) * 31 + ((this.locationSharing == null)? 0 : this.locationSharing.hashCode())) * 31 + ((this.settings == null)? 0 : this.settings.hashCode())) * 31 + ((this.accuracyLevel == null)? 0 : this.accuracyLevel.hashCode())) * 31 + ((this.diagnostics == null)? 0 : this.diagnostics.hashCode())) * 31 + ((this.deviceTag == null)? 0 : this.deviceTag.hashCode())) * 31 + ((this.sequence == null)? 0 : this.sequence.hashCode())) * 31 + ((this.foreground == null)? 0 : this.foreground.hashCode())) * 31 + ((this.sessionId == null)? 0 : this.sessionId.hashCode())) * 31 + ((this.locale == null)? 0 : this.locale.hashCode())) * 31 + ((this.expirationMs == null)? 0 : this.expirationMs.hashCode())) * 31 + this.unknownFieldDataHashCode();
    }

    /**
     * Writes only non-null fields in field-number order, and a Boolean holding false is still
     * written. Unknown fields come last via super.writeTo.
     */
    @Override
    public final void writeTo(final CodedOutputByteBufferNano out) {
        if(this.clientName != null) {
            out.writeString(1, this.clientName);
        }
        if(this.clientVersion != null) {
            out.writeString(2, this.clientVersion);
        }
        if(this.enabled != null) {
            out.writeBool(3, this.enabled);
        }
        if(this.timestampMs != null) {
            out.b(4, this.timestampMs);
        }
        if(this.active != null) {
            out.writeBool(5, this.active);
        }
        if(this.optedIn != null) {
            out.writeBool(6, this.optedIn);
        }
        if(this.sharing != null) {
            out.writeBool(7, this.sharing);
        }
        if(this.historyEnabled != null) {
            out.writeBool(8, this.historyEnabled);
        }
        if(this.lastUpdateMs != null) {
            out.b(9, this.lastUpdateMs);
        }
        if(this.precision != null) {
            out.a(10, this.precision);
        }
        if(this.reportingEnabled != null) {
            out.writeBool(11, this.reportingEnabled);
        }
        if(this.locationSharing != null) {
            out.writeBool(12, this.locationSharing);
        }
        if(this.settings != null) {
            // Field 13 goes out as a nested message: tag 106, then its length, then the
            // FeatureFlags bytes.
            out.writeMessage(13, this.settings);
        }
        if(this.accuracyLevel != null) {
            out.a(14, this.accuracyLevel);
        }
        if(this.diagnostics != null) {
            out.writeBool(15, this.diagnostics);
        }
        if(this.deviceTag != null) {
            out.writeString(17, this.deviceTag);
        }
        if(this.sequence != null) {
            out.b(18, this.sequence);
        }
        if(this.foreground != null) {
            out.writeBool(19, this.foreground);
        }
        if(this.sessionId != null) {
            out.writeString(20, this.sessionId);
        }
        if(this.locale != null) {
            out.writeString(21, this.locale);
        }
        if(this.expirationMs != null) {
            out.b(22, this.expirationMs);
        }
        super.writeTo(out);
    }

    /**
     * Must total exactly the bytes writeTo emits, field by field in the same order. Strings and
     * the nested message include their tag and length prefix through the library helpers.
     */
    @Override
    protected final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if(this.clientName != null) {
            n += CodedOutputByteBufferNano.computeStringSize(1, this.clientName);
        }
        if(this.clientVersion != null) {
            n += CodedOutputByteBufferNano.computeStringSize(2, this.clientVersion);
        }
        boolean b;
        if(this.enabled != null) {
            b = this.enabled;
            // A boolean costs its tag plus one value byte. Field 3's tag fits in one byte, giving
            // 2 bytes.
            n += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if(this.timestampMs != null) {
            n += CodedOutputByteBufferNano.f(4, this.timestampMs);
        }
        if(this.active != null) {
            b = this.active;
            n += CodedOutputByteBufferNano.computeTagSize(5) + 1;
        }
        if(this.optedIn != null) {
            b = this.optedIn;
            n += CodedOutputByteBufferNano.computeTagSize(6) + 1;
        }
        if(this.sharing != null) {
            b = this.sharing;
            n += CodedOutputByteBufferNano.computeTagSize(7) + 1;
        }
        if(this.historyEnabled != null) {
            b = this.historyEnabled;
            n += CodedOutputByteBufferNano.computeTagSize(8) + 1;
        }
        if(this.lastUpdateMs != null) {
            n += CodedOutputByteBufferNano.f(9, this.lastUpdateMs);
        }
        if(this.precision != null) {
            n += CodedOutputByteBufferNano.f(10, this.precision.intValue());
        }
        if(this.reportingEnabled != null) {
            b = this.reportingEnabled;
            n += CodedOutputByteBufferNano.computeTagSize(11) + 1;
        }
        if(this.locationSharing != null) {
            b = this.locationSharing;
            n += CodedOutputByteBufferNano.computeTagSize(12) + 1;
        }
        if(this.settings != null) {
            // Relies on settings reporting its own serialized size, so FeatureFlags' writeTo and
            // computeSerializedSize must agree for this count to hold.
            n += CodedOutputByteBufferNano.computeMessageSize(13, this.settings);
        }
        if(this.accuracyLevel != null) {
            n += CodedOutputByteBufferNano.f(14, this.accuracyLevel.intValue());
        }
        if(this.diagnostics != null) {
            b = this.diagnostics;
            n += CodedOutputByteBufferNano.computeTagSize(15) + 1;
        }
        if(this.deviceTag != null) {
            n += CodedOutputByteBufferNano.computeStringSize(17, this.deviceTag);
        }
        if(this.sequence != null) {
            n += CodedOutputByteBufferNano.f(18, this.sequence.longValue());
        }
        if(this.foreground != null) {
            b = this.foreground;
            // Field 19's tag is 152, which needs two varint bytes, so this flag adds 3 bytes.
            n += CodedOutputByteBufferNano.computeTagSize(19) + 1;
        }
        if(this.sessionId != null) {
            n += CodedOutputByteBufferNano.computeStringSize(20, this.sessionId);
        }
        if(this.locale != null) {
            n += CodedOutputByteBufferNano.computeStringSize(21, this.locale);
        }
        if(this.expirationMs != null) {
            n += CodedOutputByteBufferNano.f(22, this.expirationMs.longValue());
        }
        return n;
    }
}
