package com.google.checkout.inapp.proto;

import java.io.IOException;

import com.google.checkout.inapp.proto.detail.Address2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Create-address response: updated profile (1), the new address (2).
 */
public final class Service$CreateAddressPostResponse extends ExtendableMessageNano {
    public PaymentInfo profile = null;
    public Address2 address = null;

    public Service$CreateAddressPostResponse() {
        clear();
    }

    public final Service$CreateAddressPostResponse clear() {
        this.profile = null;
        this.address = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Service$CreateAddressPostResponse)) {
            return false;
        }
        Service$CreateAddressPostResponse other = (Service$CreateAddressPostResponse) obj;
        if ((this.profile == null ? other.profile != null : !this.profile.equals(other.profile))) {
            return false;
        }
        if ((this.address == null ? other.address != null : !this.address.equals(other.address))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.profile == null ? 0 : this.profile.hashCode());
        result = 31 * result + (this.address == null ? 0 : this.address.hashCode());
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
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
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
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
