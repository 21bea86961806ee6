/*
 * Models a message with four optional fields: a FixedIntPair under field 1, an int under field 2,
 * a Pair2 under field 3 and a string under field 4. Every field uses null for absent, so writeTo,
 * computeSerializedSize, equals and hashCode each test a field for null before touching it and
 * skip absent ones. mergeFrom fills the fields tag by tag, reuses an existing instance for the two
 * message fields, and lets the last value win for the int and the string.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LocationRecord extends ExtendableMessageNano {
    /**
     * Integer rather than int so that an unset value (null) can be told apart from 0 and left off
     * the wire.
     */
    public Integer accuracy;
    public String source;
    public FixedIntPair position;
    public Pair2 range;

    /**
     * Every field starts null, so a fresh instance serializes to only what super.writeTo emits.
     */
    public LocationRecord() {
        this.position = null;
        this.accuracy = null;
        this.range = null;
        this.source = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LocationRecord)) {
            return false;
        }
        LocationRecord other = (LocationRecord) o;
        if (this.position == null) {
            if (other.position != null) {
                return false;
            }
        } else if (!this.position.equals(other.position)) {
            return false;
        }
        if (this.accuracy == null) {
            if (other.accuracy != null) {
                return false;
            }
        } else if (!this.accuracy.equals(other.accuracy)) {
            return false;
        }
        if (this.range == null) {
            if (other.range != null) {
                return false;
            }
        } else if (!this.range.equals(other.range)) {
            return false;
        }
        if (this.source == null) {
            if (other.source != null) {
                return false;
            }
        } else if (!this.source.equals(other.source)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0 to the 31-based fold, which starts at 527 (17 * 31); the
        // order is position, accuracy, range, source, then unknown fields.
        int hashCode = ((this.position == null ? 0 : this.position.hashCode()) + 527) * 31;
        hashCode = ((this.accuracy == null ? 0 : this.accuracy.hashCode()) + hashCode) * 31;
        hashCode = ((this.range == null ? 0 : this.range.hashCode()) + hashCode) * 31
                + (this.source == null ? 0 : this.source.hashCode());
        return hashCode * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.position != null) {
            output.a(1, this.position);
        }
        if (this.accuracy != null) {
            output.a(2, this.accuracy.intValue());
        }
        if (this.range != null) {
            output.a(3, this.range);
        }
        if (this.source != null) {
            output.writeString(4, this.source);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.position != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.position);
        }
        if (this.accuracy != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.accuracy.intValue());
        }
        if (this.range != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.range);
        }
        // Field 4's string size includes its tag byte, unlike the NoTag sizes used for repeated
        // strings in the list messages.
        return this.source != null ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, this.source) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2; readMessage fills the existing position when
                // there is one, so a second occurrence merges into the first instead of replacing
                // it.
                case 10:
                    if (this.position == null) {
                        this.position = new FixedIntPair();
                    }
                    input.readMessage(this.position);
                    break;
                // Tag 16 is field 2 with wire type 0; a later occurrence overwrites accuracy, so
                // the last value wins.
                case 16:
                    this.accuracy = input.i();
                    break;
                // Tag 26 is field 3, (3 << 3) | 2, and follows the same reuse-then-merge rule as
                // position.
                case 26:
                    if (this.range == null) {
                        this.range = new Pair2();
                    }
                    input.readMessage(this.range);
                    break;
                // Tag 34 is field 4 with wire type 2; as with accuracy, the last source read wins.
                case 34:
                    this.source = input.e();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
