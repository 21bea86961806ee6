/*
 * Holds a repeated list of TimeRangeEvent messages as protocol buffer field 1 and converts it to
 * and from the nano wire format. mergeFrom appends parsed events after any already held, and
 * writeTo emits each non-null event followed by the unknown fields kept by the base class.
 * computeSerializedSize adds up the same bytes that writeTo produces, so the two have to change
 * together.
 */
package com.google.android.location.reporting.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EventBatch extends ExtendableMessageNano
{
    public TimeRangeEvent[] events;

    /**
     * Appends rather than replaces, so events from a second merge land after those already held.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano in) {
        int tag;
        while(true) {
            tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1 with the length-delimited wire type. count is how many
                    // tag-10 entries follow back to back, including the one just read, so one
                    // array growth covers the whole run.
                    final int count = WireFormatNano.getRepeatedFieldArrayLength(in, 10);
                    final int length = (this.events == null) ? 0 : this.events.length;
                    final TimeRangeEvent[] newEvents = new TimeRangeEvent[count + length];
                    if(length != 0) {
                        System.arraycopy(this.events, 0, newEvents, 0, length);
                    }
                    int i;
                    // Each pass reads one event and then consumes the next tag 10. The last event
                    // skips that readTag so the outer loop reads whatever tag follows. Example: 2
                    // held events plus a run of 3 gives an array of 5, with slots 2 and 3 filled
                    // here and slot 4 below.
                    for (i = length; i < newEvents.length - 1; ++i) {
                        newEvents[i] = new TimeRangeEvent();
                        in.readMessage(newEvents[i]);
                        in.readTag();
                    }
                    newEvents[i] = new TimeRangeEvent();
                    in.readMessage(newEvents[i]);
                    this.events = newEvents;
                    break;
                default:
                    if(!storeUnknownField(in, tag)) {
                        return this;
                    }
            }
        }
    }

    public EventBatch() {
        // Starts from the shared empty array rather than null, so a new batch writes nothing for
        // field 1.
        this.events = TimeRangeEvent.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof EventBatch)) {
            return false;
        }
        else {
            final EventBatch e = (EventBatch)o;
            return InternalNano.equals(this.events, e.events) && this.unknownFieldDataEquals(e);
        }
    }

    @Override
    public final int hashCode() {
        // With event hash h and unknown-field hash u, the result is (h + 527) * 31 + u.
        return (InternalNano.hashCode( this.events) + 527) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano out) {
        if(this.events != null && this.events.length > 0) {
            for(int i = 0; i < this.events.length; ++i) {
                final TimeRangeEvent event = this.events[i];
                if(event != null) {
                    out.writeMessage(1, event);
                }
            }
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if(this.events != null && this.events.length > 0) {
            for(int i = 0; i < this.events.length; ++i) {
                final TimeRangeEvent event = this.events[i];
                if(event != null) {
                    n += CodedOutputByteBufferNano.computeMessageSize(1, event);
                }
            }
        }
        return n;
    }
}
