/*
 * Represents one event with optional start and end values and a nested ClientInfo as protocol
 * buffer fields 1, 2 and 3, converting them to and from the nano wire format. Null fields are
 * absent. mergeFrom sets only fields whose tags appear, while writeTo and computeSerializedSize
 * skip nulls and keep the same order. EventBatch creates these while parsing and starts its list
 * from emptyArray.
 */
package com.google.android.location.reporting.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class TimeRangeEvent extends ExtendableMessageNano {
    public Long startMs;
    public Long endMs;
    public ClientInfo location;

    /**
     * Tags 8 and 16 are fields 1 and 2 as varints, and 26 is field 3 as a length-delimited
     * message. A repeated start or end keeps the last value.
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
                case 8:
                    this.startMs = in.j();
                    break;
                case 16:
                    this.endMs = in.j();
                    break;
                case 26:
                    // Reuses any existing location, so a second field 3 merges into it instead of
                    // replacing it.
                    if(this.location == null) {
                        this.location = new ClientInfo();
                    }
                    in.readMessage(this.location);
                    break;
                default:
                    if(!storeUnknownField(in, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * One zero-length array shared by all callers, created under InternalNano's lazy-init lock on
     * first use. It is volatile so the unlocked read sees a fully built array.
     */
    private static volatile TimeRangeEvent[] emptyCache;

    public static TimeRangeEvent[] emptyArray() {
        if(TimeRangeEvent.emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                if(TimeRangeEvent.emptyCache == null) {
                    TimeRangeEvent.emptyCache = new TimeRangeEvent[0];
                }
            }
        }
        return TimeRangeEvent.emptyCache;
    }

    public TimeRangeEvent() {
        this.startMs = null;
        this.endMs = null;
        this.location = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Equal only when start, end and location each match, with nulls matching only nulls, and the
     * unknown fields match.
     */
    @Override
    public final boolean equals(final Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof TimeRangeEvent)) {
            return false;
        }
        else {
            final TimeRangeEvent e = (TimeRangeEvent)o;
            return ((this.startMs != null)? this.startMs.equals(e.startMs) : (e.startMs == null)) && ((this.endMs != null)? this.endMs.equals(e.endMs) : (e.endMs == null)) && ((this.location != null)? this.location.equals(e.location) : (e.location == null)) && this.unknownFieldDataEquals(e);
        }
    }

    @Override
    public final int hashCode() {
        return (((527 + ((this.startMs == null)? 0 : this.startMs.hashCode())) * 31 + ((this.endMs == null)? 0 : this.endMs.hashCode())) * 31 + ((this.location == null)? 0 : this.location.hashCode())) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano out) {
        if(this.startMs != null) {
            out.b(1, this.startMs);
        }
        if(this.endMs != null) {
            out.b(2, this.endMs);
        }
        if(this.location != null) {
            out.writeMessage(3, this.location);
        }
        super.writeTo(out);
    }

    /**
     * Must count the same bytes writeTo emits. location's share is its own serialized size plus
     * tag and length prefix.
     */
    @Override
    protected final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if(this.startMs != null) {
            n += CodedOutputByteBufferNano.f(1, this.startMs.longValue());
        }
        if(this.endMs != null) {
            n += CodedOutputByteBufferNano.f(2, this.endMs.longValue());
        }
        if(this.location != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(3, this.location);
        }
        return n;
    }
}
