/*
 * Carries a header, an action string and a payload as a protobuf nano message in fields 1 to 3.
 * mergeFrom reads them from the wire and creates the header and payload objects on first sight.
 * writeTo and computeSerializedSize skip null fields and append retained unknown fields last
 * through the superclass. equals and hashCode compare the three fields in that order, then the
 * unknown field data.
 */
package com.google.clientlog;

import com.google.clientlog.proto.store.MerchantStore;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ClientEvent extends ExtendableMessageNano {
    public String action;
    public MerchantStore header;
    public EventWrapper payload;

    public ClientEvent() {
        this.header = null;
        this.action = null;
        this.payload = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Stays false unless every field check passes, so a type mismatch or any differing field
        // yields false.
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientEvent) {
            ClientEvent clientEvent = (ClientEvent) obj;
            if (this.header == null ? clientEvent.header == null : this.header.equals(clientEvent.header)) {
                if (this.action == null ? clientEvent.action == null : this.action.equals(clientEvent.action)) {
                    if (this.payload == null ? clientEvent.payload == null : this.payload.equals(clientEvent.payload)) {
                        equal = unknownFieldDataEquals(clientEvent);
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Folds header, action and payload into the 17/31 scheme, with null counting as 0. With
        // all three null this is ((527 * 31) * 31) = 506447 before the final multiply and the
        // unknown hash.
        int hashCode = (((((this.header == null ? 0 : this.header.hashCode()) + 527) * 31) + (this.action == null ? 0 : this.action.hashCode())) * 31) + (this.payload != null ? this.payload.hashCode() : 0);
        return (hashCode * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano nanoReader) {
        while (true) {
            int tag = nanoReader.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // An existing header object is kept and passed on, so data already in it is
                    // merged into rather than replaced. A new one is made only when none is set.
                    if (this.header == null) {
                        this.header = new MerchantStore();
                    }
                    nanoReader.a(this.header);
                    continue;
                case 18:
                    this.action = nanoReader.e();
                    continue;
                case 26:
                    // Field 3 (tag 26 = 3 << 3 | 2) follows the same reuse rule as the header.
                    if (this.payload == null) {
                        this.payload = new EventWrapper();
                    }
                    nanoReader.a(this.payload);
                    continue;
                default:
                    if (!storeUnknownField(nanoReader, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano nanoWriter) {
        if (this.header != null) {
            nanoWriter.a(1, this.header);
        }
        if (this.action != null) {
            nanoWriter.a(2, this.action);
        }
        if (this.payload != null) {
            nanoWriter.a(3, this.payload);
        }
        // Unknown fields kept from parsing are written after the known ones by the superclass.
        super.writeTo(nanoWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size so that retained unknown fields are counted, matching
        // what writeTo emits.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.header);
        }
        if (this.action != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.action);
        }
        return this.payload != null ? computeSerializedSize + CodedOutputByteBufferNano.b(3, this.payload) : computeSerializedSize;
    }
}
