/*
 * Groups nine optional settings as a protobuf nano message in fields 1 to 9: five integers, one
 * nested ColorTriple, one 64-bit timestamp and two booleans. mergeFrom keeps each field null until
 * its tag appears and filters two of them to fixed value sets. writeTo and computeSerializedSize
 * handle only non-null fields, and unknown fields round-trip through the superclass. equals and
 * hashCode walk the fields in number order, then the unknown data.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class EventSettings extends ExtendableMessageNano {
    public ColorTriple dimensions;
    public Integer errorCode;
    public Integer eventType;
    public Boolean isEnabled;
    public Boolean isForeground;
    public Integer mode;
    public Integer sessionId;
    public Integer status;
    public Long timestampMicros;

    public EventSettings() {
        // Every field starts null, so an absent tag can be told apart from an explicit zero or
        // false.
        this.eventType = null;
        this.sessionId = null;
        this.mode = null;
        this.dimensions = null;
        this.status = null;
        this.errorCode = null;
        this.timestampMicros = null;
        this.isForeground = null;
        this.isEnabled = null;
        this.unknownFieldData = null;
        // -1 means no size has been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any mismatch in the nested chain leaves this false. The checks run in field-number order
        // and stop at the first difference.
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventSettings) {
            EventSettings eventSettings = (EventSettings) obj;
            if (this.eventType == null ? eventSettings.eventType == null : this.eventType.equals(eventSettings.eventType)) {
                if (this.sessionId == null ? eventSettings.sessionId == null : this.sessionId.equals(eventSettings.sessionId)) {
                    if (this.mode == null ? eventSettings.mode == null : this.mode.equals(eventSettings.mode)) {
                        if (this.dimensions == null ? eventSettings.dimensions == null : this.dimensions.equals(eventSettings.dimensions)) {
                            if (this.status == null ? eventSettings.status == null : this.status.equals(eventSettings.status)) {
                                if (this.errorCode == null ? eventSettings.errorCode == null : this.errorCode.equals(eventSettings.errorCode)) {
                                    if (this.timestampMicros == null ? eventSettings.timestampMicros == null : this.timestampMicros.equals(eventSettings.timestampMicros)) {
                                        if (this.isForeground == null ? eventSettings.isForeground == null : this.isForeground.equals(eventSettings.isForeground)) {
                                            if (this.isEnabled == null ? eventSettings.isEnabled == null : this.isEnabled.equals(eventSettings.isEnabled)) {
                                                equal = unknownFieldDataEquals(eventSettings);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // status and errorCode add intValue() while the other integers add hashCode(). For Integer
        // these are the same number, so the result is unchanged. With every field null the result
        // is 527 * 31^9 in wrapping int arithmetic, before the unknown hash is added.
        int hashCode = ((((((((((((((((((this.eventType == null ? 0 : this.eventType.hashCode()) + 527) * 31) + (this.sessionId == null ? 0 : this.sessionId.hashCode())) * 31) + (this.mode == null ? 0 : this.mode.hashCode())) * 31) + (this.dimensions == null ? 0 : this.dimensions.hashCode())) * 31) + (this.status == null ? 0 : this.status.intValue())) * 31) + (this.errorCode == null ? 0 : this.errorCode.intValue())) * 31) + (this.timestampMicros == null ? 0 : this.timestampMicros.hashCode())) * 31) + (this.isForeground == null ? 0 : this.isForeground.hashCode())) * 31) + (this.isEnabled != null ? this.isEnabled.hashCode() : 0)) * 31;
        return hashCode + unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano nanoReader) {
        // The loop runs until a zero tag or a tag that storeUnknownField declines. A continue,
        // even one inside the inner switches, comes back here for the next tag.
        while (true) {
            int tag = nanoReader.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.eventType = nanoReader.i();
                    continue;
                case 16:
                    this.sessionId = nanoReader.i();
                    continue;
                case 24:
                    this.mode = nanoReader.i();
                    continue;
                // Tag 34 is field 4, length-delimited. An existing dimensions object is reused, so
                // repeated occurrences merge into it.
                case 34:
                    if (this.dimensions == null) {
                        this.dimensions = new ColorTriple();
                    }
                    nanoReader.a(this.dimensions);
                    continue;
                // Field 5 accepts only 1 to 4. A read of, say, 7 is consumed and dropped, leaving
                // status at its earlier value (null if never set), and it is not kept as unknown
                // data either.
                case 40:
                    int statusValue = nanoReader.i();
                    switch (statusValue) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.status = Integer.valueOf(statusValue);
                            continue;
                        default:
                            continue;
                    }
                // Field 6 keeps only the value 1. Any other value is discarded in the same way as
                // an out-of-range status.
                case 48:
                    int errorCodeValue = nanoReader.i();
                    switch (errorCodeValue) {
                        case 1:
                            this.errorCode = Integer.valueOf(errorCodeValue);
                            continue;
                    }
                    continue;
                // Tag 57 is field 7 with wire type 1, the fixed 64-bit encoding.
                case 57:
                    this.timestampMicros = Long.valueOf(nanoReader.l());
                    continue;
                // 64 and 72 are fields 8 and 9 with wire type 0.
                case 64:
                    this.isForeground = Boolean.valueOf(nanoReader.d());
                    continue;
                case 72:
                    this.isEnabled = Boolean.valueOf(nanoReader.d());
                    continue;
                default:
                    if (!storeUnknownField(nanoReader, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano nanoWriter) {
        // Fields go out in number order, 1 to 9.
        if (this.eventType != null) {
            nanoWriter.a(1, this.eventType.intValue());
        }
        if (this.sessionId != null) {
            nanoWriter.a(2, this.sessionId.intValue());
        }
        if (this.mode != null) {
            nanoWriter.a(3, this.mode.intValue());
        }
        if (this.dimensions != null) {
            nanoWriter.a(4, this.dimensions);
        }
        // A status or errorCode set directly in code is written as is. The value filters apply
        // only when parsing.
        if (this.status != null) {
            nanoWriter.a(5, this.status.intValue());
        }
        if (this.errorCode != null) {
            nanoWriter.a(6, this.errorCode.intValue());
        }
        if (this.timestampMicros != null) {
            nanoWriter.c(7, this.timestampMicros.longValue());
        }
        if (this.isForeground != null) {
            nanoWriter.a(8, this.isForeground.booleanValue());
        }
        if (this.isEnabled != null) {
            nanoWriter.a(9, this.isEnabled.booleanValue());
        }
        super.writeTo(nanoWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass total so that retained unknown fields count, matching
        // writeTo.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.eventType != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.eventType.intValue());
        }
        if (this.sessionId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.sessionId.intValue());
        }
        if (this.mode != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.mode.intValue());
        }
        if (this.dimensions != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(4, this.dimensions);
        }
        if (this.status != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(5, this.status.intValue());
        }
        if (this.errorCode != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(6, this.errorCode.intValue());
        }
        if (this.timestampMicros != null) {
            this.timestampMicros.longValue();
            // Under wire type 1 the value takes a fixed 8 bytes whatever it holds, so only the tag
            // part varies.
            computeSerializedSize += CodedOutputByteBufferNano.c(7) + 8;
        }
        if (this.isForeground != null) {
            this.isForeground.booleanValue();
            // A boolean varint is one byte for both true and false, hence the + 1.
            computeSerializedSize += CodedOutputByteBufferNano.c(8) + 1;
        }
        if (this.isEnabled != null) {
            this.isEnabled.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.c(9) + 1;
        }
        return computeSerializedSize;
    }
}
