/*
 * Holds two optional nested PlaceScoreList messages and converts them to and from the protobuf
 * wire format through the nano runtime. mergeFrom reads field 1 into first and field 2 into
 * second. writeTo emits them in that order, followed by any unknown fields kept by the superclass.
 * computeSerializedSize has to count exactly the bytes writeTo produces, because the runtime
 * relies on that figure for length prefixes. equals and hashCode cover both fields plus the
 * unknown-field data, so two instances parsed from the same bytes compare equal.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class EndpointPair extends ExtendableMessageNano {
    /**
     * Null means field 1 is absent; writeTo skips it and computeSerializedSize adds nothing for
     * it.
     */
    public PlaceScoreList first = null;
    public PlaceScoreList second = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2). An
                // existing first is reused, so a second occurrence of the field merges into it
                // instead of replacing it.
                case 10:
                    if (this.first == null) {
                        this.first = new PlaceScoreList();
                    }
                    input.readMessage(this.first);
                    break;
                // Tag 18 is field 2, length-delimited, handled the same way as field 1.
                case 18:
                    if (this.second == null) {
                        this.second = new PlaceScoreList();
                    }
                    input.readMessage(this.second);
                    break;
                // Unrecognised tags are stored as unknown fields so writeTo can re-emit them.
                // storeUnknownField returns false on an end-group tag, and that ends parsing of
                // this message.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public EndpointPair() {
        this.unknownFieldData = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.first != null) {
            output.writeMessage(1, this.first);
        }
        if (this.second != null) {
            output.writeMessage(2, this.second);
        }
        // Unknown fields are written last, after the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.first != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.first);
        }
        // Field 2 is added only when present; with both fields null the result is just the
        // unknown-field size.
        return this.second != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, this.second) : computeSerializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof EndpointPair) {
            EndpointPair endpointPair = (EndpointPair) obj;
            // Each field counts as equal when both sides are null or the nested messages are
            // equal; unknown fields must match as well.
            equal = (this.first == null ? endpointPair.first == null : this.first.equals(endpointPair.first)) && (this.second == null ? endpointPair.second == null : this.second.equals(endpointPair.second)) && unknownFieldDataEquals(endpointPair);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int secondHash = 0;
        // 527 is 17 * 31. With first null this part is 527 * 31 = 16337, and then the second
        // field's hash and the unknown-field hash are folded in with another multiply by 31.
        int hashCode = ((this.first == null ? 0 : this.first.hashCode()) + 527) * 31;
        if (this.second != null) {
            secondHash = this.second.hashCode();
        }
        return ((hashCode + secondHash) * 31) + unknownFieldDataHashCode();
    }
}
