/*
 * TimeWindow is a protobuf nano message with a bool enabled (field 1), start and end times (fields
 * 2 and 3), a nested ConfigRecord detail (field 4) and a string label (field 5). Each field is
 * written only when it differs from the value set in the constructor. computeSerializedSize
 * applies the same tests, so the size it reports matches writeTo. mergeFrom overwrites scalars on
 * every occurrence, merges a repeated detail into the existing ConfigRecord and hands unknown tags
 * to storeUnknownField. Batch holds a TimeWindow as its header.
 */
package com.google.telemetry;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.ag.settings.proto.ConfigRecord;

public final class TimeWindow extends ExtendableMessageNano {
    public long endTime;
    public boolean enabled;
    public ConfigRecord detail;
    public long startTime;
    public String label;
    
    public TimeWindow() {
        this.enabled = false;
        this.startTime = 0L;
        this.endTime = 0L;
        this.detail = null;
        this.label = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean result;
        if (o == this) {
            result = true;
        }
        else {
            if (!(o instanceof TimeWindow)) {
                return false;
            }
            final TimeWindow timeWindow = (TimeWindow)o;
            // result starts false and is set only when enabled, startTime and endTime all match,
            // so a mismatch in any of them returns false.
            result = false;
            if (this.enabled == timeWindow.enabled) {
                if (this.startTime == timeWindow.startTime) {
                    if (this.endTime == timeWindow.endTime) {
                        if (this.detail == null) {
                            if (timeWindow.detail != null) {
                                return false;
                            }
                        }
                        else if (!this.detail.equals(timeWindow.detail)) {
                            return false;
                        }
                        if (this.label == null) {
                            if (timeWindow.label != null) {
                                return false;
                            }
                        }
                        else if (!this.label.equals(timeWindow.label)) {
                            return false;
                        }
                        result = this.unknownFieldDataEquals(timeWindow);
                    }
                }
            }
        }
        return result;
    }
    
    @Override
    public final int hashCode() {
        int labelHash = 0;
        int enabledHash;
        if (this.enabled) {
            enabledHash = 1231;
        }
        else {
            enabledHash = 1237;
        }
        // 1231 and 1237 are the Boolean.hashCode values for true and false; 527 is 17 * 31, as in
        // the sibling messages.
        final int base = (enabledHash + 527) * 31;
        // Each 64-bit time is folded to an int by XORing its high and low halves, as Long.hashCode
        // does.
        final int startHash = (int)(this.startTime ^ this.startTime >>> 32);
        final int endHash = (int)(this.endTime ^ this.endTime >>> 32);
        int detailHash;
        if (this.detail == null) {
            detailHash = 0;
        }
        else {
            detailHash = this.detail.hashCode();
        }
        if (this.label != null) {
            labelHash = this.label.hashCode();
        }
        // Fields are folded by 31 in the order enabled, start, end, detail, label, then unknown
        // data; a null detail or label contributes 0.
        return ((detailHash + (endHash + (startHash + base) * 31) * 31) * 31 + labelHash) * 31 + this.unknownFieldDataHashCode();
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (this.enabled) {
            output.a(1, this.enabled);
        }
        if (this.startTime != 0L) {
            output.b(2, this.startTime);
        }
        if (this.endTime != 0L) {
            output.b(3, this.endTime);
        }
        if (this.detail != null) {
            output.a(4, this.detail);
        }
        // label must be non-null when writing, since equals is called on it; an empty label is
        // skipped.
        if (!this.label.equals("")) {
            output.a(5, this.label);
        }
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enabled) {
            // A true enabled flag costs its tag size from CodedOutputByteBufferNano.c(1) plus one
            // byte for the varint value 1.
            size += CodedOutputByteBufferNano.c(1) + 1;
        }
        if (this.startTime != 0L) {
            size += CodedOutputByteBufferNano.f(2, this.startTime);
        }
        if (this.endTime != 0L) {
            size += CodedOutputByteBufferNano.f(3, this.endTime);
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.b(4, this.detail);
        }
        int total;
        if (!this.label.equals("")) {
            total = size + CodedOutputByteBufferNano.b(5, this.label);
        }
        else {
            total = size;
        }
        return total;
    }
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 8 is field 1 as a varint, and tags 16 and 24 are fields 2 and 3; later
                // values overwrite earlier ones.
                case 8: {
                    this.enabled = input.d();
                    continue;
                }
                case 16: {
                    this.startTime = input.j();
                    continue;
                }
                case 24: {
                    this.endTime = input.j();
                    continue;
                }
                // Tag 34 is field 4, length-delimited; a second occurrence merges into the
                // existing ConfigRecord.
                case 34: {
                    if (this.detail == null) {
                        this.detail = new ConfigRecord();
                    }
                    input.a(this.detail);
                    continue;
                }
                case 42: {
                    this.label = input.e();
                    continue;
                }
                default: {
                    // When storeUnknownField declines a tag, parsing stops and the message merged
                    // so far is returned.
                    if (this.storeUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
