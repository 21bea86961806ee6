/*
 * Event is a protobuf nano message with title (1), timestamp (2), active (3), ratio (4), source
 * (5), a nested Blob meta (6), urgent (7), category (8) and priority (9). writeTo emits the fields
 * in field-number order and skips each one that is at its constructed default (empty string, zero,
 * false or null). computeSerializedSize applies the same skip tests, so its total matches the
 * bytes written. mergeFrom sets fields by tag and accepts category and priority only within fixed
 * ranges, leaving out-of-range values unchanged. Session2 uses the shared empty array from
 * emptyArray as the default for its events.
 */
package com.google.telemetry;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Event extends ExtendableMessageNano {
    /**
     * Lazily created zero-length array shared by all callers; it is volatile so a thread that sees
     * it non-null also sees the fully built array.
     */
    private static volatile Event[] _emptyArray;
    public String source;
    public long timestamp;
    public boolean urgent;
    public Blob meta;
    public String title;
    public boolean active;
    public double ratio;
    public int priority;
    public int category;
    
    /**
     * The unlocked check avoids taking the InternalNano.a lock once the array exists, and the
     * locked check keeps two threads from each creating one.
     */
    public static Event[] emptyArray() {
        if (Event._emptyArray == null) {
            synchronized (InternalNano.a) {
                if (Event._emptyArray == null) {
                    Event._emptyArray = new Event[0];
                }
            }
        }
        return Event._emptyArray;
    }
    
    public Event() {
        this.title = "";
        this.timestamp = 0L;
        this.active = false;
        this.ratio = 0.0;
        this.source = "";
        this.meta = null;
        this.priority = 0;
        this.urgent = false;
        this.category = 0;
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
            if (!(o instanceof Event)) {
                return false;
            }
            final Event event = (Event)o;
            if (this.title == null) {
                if (event.title != null) {
                    return false;
                }
            }
            else if (!this.title.equals(event.title)) {
                return false;
            }
            if (this.timestamp != event.timestamp) {
                return false;
            }
            if (this.active != event.active) {
                return false;
            }
            // Compares raw bit patterns, so NaN equals NaN and 0.0 differs from -0.0; writeTo uses
            // the same test.
            if (Double.doubleToLongBits(this.ratio) != Double.doubleToLongBits(event.ratio)) {
                return false;
            }
            if (this.source == null) {
                if (event.source != null) {
                    return false;
                }
            }
            else if (!this.source.equals(event.source)) {
                return false;
            }
            if (this.meta == null) {
                if (event.meta != null) {
                    return false;
                }
            }
            else if (!this.meta.equals(event.meta)) {
                return false;
            }
            result = false;
            if (this.priority == event.priority) {
                if (this.urgent == event.urgent) {
                    if (this.category == event.category) {
                        result = this.unknownFieldDataEquals(event);
                    }
                }
            }
        }
        return result;
    }
    
    @Override
    public final int hashCode() {
        int metaHash = 0;
        int titleHash;
        if (this.title == null) {
            titleHash = 0;
        }
        else {
            titleHash = this.title.hashCode();
        }
        final int base = (titleHash + 527) * 31;
        // Folds the 64-bit timestamp into an int the way Long.hashCode does; 1231 and 1237 are the
        // values Boolean.hashCode gives for true and false.
        final int timestampHash = (int)(this.timestamp ^ this.timestamp >>> 32);
        final int activeHash = this.active ? 1231 : 1237;
        final long ratioBits = Double.doubleToLongBits(this.ratio);
        int sourceHash;
        if (this.source == null) {
            sourceHash = 0;
        }
        else {
            sourceHash = this.source.hashCode();
        }
        if (this.meta != null) {
            metaHash = this.meta.hashCode();
        }
        // Fields are folded in the same order equals compares them, with the running value
        // multiplied by 31 at each step.
        return (((((sourceHash + ((activeHash + (timestampHash + base) * 31) * 31 + (int)(ratioBits ^ ratioBits >>> 32)) * 31) * 31 + metaHash) * 31 + this.priority) * 31 + (this.urgent ? 1231 : 1237)) * 31 + this.category) * 31 + this.unknownFieldDataHashCode();
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        // title and source must be non-null when writing, since equals is called on them here,
        // although equals and hashCode accept nulls.
        if (!this.title.equals("")) {
            output.a(1, this.title);
        }
        if (this.timestamp != 0L) {
            output.b(2, this.timestamp);
        }
        if (this.active) {
            output.a(3, this.active);
        }
        // Compares bit patterns against 0.0, so -0.0 is written while positive zero is skipped.
        if (Double.doubleToLongBits(this.ratio) != Double.doubleToLongBits(0.0)) {
            output.a(4, this.ratio);
        }
        if (!this.source.equals("")) {
            output.a(5, this.source);
        }
        if (this.meta != null) {
            output.a(6, this.meta);
        }
        if (this.urgent) {
            output.a(7, this.urgent);
        }
        // category (field 8) is written before priority (field 9) to keep field numbers ascending,
        // even though priority is declared first.
        if (this.category != 0) {
            output.a(8, this.category);
        }
        if (this.priority != 0) {
            output.a(9, this.priority);
        }
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.title.equals("")) {
            size += CodedOutputByteBufferNano.b(1, this.title);
        }
        if (this.timestamp != 0L) {
            size += CodedOutputByteBufferNano.f(2, this.timestamp);
        }
        if (this.active) {
            // A true bool costs its tag size from CodedOutputByteBufferNano.c(3) plus one byte for
            // the varint value 1.
            size += CodedOutputByteBufferNano.c(3) + 1;
        }
        if (Double.doubleToLongBits(this.ratio) != Double.doubleToLongBits(0.0)) {
            // A double is encoded as a fixed 64-bit value, so its payload is always 8 bytes after
            // the tag.
            size += CodedOutputByteBufferNano.c(4) + 8;
        }
        if (!this.source.equals("")) {
            size += CodedOutputByteBufferNano.b(5, this.source);
        }
        if (this.meta != null) {
            size += CodedOutputByteBufferNano.b(6, this.meta);
        }
        if (this.urgent) {
            size += CodedOutputByteBufferNano.c(7) + 1;
        }
        if (this.category != 0) {
            size += CodedOutputByteBufferNano.f(8, this.category);
        }
        int total;
        if (this.priority != 0) {
            total = size + CodedOutputByteBufferNano.f(9, this.priority);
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
                case 10: {
                    this.title = input.e();
                    continue;
                }
                case 16: {
                    this.timestamp = input.j();
                    continue;
                }
                case 24: {
                    this.active = input.d();
                    continue;
                }
                // Tag 33 is field 4 with wire type 1 (64-bit); the raw bits are read and turned
                // back into a double.
                case 33: {
                    this.ratio = Double.longBitsToDouble(input.l());
                    continue;
                }
                case 42: {
                    this.source = input.e();
                    continue;
                }
                // A second occurrence of field 6 merges into the existing Blob rather than
                // replacing it.
                case 50: {
                    if (this.meta == null) {
                        this.meta = new Blob();
                    }
                    input.a(this.meta);
                    continue;
                }
                case 56: {
                    this.urgent = input.d();
                    continue;
                }
                case 64: {
                    // Only 0 and 1 are kept for category, and any other number is read and
                    // dropped, leaving the previous value. Example: a value of 7 leaves a fresh
                    // Event's category at 0.
                    final int i = input.i();
                    switch (i) {
                        case 0:
                        case 1: {
                            this.category = i;
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
                case 72: {
                    // priority accepts 0 through 5; larger or negative values are consumed and
                    // ignored in the same way.
                    final int j = input.i();
                    switch (j) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5: {
                            this.priority = j;
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
                default: {
                    if (this.storeUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
