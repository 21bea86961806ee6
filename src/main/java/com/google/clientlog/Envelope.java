/*
 * Holds five optional fields of a protobuf nano message and converts them to and from the wire
 * format: two nested EventSettings messages, a Long, an Integer and a Boolean. mergeFrom reads
 * tagged fields until the input ends and fills only the fields whose tag appears. writeTo emits
 * each non-null field in field-number order, then any unknown fields kept from parsing.
 * computeSerializedSize adds up the same parts, so the byte count matches what writeTo produces. A
 * null field means absent: it is skipped on output, compared as absent in equals and contributes 0
 * to hashCode.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Envelope extends ExtendableMessageNano {

    /**
     * 1
     */
    public EventSettings primary = null;
    /**
     * 2
     */
    public Long timestamp = null;
    /**
     * 3
     */
    public Integer count = null;
    /**
     * 4
     */
    public Boolean enabled = null;
    /**
     * 5
     */
    public EventSettings secondary = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            // Each tag packs field number and wire type as (field << 3) | type. So 10 is field 1
            // length-delimited, 16, 24 and 32 are fields 2 to 4 as varints, and 42 is field 5
            // length-delimited. A tag of 0 means the input is exhausted.
            int tag = codedInput.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // An existing primary is reused, so a second occurrence of field 1 merges into
                    // it instead of replacing it; secondary at tag 42 follows the same rule.
                    if (primary == null) {
                        primary = new EventSettings();
                    }
                    codedInput.readMessage(primary);
                    break;
                case 16:
                    timestamp = codedInput.j();
                    break;
                case 24:
                    count = codedInput.i();
                    break;
                case 32:
                    enabled = codedInput.readBool();
                    break;
                case 42:
                    if (secondary == null) {
                        secondary = new EventSettings();
                    }
                    codedInput.readMessage(secondary);
                    break;
                default:
                    // Unrecognized tags are kept as unknown field data so super.writeTo can write
                    // them back; a false result ends parsing and returns what was read so far.
                    if (!storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Envelope() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed, so the next size query runs
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Envelope)) {
            return false;
        }
        Envelope other = (Envelope) obj;
        if (this.primary != null) {
            if (!this.primary.equals(other.primary)) {
                return false;
            }
        } else if (other.primary != null) {
            return false;
        }
        if (this.timestamp != null) {
            if (!this.timestamp.equals(other.timestamp)) {
                return false;
            }
        } else if (other.timestamp != null) {
            return false;
        }
        if (this.count != null) {
            if (!this.count.equals(other.count)) {
                return false;
            }
        } else if (other.count != null) {
            return false;
        }
        if (this.enabled != null) {
            if (!this.enabled.equals(other.enabled)) {
                return false;
            }
        } else if (other.enabled != null) {
            return false;
        }
        if (this.secondary != null) {
            if (!this.secondary.equals(other.secondary)) {
                return false;
            }
        } else if (other.secondary != null) {
            return false;
        }
        // Messages with equal known fields still differ if the unknown fields they kept from
        // parsing differ.
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Starts from 17 * 31 = 527 and folds each field as h = h * 31 + fieldHash, using 0 for a
        // null field. For example, with only count = 2 set, the running value is 527 * 31 * 31 + 2
        // before the enabled and secondary steps.
        int hashCode = ((((((((this.primary == null ? 0 : this.primary.hashCode()) + 527) * 31) + (this.timestamp == null ? 0 : this.timestamp.hashCode())) * 31) + (this.count == null ? 0 : this.count.hashCode())) * 31) + (this.enabled == null ? 0 : this.enabled.hashCode())) * 31;
        if (this.secondary != null) {
            i = this.secondary.hashCode();
        }
        return ((hashCode + i) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        if (this.primary != null) {
            codedOutput.writeMessage(1, this.primary);
        }
        if (this.timestamp != null) {
            codedOutput.b(2, this.timestamp.longValue());
        }
        if (this.count != null) {
            codedOutput.a(3, this.count.intValue());
        }
        if (this.enabled != null) {
            codedOutput.writeBool(4, this.enabled.booleanValue());
        }
        if (this.secondary != null) {
            codedOutput.writeMessage(5, this.secondary);
        }
        // Unknown fields go last, after every known field.
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        // Begins with the size of the unknown fields so the total matches what writeTo emits.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.primary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.primary);
        }
        if (this.timestamp != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.timestamp.longValue());
        }
        if (this.count != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.count.intValue());
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // A bool takes one byte after its tag whatever its value, so the size depends only on
            // the field number.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if (this.secondary != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(5, this.secondary);
        }
        return computeSerializedSize;
    }
}
