package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.r.a.a.timing.Timing;

/**
 * Wraps a single optional Timing message as field 1.
 */
public final class EventWrapper extends ExtendableMessageNano {
    public Timing event;

    public EventWrapper() {
        this.event = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventWrapper) {
            EventWrapper eventWrapper = (EventWrapper) obj;
            if (this.event == null ? eventWrapper.event == null : this.event.equals(eventWrapper.event)) {
                equal = unknownFieldDataEquals(eventWrapper);
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return ((527 + (this.event == null ? 0 : this.event.hashCode())) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano nanoReader) {
        while (true) {
            int tag = nanoReader.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // A repeated field-1 occurrence merges into the existing Timing instead of
                    // replacing it, as nested messages merge in protobuf.
                    if (this.event == null) {
                        this.event = new Timing();
                    }
                    nanoReader.a(this.event);
                    continue;
                default:
                    // A false result from storeUnknownField ends the parse loop.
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
        if (this.event != null) {
            nanoWriter.a(1, this.event);
        }
        super.writeTo(nanoWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // A nested message costs its tag, a length prefix and its own serialized size.
        return this.event != null ? computeSerializedSize + CodedOutputByteBufferNano.b(1, this.event) : computeSerializedSize;
    }
}
