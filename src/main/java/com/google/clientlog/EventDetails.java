/*
 * Pairs a SingleValue and an EventSettings as nested protobuf nano messages in fields 1 and 2.
 * mergeFrom creates each nested object on first sight and fills it in place. writeTo and
 * computeSerializedSize skip null members, and unknown fields pass through the superclass. equals
 * delegates to the nested messages' own equals, so two details match only when both nested trees
 * and the unknown data match.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class EventDetails extends ExtendableMessageNano {
    public SingleValue info;
    public EventSettings options;

    public EventDetails() {
        this.info = null;
        this.options = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventDetails) {
            EventDetails eventDetails = (EventDetails) obj;
            if (this.info == null ? eventDetails.info == null : this.info.equals(eventDetails.info)) {
                if (this.options == null ? eventDetails.options == null : this.options.equals(eventDetails.options)) {
                    equal = unknownFieldDataEquals(eventDetails);
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // With both members null this is 527 * 31 = 16337, which is then multiplied by 31 and
        // added to the unknown field hash.
        int hashCode = (((this.info == null ? 0 : this.info.hashCode()) + 527) * 31) + (this.options != null ? this.options.hashCode() : 0);
        return (hashCode * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano nanoReader) {
        while (true) {
            int tag = nanoReader.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // Because a present info object is reused, a second field-1 occurrence merges
                    // into the first rather than replacing it.
                    if (this.info == null) {
                        this.info = new SingleValue();
                    }
                    nanoReader.a(this.info);
                    continue;
                case 18:
                    // Tag 18 is field 2, length-delimited. The options object is reused the same
                    // way.
                    if (this.options == null) {
                        this.options = new EventSettings();
                    }
                    nanoReader.a(this.options);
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
        if (this.info != null) {
            nanoWriter.a(1, this.info);
        }
        if (this.options != null) {
            nanoWriter.a(2, this.options);
        }
        super.writeTo(nanoWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        // The base size covers retained unknown fields. Nested sizes are added only for non-null
        // members.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.info != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.info);
        }
        return this.options != null ? computeSerializedSize + CodedOutputByteBufferNano.b(2, this.options) : computeSerializedSize;
    }
}
