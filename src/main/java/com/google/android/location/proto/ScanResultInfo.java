/*
 * Describes one scan result with twelve optional fields in the protobuf nano message format:
 * strings at fields 1 and 2, a Boolean at 6, a Long at 8 and Integers for the rest, all null until
 * set. mergeFrom maps each tag to its field, overwriting on repeats, and keeps kind only when it
 * is 1 to 3. writeTo and computeSerializedSize visit fields 1 to 12 in the same order and must
 * stay in step. equals and hashCode compare every field plus unknown-field data. Instances form
 * the entries array of LocationBatch.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ScanResultInfo extends ExtendableMessageNano {
    /**
     * Shared zero-length array for getEmptyArray. It is volatile so that the double-checked init
     * publishes it safely.
     */
    private static volatile ScanResultInfo[] sEmptyArray;

    /**
     * Field 1. It is the one field that writeTo and computeSerializedSize handle with no null
     * check.
     */
    public String identifier = null;

    public String label = null;

    public Integer level = null;

    public Integer count = null;

    public Integer interval = null;

    public Boolean enabled = null;

    public Integer priority = null;

    public Long timestamp = null;

    /**
     * Field 9. Unlike the other integers it is read with g(), written with e() and sized with h(),
     * so those three calls must change together.
     */
    public Integer mode = null;

    public Integer quality = null;

    /**
     * Field 11. mergeFrom stores only 1, 2 or 3 here.
     */
    public Integer kind = null;

    public Integer status = null;

    /**
     * Merges the fields from the input into this protcol buffer.
     *
     * @param input   The input.
     *
     * @return This instance.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            // Each known tag is the field number times 8 plus the wire type. Tags 10 and 18 are
            // length-delimited strings (type 2), and the rest use type 0. Example: 96 = 12 * 8
            // selects status.
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    // A repeated tag overwrites the earlier value. Scalars and strings are never
                    // merged.
                    this.identifier = input.readString();
                    continue;
                }
                case 18: {
                    this.label = input.readString();
                    continue;
                }
                case 24: {
                    this.level = input.i();
                    continue;
                }
                case 32: {
                    this.count = input.i();
                    continue;
                }
                case 40: {
                    this.interval = input.i();
                    continue;
                }
                case 48: {
                    this.enabled = input.readBool();
                    continue;
                }
                case 56: {
                    this.priority = input.i();
                    continue;
                }
                case 64: {
                    this.timestamp = input.j();
                    continue;
                }
                case 72: {
                    this.mode = input.g();
                    continue;
                }
                case 80: {
                    this.quality = input.i();
                    continue;
                }
                case 88: {
                    // Values outside 1..3 are ignored.
                    final int k = input.i();
                    switch (k) {
                        case 1:
                        case 2:
                        case 3: {
                            this.kind = k;
                            // This continue restarts the tag loop directly, so no case falls
                            // through into the next one.
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
                case 96: {
                    this.status = input.i();
                    continue;
                }
                default: {
                    // A false result marks an end-group tag and ends this message. Any other
                    // unknown field is stored for writeTo.
                    if (this.storeUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }

    public static ScanResultInfo[] getEmptyArray() {
        if (ScanResultInfo.sEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (ScanResultInfo.sEmptyArray == null) {
                    ScanResultInfo.sEmptyArray = new ScanResultInfo[0];
                }
            }
        }
        return ScanResultInfo.sEmptyArray;
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public ScanResultInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * @param o
     *        object to compare to
     *
     * @return true if equal
     */
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScanResultInfo)) {
            return false;
        }
        final ScanResultInfo scanResultInfo = (ScanResultInfo)o;
        // Fields are compared in declaration order, treating two nulls as equal. The first
        // difference breaks out to the false result.
        mismatch: {
            if (this.identifier == null) {
                if (scanResultInfo.identifier != null) {
                    break mismatch;
                }
            }
            else if (!this.identifier.equals(scanResultInfo.identifier)) {
                break mismatch;
            }
            if (this.label == null) {
                if (scanResultInfo.label != null) {
                    break mismatch;
                }
            }
            else if (!this.label.equals(scanResultInfo.label)) {
                break mismatch;
            }
            if (this.level == null) {
                if (scanResultInfo.level != null) {
                    break mismatch;
                }
            }
            else if (!this.level.equals(scanResultInfo.level)) {
                break mismatch;
            }
            if (this.count == null) {
                if (scanResultInfo.count != null) {
                    break mismatch;
                }
            }
            else if (!this.count.equals(scanResultInfo.count)) {
                break mismatch;
            }
            if (this.interval == null) {
                if (scanResultInfo.interval != null) {
                    break mismatch;
                }
            }
            else if (!this.interval.equals(scanResultInfo.interval)) {
                break mismatch;
            }
            if (this.enabled == null) {
                if (scanResultInfo.enabled != null) {
                    break mismatch;
                }
            }
            else if (!this.enabled.equals(scanResultInfo.enabled)) {
                break mismatch;
            }
            if (this.priority == null) {
                if (scanResultInfo.priority != null) {
                    break mismatch;
                }
            }
            else if (!this.priority.equals(scanResultInfo.priority)) {
                break mismatch;
            }
            if (this.timestamp == null) {
                if (scanResultInfo.timestamp != null) {
                    break mismatch;
                }
            }
            else if (!this.timestamp.equals(scanResultInfo.timestamp)) {
                break mismatch;
            }
            if (this.mode == null) {
                if (scanResultInfo.mode != null) {
                    break mismatch;
                }
            }
            else if (!this.mode.equals(scanResultInfo.mode)) {
                break mismatch;
            }
            if (this.quality == null) {
                if (scanResultInfo.quality != null) {
                    break mismatch;
                }
            }
            else if (!this.quality.equals(scanResultInfo.quality)) {
                break mismatch;
            }
            if (this.kind == null) {
                if (scanResultInfo.kind != null) {
                    break mismatch;
                }
            }
            else if (!this.kind.equals(scanResultInfo.kind)) {
                break mismatch;
            }
            if (this.status == null) {
                if (scanResultInfo.status != null) {
                    break mismatch;
                }
            }
            else if (!this.status.equals(scanResultInfo.status)) {
                break mismatch;
            }
            // Every known field matched, so the outcome rests on the stored unknown-field data.
            return this.unknownFieldDataEquals(scanResultInfo) ? b : false;
        }
        b = false;
        return b;
    }

    /**
     * @return
     *    the computed hash code
     */
    @Override
    public final int hashCode() {
        final int n = 0;
        final int n2 = 0;
        final int n3 = 0;
        final int n4 = 0;
        final int n5 = 0;
        final int n6 = 0;
        final int n7 = 0;
        final int n8 = 0;
        final int n9 = 0;
        final int n10 = 0;
        final int n11 = 0;
        int hashCode;
        if (this.identifier == null) {
            hashCode = n;
        }
        else {
            hashCode = this.identifier.hashCode();
        }
        int hashCode2;
        if (this.label == null) {
            hashCode2 = n2;
        }
        else {
            hashCode2 = this.label.hashCode();
        }
        int hashCode3;
        if (this.level == null) {
            hashCode3 = n3;
        }
        else {
            hashCode3 = this.level.hashCode();
        }
        int hashCode4;
        if (this.count == null) {
            hashCode4 = n4;
        }
        else {
            hashCode4 = this.count.hashCode();
        }
        int hashCode5;
        if (this.interval == null) {
            hashCode5 = n5;
        }
        else {
            hashCode5 = this.interval.hashCode();
        }
        int hashCode6;
        if (this.enabled == null) {
            hashCode6 = n6;
        }
        else {
            hashCode6 = this.enabled.hashCode();
        }
        int hashCode7;
        if (this.priority == null) {
            hashCode7 = n7;
        }
        else {
            hashCode7 = this.priority.hashCode();
        }
        int hashCode8;
        if (this.timestamp == null) {
            hashCode8 = n8;
        }
        else {
            hashCode8 = this.timestamp.hashCode();
        }
        int hashCode9;
        if (this.mode == null) {
            hashCode9 = n9;
        }
        else {
            hashCode9 = this.mode.hashCode();
        }
        int hashCode10;
        if (this.quality == null) {
            hashCode10 = n10;
        }
        else {
            hashCode10 = this.quality.hashCode();
        }
        // Folds the twelve fields in declaration order and then the unknown data, each step
        // multiplying by 31 from a seed of 17 (527 = 17 * 31). Null fields add 0, and kind adds
        // intValue, the same as Integer.hashCode. Reordering the terms changes every hash.
        return ((((((((((((hashCode + 527) * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + ((this.kind == null) ? n11 : this.kind.intValue())) * 31 + ((this.status != null) ? this.status.hashCode() : 0)) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        // Fields are written in ascending field number, the same order that computeSerializedSize
        // follows below.
        output.writeString(1, this.identifier);
        if (this.label != null) {
            output.writeString(2, this.label);
        }
        if (this.level != null) {
            output.a(3, this.level);
        }
        if (this.count != null) {
            output.a(4, this.count);
        }
        if (this.interval != null) {
            output.a(5, this.interval);
        }
        if (this.enabled != null) {
            output.writeBool(6, this.enabled);
        }
        if (this.priority != null) {
            output.a(7, this.priority);
        }
        if (this.timestamp != null) {
            output.b(8, this.timestamp);
        }
        if (this.mode != null) {
            output.e(9, this.mode);
        }
        if (this.quality != null) {
            output.a(10, this.quality);
        }
        if (this.kind != null) {
            output.a(11, this.kind);
        }
        if (this.status != null) {
            output.a(12, this.status);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // identifier is counted without a null check, matching writeTo.
        int n = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.identifier);
        if (this.label != null) {
            n += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        if (this.level != null) {
            n += CodedOutputByteBufferNano.f(3, this.level);
        }
        if (this.count != null) {
            n += CodedOutputByteBufferNano.f(4, this.count);
        }
        if (this.interval != null) {
            n += CodedOutputByteBufferNano.f(5, this.interval);
        }
        if (this.enabled != null) {
            // A Boolean takes one byte after its tag whatever its value, so only the tag size plus
            // 1 is added. The unboxed value is not used.
            this.enabled.booleanValue();
            n += CodedOutputByteBufferNano.computeTagSize(6) + 1;
        }
        if (this.priority != null) {
            n += CodedOutputByteBufferNano.f(7, this.priority);
        }
        if (this.timestamp != null) {
            n += CodedOutputByteBufferNano.f(8, this.timestamp);
        }
        if (this.mode != null) {
            // Sized with h() to pair with e() in writeTo, unlike the f() used for the other
            // integers.
            n += CodedOutputByteBufferNano.h(9, this.mode);
        }
        if (this.quality != null) {
            n += CodedOutputByteBufferNano.f(10, this.quality);
        }
        if (this.kind != null) {
            n += CodedOutputByteBufferNano.f(11, this.kind);
        }
        if (this.status != null) {
            n += CodedOutputByteBufferNano.f(12, this.status);
        }
        // The total must equal the bytes that writeTo produces, because a nested copy, such as a
        // LocationBatch entry, is framed with this size as its length.
        return n;
    }
}
