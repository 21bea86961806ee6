/*
 * Holds a protobuf nano message with two nested messages, a Request and a Label2, and two optional
 * bools, each absent while null. mergeFrom fills fields from tags 10, 18, 24 and 32 and keeps
 * other tags as unknown data. writeTo emits the non-null fields in field order followed by unknown
 * data, and computeSerializedSize adds the same parts so the byte count matches. equals and
 * hashCode cover all four fields and the unknown data.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Payload extends ExtendableMessageNano {

    /**
     * 1
     */
    public Request meta = null;
    /**
     * 2
     */
    public Label2 label = null;
    /**
     * 3
     */
    public Boolean active = null;
    /**
     * 4
     */
    public Boolean visible = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            // Tags 10 and 18 are fields 1 and 2 length-delimited, 24 and 32 are fields 3 and 4 as
            // varints, and 0 ends the loop.
            int tag = codedInput.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Nested messages are created on first sight and reused afterwards, so
                    // repeated occurrences merge into one object; the bools are simply
                    // overwritten.
                    if (meta == null) {
                        meta = new Request();
                    }
                    codedInput.readMessage(meta);
                    break;
                case 18:
                    if (label == null) {
                        label = new Label2();
                    }
                    codedInput.readMessage(this.label);
                    break;
                case 24:
                    active = codedInput.readBool();
                    break;
                case 32:
                    visible = codedInput.readBool();
                    break;
                default:
                    // A false result stops parsing and returns what has been read.
                    if (!storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Payload() {
        this.unknownFieldData = null;
        // -1 marks the size as not computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Payload)) {
            return false;
        }
        Payload other = (Payload) obj;
        // A null field equals only a null field; non-null fields, nested messages included, are
        // compared with their own equals.
        if (this.meta == null) {
            if (other.meta != null) {
                return false;
            }
        } else if (!this.meta.equals(other.meta)) {
            return false;
        }
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!this.label.equals(other.label)) {
            return false;
        }
        if (this.active == null) {
            if (other.active != null) {
                return false;
            }
        } else if (!this.active.equals(other.active)) {
            return false;
        }
        if (this.visible == null) {
            if (other.visible != null) {
                return false;
            }
        } else if (!this.visible.equals(other.visible)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Folds the four fields as h = h * 31 + fieldHash starting from 527; with all fields null
        // the value before unknown data is 527 * 31^4 = 486695567, which still fits in an int.
        int hashCode = ((((((((this.meta == null ? 0 : this.meta.hashCode()) + 527) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31) + (this.active == null ? 0 : this.active.hashCode())) * 31) + (this.visible == null ? 0 : this.visible.hashCode())) * 31;
        return hashCode + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        if (this.meta != null) {
            codedOutput.writeMessage(1, this.meta);
        }
        if (this.label != null) {
            codedOutput.writeMessage(2, this.label);
        }
        if (this.active != null) {
            codedOutput.writeBool(3, this.active.booleanValue());
        }
        if (this.visible != null) {
            codedOutput.writeBool(4, this.visible.booleanValue());
        }
        // Unknown fields are appended after every known field.
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.meta != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.meta);
        }
        if (this.label != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.label);
        }
        if (this.active != null) {
            this.active.booleanValue();
            // Each bool costs its tag plus one byte regardless of value.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (this.visible != null) {
            this.visible.booleanValue();
            return computeSerializedSize + (CodedOutputByteBufferNano.computeTagSize(4) + 1);
        }
        return computeSerializedSize;
    }
}
