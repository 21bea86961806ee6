/*
 * Nano protobuf message that groups a name, a repeated list of Endpoint messages and an enabled
 * flag. mergeFrom appends each incoming Endpoint to the existing array. writeTo and
 * computeSerializedSize walk that array and skip null slots in the same way, so the two stay
 * consistent. Endpoints are nested messages, so their own equals and hashCode feed into this
 * group's comparison through InternalNano.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EndpointGroup extends MessageNano {

    public String name;
    public Endpoint[] endpoints;
    public boolean enabled;

    public EndpointGroup() {
        this.name = "";
        // Starts from Endpoint's shared empty array instead of null, so merging and writing see a
        // zero-length list.
        this.endpoints = Endpoint.emptyArray();
        this.enabled = false;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // 10 is field 1 (string), 18 is field 2 (nested Endpoint, length-delimited), and 24 is
            // field 3 as a varint holding the bool.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.readString();
                    break;
                case 18:
                    // arrayLength is the number of consecutive field-2 entries starting here. The
                    // new array holds the existing endpoints plus these, so earlier values are
                    // kept and new ones appended: 2 existing and 3 arriving gives length 5, with
                    // slots 2 to 4 filled.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.endpoints == null ? 0 : this.endpoints.length;
                    Endpoint[] newArray = new Endpoint[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.endpoints, 0, newArray, 0, i);
                    }
                    // Slots up to the second-to-last are filled in the loop and the final slot
                    // after it, so exactly arrayLength new messages are read.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Endpoint();
                        input.readMessage(newArray[i]);
                        input.a();
                    }
                    newArray[i] = new Endpoint();
                    input.readMessage(newArray[i]);
                    this.endpoints = newArray;
                    break;
                case 24:
                    this.enabled = input.d();
                    break;
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EndpointGroup)) {
            return false;
        }
        EndpointGroup endpointGroup = (EndpointGroup) obj;
        if (this.name == null) {
            if (endpointGroup.name != null) {
                return false;
            }
        } else if (!this.name.equals(endpointGroup.name)) {
            return false;
        }
        // The array comparison is delegated to InternalNano, which compares the elements through
        // Endpoint.equals.
        if (!InternalNano.equals(this.endpoints, endpointGroup.endpoints) || this.enabled != endpointGroup.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        return (((((this.name == null ? 0 : this.name.hashCode()) + 527) * 31) + InternalNano.hashCode(this.endpoints)) * 31) + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        // Null slots are skipped both here and in computeSerializedSize, so the computed size
        // agrees with what is written.
        if (this.endpoints != null && this.endpoints.length > 0) {
            for (int i = 0; i < this.endpoints.length; i++) {
                Endpoint endpoint = this.endpoints[i];
                if (endpoint != null) {
                    output.a(2, endpoint);
                }
            }
        }
        if (this.enabled) {
            output.writeBool(3, this.enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.endpoints != null && this.endpoints.length > 0) {
            for (int i = 0; i < this.endpoints.length; i++) {
                Endpoint endpoint = this.endpoints[i];
                if (endpoint != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(2, endpoint);
                }
            }
        }
        // The +1 counts the single byte a true bool value takes on the wire; false is not written
        // and adds nothing.
        return this.enabled ? computeSerializedSize + CodedOutputByteBufferNano.c(3) + 1 : computeSerializedSize;
    }
}
