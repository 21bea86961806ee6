/*
 * A protobuf nano message that holds one optional nested AdResponse as field 1. mergeFrom fills
 * that nested message or merges into it. writeTo and computeSerializedSize emit it only when it is
 * set, then pass control to the base class. equals and hashCode compare it by value, so two
 * envelopes with null payloads are equal.
 */
package app.envelope;

public final class Envelope extends com.google.protobuf.nano.MessageNano {
    /**
     * Null means field 1 is absent, and every method here checks for null before touching it.
     */
    public ads.request.AdResponse payload = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    // Field number 0 is never valid in protobuf, so a tag of 0 stops parsing.
                    return this;
                default: {
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested
                // message.
                case 10: {
                    // An existing payload is kept and merged into, so repeated occurrences of
                    // field 1 combine rather than replace each other.
                    if (payload == null) {
                        payload = new ads.request.AdResponse();
                    }
                    input.readMessage(payload);
                    continue;
                }
            }
        }
    }

    public Envelope() {
        // A value of -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Envelope)) {
            return false;
        }
        final Envelope other = (Envelope) o;
        if (payload == null) {
            if (other.payload != null) {
                return false;
            }
        }
        else if (!payload.equals(other.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n2;
        if (payload == null) {
            n2 = 0;
        }
        else {
            n2 = payload.hashCode();
        }
        // 527 is 17 * 31, so an envelope without a payload hashes to 527.
        return n2 + 527;
    }

    @Override
    public final void writeTo(final com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (payload != null) {
            output.a(1, payload);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (payload != null) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, payload);
        }
        return computeSerializedSize;
    }
}
