/*
 * Holds one protocol buffer message made of four optional Payload sub-messages and an int flag,
 * and converts it to and from the nano wire format. mergeFrom reads tags until the input ends. It
 * creates each sub-message the first time its tag appears and merges any later occurrence into
 * that instance. writeTo and computeSerializedSize emit and measure the same five fields in
 * field-number order, each skipping unset values, so the two must stay in step. equals and
 * hashCode cover the same fields plus any unknown field bytes kept from parsing.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ConsentDetails extends ExtendableMessageNano {

    /**
     * A null sub-message means the field is absent: it is not written and adds 0 to hashCode.
     * Field numbers are key 1, label 2, summary 3 and note 4.
     */
    public Payload key = null;
    public Payload label = null;
    /**
     * Field 5. Zero is the default and is never written, so a parsed message without flags and one
     * with flags 0 cannot be told apart.
     */
    public int flags = 0;
    public Payload summary = null;
    public Payload note = null;

    /**
     * cachedSize -1 marks the serialized size as not yet computed. A null unknownFieldData means
     * no unrecognized fields have been kept.
     */
    public ConsentDetails() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        ConsentDetails that;
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConsentDetails)) {
            return false;
        }
        that = (ConsentDetails) other;
        // A null field equals only another null field, so an absent sub-message differs from one
        // that is present but empty.
        if ((this.key == null ? that.key != null : !this.key.equals(that.key))
                || (this.label == null ? that.label != null : !this.label.equals(that.label))
                || this.flags != that.flags
                || (this.summary == null ? that.summary != null
                : !this.summary.equals(that.summary))
                || (this.note == null ? that.note != null : !this.note.equals(that.note)))
            return false;
        // Unknown field bytes kept by mergeFrom also count, so messages with equal known fields
        // can still compare unequal.
        return unknownFieldDataEquals(that);
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in as 31 * hash + part, starting from 17 and in the same order as
        // equals, so equal messages hash alike. Null parts add 0, and int overflow simply wraps.
        int hash = 17;
        hash = (31 * hash) + (key == null ? 0 : key.hashCode());
        hash = (31 * hash) + (label == null ? 0 : label.hashCode());
        hash = (31 * hash) + flags;
        hash = (31 * hash) + (summary == null ? 0 : summary.hashCode());
        hash = (31 * hash) + (note == null ? 0 : note.hashCode());
        hash = (31 * hash) + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano readFrom) {
        int tag;
        while (true) {
            tag = readFrom.readTag();
            // Each tag is the field number shifted left by 3 with the wire type in the low bits.
            // For example, 10 = 1 << 3 | 2 is length-delimited field 1, and 40 = 5 << 3 | 0 is
            // varint field 5.
            switch (tag) {
                case 0: // end of input
                    return this;
                case 10: // {field: id=1, wiretype=2}
                    // A repeated occurrence of field 1 merges into the existing Payload instead of
                    // replacing it.
                    if (this.key == null) {
                        this.key = new Payload();
                    }
                    readFrom.readMessage(this.key);
                    continue;
                case 18: // {field: id=2, wiretype=2}
                    if (this.label == null) {
                        this.label = new Payload();
                    }
                    readFrom.readMessage(this.label);
                    continue;
                case 26: // {field: id=3, wiretype=2}
                    if (this.summary == null) {
                        this.summary = new Payload();
                    }
                    readFrom.readMessage(this.summary);
                    continue;
                case 34: // {field: id=4, wiretype=2}
                    if (this.note == null) {
                        this.note = new Payload();
                    }
                    readFrom.readMessage(this.note);
                    continue;
                case 40: // {field: id=5, wiretype=0}
                    // A later occurrence of field 5 overwrites an earlier one.
                    this.flags = readFrom.readInt32();
                    continue;
                default:
                    break;
            }
            // Unmatched tags are kept as unknown data, including a known field number with an
            // unexpected wire type. A false return ends the parse with what has been read so far.
            if (!storeUnknownField(readFrom, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano writeTo) {
        // Writing follows field-number order, so flags (5) comes after note (4) even though it is
        // declared third.
        if (this.key != null) {
            writeTo.writeMessage(1, this.key);
        }
        if (this.label != null) {
            writeTo.writeMessage(2, this.label);
        }
        if (this.summary != null) {
            writeTo.writeMessage(3, this.summary);
        }
        if (this.note != null) {
            writeTo.writeMessage(4, this.note);
        }
        if (this.flags != 0) {
            writeTo.writeInt32(5, this.flags);
        }
        // Appends kept unknown fields and extensions after the known fields.
        super.writeTo(writeTo);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must count exactly the fields writeTo emits, with the same numbers and skip tests.
        // Otherwise the size used for buffers and length prefixes will not match the bytes
        // written.
        int size = super.computeSerializedSize();
        if (this.key != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.key);
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.label);
        }
        if (this.summary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.summary);
        }
        if (this.note != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.note);
        }
        if (this.flags != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.flags);
        }
        return size;
    }
}
