/*
 * Holds four optional sub-messages under field numbers 1, 3, 4 and 5 (a ConsentMode, two Payloads
 * and a BlobMessage) and converts them to and from the nano wire format. No field takes number 2.
 * A tag for it therefore falls through mergeFrom's switch into the unknown field store, and the
 * superclass writes it back after the known fields. Parsing merges repeated occurrences into
 * existing sub-messages. writeTo and computeSerializedSize skip null fields and must list the same
 * fields and numbers.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ConsentSummary extends ExtendableMessageNano {

    /**
     * Volatile so that the double-checked read in emptyArray sees a fully constructed array.
     */
    private static volatile ConsentSummary[] cachedEmpty;

    public ConsentMode status = null;
    public Payload label = null;
    public BlobMessage header = null;
    public Payload note = null;

    /**
     * Returns one shared zero-length array, created at most once under the library's lazy-init
     * lock.
     */
    public static ConsentSummary[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new ConsentSummary[0];
                }
            }
        }
        return cachedEmpty;
    }

    /**
     * cachedSize -1 marks the size as not yet computed. A null unknownFieldData means no unknown
     * fields have been stored.
     */
    public ConsentSummary() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        ConsentSummary that;
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConsentSummary)) {
            return false;
        }
        that = (ConsentSummary) other;
        // Null matches only null, so an unset sub-message is not equal to an empty one.
        if ((this.status == null ? that.status != null : !this.status.equals(that.status))
                || (this.label == null ? that.label != null : !this.label.equals(that.label))
                || (this.header == null ? that.header != null : !this.header.equals(that.header))
                || (this.note == null ? that.note != null : !this.note.equals(that.note)))
            return false;
        // Stored unknown bytes, such as a field-2 entry, must also match.
        return unknownFieldDataEquals(that);
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in as 31 * hash + part from 17, in the same order as equals, with null
        // contributing 0.
        int hash = 17;
        hash = (31 * hash) + (status == null ? 0 : status.hashCode());
        hash = (31 * hash) + (label == null ? 0 : label.hashCode());
        hash = (31 * hash) + (header == null ? 0 : header.hashCode());
        hash = (31 * hash) + (note == null ? 0 : note.hashCode());
        hash = (31 * hash) + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano readFrom) {
        int tag;
        while (true) {
            // Tags are field number << 3 | 2 here: 10, 26, 34 and 42 stand for fields 1, 3, 4 and
            // 5.
            tag = readFrom.readTag();
            switch (tag) {
                case 0: // end of input
                    return this;
                case 10: // {field: id=1, wiretype=2}
                    // A second occurrence of a field merges into the existing sub-message instead
                    // of replacing it.
                    if (this.status == null) {
                        this.status = new ConsentMode();
                    }
                    readFrom.readMessage(this.status);
                    continue;
                case 26: // {field: id=3, wiretype=2}
                    if (this.label == null) {
                        this.label = new Payload();
                    }
                    readFrom.readMessage(this.label);
                    continue;
                case 34: // {field: id=4, wiretype=2}
                    if (this.header == null) {
                        this.header = new BlobMessage();
                    }
                    readFrom.readMessage(this.header);
                    continue;
                case 42: // {field: id=5, wiretype=2}
                    if (this.note == null) {
                        this.note = new Payload();
                    }
                    readFrom.readMessage(this.note);
                    continue;
                default:
                    break;
            }
            // Unmatched tags are preserved as unknown data. A false return ends the parse with
            // what has been read so far.
            if (!storeUnknownField(readFrom, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano writeTo) {
        // Present fields are written in ascending field-number order, with no gap handling needed
        // for 2.
        if (this.status != null) {
            writeTo.writeMessage(1, this.status);
        }
        if (this.label != null) {
            writeTo.writeMessage(3, this.label);
        }
        if (this.header != null) {
            writeTo.writeMessage(4, this.header);
        }
        if (this.note != null) {
            writeTo.writeMessage(5, this.note);
        }
        // Unknown fields, including any field-2 data read earlier, are appended here.
        super.writeTo(writeTo);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must use the same numbers 1, 3, 4 and 5 and the same null checks as writeTo, or the size
        // will not match the written bytes.
        int size = super.computeSerializedSize();
        if (this.status != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.status);
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.label);
        }
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.header);
        }
        if (this.note != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.note);
        }
        return size;
    }
}
