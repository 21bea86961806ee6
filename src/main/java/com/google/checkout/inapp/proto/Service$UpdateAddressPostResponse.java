package com.google.checkout.inapp.proto;

import com.google.checkout.inapp.proto.detail.Address2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Update-address response: updated profile (1), the changed address (2), error codes (3).
 */
public final class Service$UpdateAddressPostResponse extends ExtendableMessageNano {
    public PaymentInfo profile = null;
    public Address2 address = null;
    /**
     * errorCodes is repeated int32 field 3, one varint per element. An empty array writes nothing.
     */
    public int[] errorCodes = new int[0];

    public Service$UpdateAddressPostResponse() {
        clear();
    }

    /**
     * Resets every field, gives errorCodes a fresh empty array, and drops unknown fields.
     * cachedSize -1 forces recomputation.
     */
    public final Service$UpdateAddressPostResponse clear() {
        this.profile = null;
        this.address = null;
        this.errorCodes = new int[0];
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Service$UpdateAddressPostResponse)) {
            return false;
        }
        Service$UpdateAddressPostResponse other = (Service$UpdateAddressPostResponse) obj;
        // Null and non-null fields differ. Arrays and stored unknown fields also take part.
        if ((this.profile == null ? other.profile != null : !this.profile.equals(other.profile))) {
            return false;
        }
        if ((this.address == null ? other.address != null : !this.address.equals(other.address))) {
            return false;
        }
        if (!InternalNano.equals(this.errorCodes, other.errorCodes)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, seeded with the class name. Fields fold in with factor 31 in the same
        // order equals checks them.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.profile == null ? 0 : this.profile.hashCode());
        result = 31 * result + (this.address == null ? 0 : this.address.hashCode());
        result = 31 * result + InternalNano.hashCode(this.errorCodes);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.profile != null) {
            output.writeMessage(1, this.profile);
        }
        if (this.address != null) {
            output.writeMessage(2, this.address);
        }
        // A null errorCodes writes nothing, the same as an empty array.
        if (this.errorCodes != null) {
            for (int element : this.errorCodes) {
                output.writeInt32(3, element);
            }
        }
        // Stored unknown fields are written after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.profile != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.profile);
        }
        if (this.address != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.address);
        }
        if (this.errorCodes != null) {
            for (int element : this.errorCodes) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, element);
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10 and 18 are fields 1 and 2, length-delimited. A repeated occurrence merges
                // into the existing message.
                case 10:
                    if (this.profile == null) {
                        this.profile = new PaymentInfo();
                    }
                    input.readMessage(this.profile);
                    break;
                case 18:
                    if (this.address == null) {
                        this.address = new Address2();
                    }
                    input.readMessage(this.address);
                    break;
                // Tag 24 is field 3 with varint wire type, one value per tag.
                case 24: {
                    // Counts the run of consecutive tag-24 entries starting here, without
                    // consuming them.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    // Values are appended to existing codes. For example, 1 held and a run of 2
                    // give 3 elements: index 0 is copied, then indices 1 and 2 are read.
                    int i = this.errorCodes == null ? 0 : this.errorCodes.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.errorCodes, 0, values, 0, i);
                    }
                    // Consumes the tag between elements, known to be 24 from the count. The last
                    // value's following tag is left for the outer loop.
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.errorCodes = values;
                    break;
                }
                default:
                    // Unknown tags are stored for re-serialization. False means an end-group tag.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
