/*
 * A protocol buffer nano message that holds a Payload field 1 (primary), a repeated Payload field
 * 2 (secondaries) and a ConsentSetting field 3 (extension). Serialization writes fields 1, 2 and 3
 * in that order, skipping null sub-messages and null array elements, and computeSerializedSize
 * uses the same rules so the sizes agree. mergeFrom grows secondaries by each run of field-2
 * entries, keeping earlier ones. Repeated field-1 or field-3 records merge into one existing
 * object. Equality and hashing cover the three fields and the unknown fields, and null
 * sub-messages count as a value of their own.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemSetMessage extends ExtendableMessageNano {
    public Payload primary = null;

    /**
     * Payload.emptyArray() gives a non-null starting value, so merging can copy from it and
     * writeTo's length check skips it.
     */
    public Payload[] secondaries = Payload.emptyArray();

    public ConsentSetting extension = null;

    /**
     * A cachedSize of -1 forces the size to be computed on first use. No unknown fields exist
     * until mergeFrom stores some.
     */
    public ItemSetMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemSetMessage)) {
            return false;
        }
        ItemSetMessage other = (ItemSetMessage) obj;
        // secondaries goes through InternalNano.equals, which compares the elements, so two arrays
        // with equal Payloads match even when they are different objects.
        return (this.primary != null ? this.primary.equals(
                other.primary) : other.primary == null) && InternalNano.equals(
                this.secondaries, other.secondaries) && (this.extension != null ? this.extension.equals(
                other.extension) : other.extension == null) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Parts are folded as previous * 31 + part in the order primary, secondaries, extension,
        // unknown fields, starting from 527.
        return ((((((
                (this.primary == null ? 0 : this.primary.hashCode()) + 527) * 31) + InternalNano.hashCode(
                this.secondaries)) * 31) + (
                this.extension == null ? 0 : this.extension.hashCode())) * 31)
                + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.primary != null) {
            output.writeMessage(1, this.primary);
        }
        // Null elements are dropped from the output, so an array of {p, null} writes one field-2
        // record and reads back with length 1.
        if (!(this.secondaries == null || this.secondaries.length <= 0)) {
            for (Payload element : this.secondaries) {
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.extension != null) {
            output.writeMessage(3, this.extension);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (this.primary != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(1, this.primary);
        }
        // Each non-null element adds its full field-2 message size, matching one writeMessage call
        // in writeTo.
        if (!(this.secondaries == null || this.secondaries.length <= 0)) {
            for (Payload element : this.secondaries) {
                if (element != null) {
                    i += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return this.extension != null ? i + CodedOutputByteBufferNano.computeMessageSize(3, this.extension) : i;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // The Payload is created only on first sight, so further field-1 records merge
                    // into it rather than replacing it.
                    if (this.primary == null) {
                        this.primary = new Payload();
                    }
                    input.readMessage(this.primary);
                    continue;
                case 18:
                    // With 3 existing secondaries and a run of 2, the new array has length 5, and
                    // indices 3 and 4 receive the new entries.
                    int arraySize = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int count = this.secondaries == null ? 0 : this.secondaries.length;
                    Payload[] payloadArr = new Payload[(arraySize + count)];
                    if (count != 0) {
                        System.arraycopy(this.secondaries, 0, payloadArr, 0, count);
                    }
                    int i = count;
                    // The final element is read after this loop, so input.a() runs between
                    // elements only, and whatever follows the run is left for the outer loop.
                    while (i < payloadArr.length - 1) {
                        payloadArr[i] = new Payload();
                        input.readMessage(payloadArr[i]);
                        input.a();
                        i++;
                    }
                    payloadArr[i] = new Payload();
                    input.readMessage(payloadArr[i]);
                    this.secondaries = payloadArr;
                    continue;
                case 26:
                    // The tag value is 26, that is field 3 length-delimited. A ConsentSetting is
                    // created once, and later records merge into it.
                    if (this.extension == null) {
                        this.extension = new ConsentSetting();
                    }
                    input.readMessage(this.extension);
                    continue;
                default:
                    // If the superclass will not store the tag, parsing ends and the message is
                    // returned as it stands.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
