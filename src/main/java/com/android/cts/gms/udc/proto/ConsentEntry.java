/*
 * Models a message of four optional sub-messages, numbered 1 to 4: a ConsentMode, a Payload, a
 * ConsentSetting and an ItemSetMessage. mergeFrom reads tags until the input ends and merges each
 * sub-message into an instance created on first sight. writeTo and computeSerializedSize visit the
 * same four fields in the same order and skip null ones. equals and hashCode compare and mix those
 * fields together with any kept unknown field bytes. emptyArray supplies one shared zero-length
 * array, used as the default for repeated fields of this type.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ConsentEntry extends ExtendableMessageNano {

    /**
     * Lazily created shared empty array. It is volatile so that a thread seeing it non-null also
     * sees the finished array.
     */
    private static volatile ConsentEntry[] cachedEmpty;

    public ConsentMode status = null;
    public Payload label = null;
    public ConsentSetting consent = null;
    public ItemSetMessage metadata = null;

    /**
     * Double-checked locking on the library's lazy-init lock creates the array at most once. A
     * zero-length array has no slots to change, so one instance can serve every caller.
     */
    public static ConsentEntry[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new ConsentEntry[0];
                }
            }
        }
        return cachedEmpty;
    }

    /**
     * cachedSize -1 means the size has not been computed yet. A null unknownFieldData means no
     * unknown fields have been kept.
     */
    public ConsentEntry() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        ConsentEntry that;
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConsentEntry)) {
            return false;
        }
        that = (ConsentEntry) other;
        // Null matches only null, so an unset sub-message is not equal to a present but empty one.
        if ((this.status == null ? that.status != null : !this.status.equals(that.status))
                || (this.label == null ? that.label != null : !this.label.equals(that.label))
                || (this.consent == null ? that.consent != null
                : !this.consent.equals(that.consent))
                || (this.metadata == null ? that.metadata != null
                : !this.metadata.equals(that.metadata)))
            return false;
        // Kept unknown field bytes must also match for the messages to be equal.
        return unknownFieldDataEquals(that);
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in as 31 * hash + part, starting from 17 and in the same order as
        // equals, with null contributing 0.
        int hash = 17;
        hash = (31 * hash) + (status == null ? 0 : status.hashCode());
        hash = (31 * hash) + (label == null ? 0 : label.hashCode());
        hash = (31 * hash) + (consent == null ? 0 : consent.hashCode());
        hash = (31 * hash) + (metadata == null ? 0 : metadata.hashCode());
        hash = (31 * hash) + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano readFrom) {
        int tag;
        while (true) {
            tag = readFrom.readTag();
            // Tag 0 means the input is used up. Other tags are field number << 3 | wire type, so
            // 34 is field 4 with wire type 2.
            switch (tag) {
                case 0: // end of input
                    return this;
                case 10: // {field: id=1, wiretype=2}
                    // If field 1 appears twice, the second copy is merged into the first rather
                    // than replacing it.
                    if (this.status == null) {
                        this.status = new ConsentMode();
                    }
                    readFrom.readMessage(this.status);
                    continue;
                case 18: // {field: id=2, wiretype=2}
                    if (this.label == null) {
                        this.label = new Payload();
                    }
                    readFrom.readMessage(this.label);
                    continue;
                case 26: // {field: id=3, wiretype=2}
                    if (this.consent == null) {
                        this.consent = new ConsentSetting();
                    }
                    readFrom.readMessage(this.consent);
                    continue;
                case 34: // {field: id=4, wiretype=2}
                    if (this.metadata == null) {
                        this.metadata = new ItemSetMessage();
                    }
                    readFrom.readMessage(this.metadata);
                    continue;
                default:
                    break;
            }
            // Anything unmatched is preserved as unknown data for re-serialization. A false return
            // ends the parse early.
            if (!storeUnknownField(readFrom, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano writeTo) {
        // Null fields are skipped entirely; present ones are written in field-number order 1 to 4.
        if (this.status != null) {
            writeTo.writeMessage(1, this.status);
        }
        if (this.label != null) {
            writeTo.writeMessage(2, this.label);
        }
        if (this.consent != null) {
            writeTo.writeMessage(3, this.consent);
        }
        if (this.metadata != null) {
            writeTo.writeMessage(4, this.metadata);
        }
        // Kept unknown fields and extensions follow the known fields.
        super.writeTo(writeTo);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must mirror writeTo field for field, or the computed size will disagree with the bytes
        // actually written.
        int size = super.computeSerializedSize();
        if (this.status != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.status);
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.label);
        }
        if (this.consent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.consent);
        }
        if (this.metadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.metadata);
        }
        return size;
    }
}
