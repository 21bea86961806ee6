/*
 * Session2 is a protobuf nano message with a nested Extra info (field 1), repeated Event entries
 * (field 2) and an enum-like int state (field 3). writeTo and computeSerializedSize walk the same
 * fields in the same order and skip a null info, null events and a zero state, so the computed
 * size matches the bytes written. mergeFrom appends events when tag 18 repeats and keeps state
 * only in the range 0 to 2. The empty events default is the shared array from Event.emptyArray,
 * and this class's emptyArray supplies a shared zero-length Session2 array.
 */
package com.google.telemetry;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Session2 extends ExtendableMessageNano {
    /**
     * Created on first use and shared; it is volatile so a reader that sees it non-null also sees
     * the finished array.
     */
    private static volatile Session2[] _emptyArray;
    public Event[] events;
    public Extra info;
    public int state;
    
    /**
     * The second null check, made inside the InternalNano.a lock, stops two racing threads from
     * assigning different arrays.
     */
    public static Session2[] emptyArray() {
        if (Session2._emptyArray == null) {
            synchronized (InternalNano.a) {
                if (Session2._emptyArray == null) {
                    Session2._emptyArray = new Session2[0];
                }
            }
        }
        return Session2._emptyArray;
    }
    
    public Session2() {
        this.info = null;
        this.events = Event.emptyArray();
        this.state = 0;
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
            if (!(o instanceof Session2)) {
                return false;
            }
            final Session2 session2 = (Session2)o;
            if (this.info == null) {
                if (session2.info != null) {
                    return false;
                }
            }
            else if (!this.info.equals(session2.info)) {
                return false;
            }
            if (!InternalNano.a(this.events, session2.events)) {
                return false;
            }
            result = false;
            if (this.state == session2.state) {
                result = this.unknownFieldDataEquals(session2);
            }
        }
        return result;
    }
    
    @Override
    public final int hashCode() {
        int infoHash;
        if (this.info == null) {
            infoHash = 0;
        }
        else {
            infoHash = this.info.hashCode();
        }
        // Seed 527, then info, events, state and unknown data are each folded in by 31, in the
        // order equals compares them.
        return (((infoHash + 527) * 31 + InternalNano.a(this.events)) * 31 + this.state) * 31 + this.unknownFieldDataHashCode();
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (this.info != null) {
            output.a(1, this.info);
        }
        // Each non-null Event is written as its own field 2 entry, and null slots are skipped in
        // both writeTo and computeSerializedSize.
        if (this.events != null && this.events.length > 0) {
            for (int i = 0; i < this.events.length; ++i) {
                final Event event = this.events[i];
                if (event != null) {
                    output.a(2, event);
                }
            }
        }
        // A zero state is the default and is left out.
        if (this.state != 0) {
            output.a(3, this.state);
        }
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.info != null) {
            size += CodedOutputByteBufferNano.b(1, this.info);
        }
        if (this.events != null && this.events.length > 0) {
            for (int i = 0; i < this.events.length; ++i) {
                final Event event = this.events[i];
                if (event != null) {
                    size += CodedOutputByteBufferNano.b(2, event);
                }
            }
        }
        int total;
        if (this.state != 0) {
            total = size + CodedOutputByteBufferNano.f(3, this.state);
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
                    // Tag 10 is field 1, length-delimited; repeated occurrences merge into one
                    // Extra.
                    if (this.info == null) {
                        this.info = new Extra();
                    }
                    input.a(this.info);
                    continue;
                }
                case 18: {
                    // The count from WireFormatNano.b for tag 18 extends the events already held.
                    // Example: 3 existing events and a count of 2 give a 5-slot array, with slots
                    // 0-2 copied and slots 3-4 parsed.
                    final int length = WireFormatNano.b(input, 18);
                    int index;
                    if (this.events == null) {
                        index = 0;
                    }
                    else {
                        index = this.events.length;
                    }
                    final Event[] events = new Event[length + index];
                    if (index != 0) {
                        System.arraycopy(this.events, 0, events, 0, index);
                    }
                    // input.a() between elements moves past the next element's tag. The last
                    // element is read without it, so the outer loop receives the tag that follows.
                    for (; index < events.length - 1; ++index) {
                        events[index] = new Event();
                        input.a(events[index]);
                        input.a();
                    }
                    events[index] = new Event();
                    input.a(events[index]);
                    this.events = events;
                    continue;
                }
                case 24: {
                    // Tag 24 is field 3 as a varint. Only 0, 1 and 2 are stored, and other values,
                    // such as 5, are consumed and ignored.
                    final int j = input.i();
                    switch (j) {
                        case 0:
                        case 1:
                        case 2: {
                            this.state = j;
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
                default: {
                    // Unlisted tags are passed to storeUnknownField; a false result ends parsing
                    // with the message merged so far.
                    if (this.storeUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
