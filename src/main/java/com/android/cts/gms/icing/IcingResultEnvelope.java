package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Wrapper with two optional submessages, header on field 1 and body on field 2. A null submessage
 * is left out of the output entirely.
 */
public final class IcingResultEnvelope extends MessageNano {

    public DocumentEntry2 header = null;
    public IcingSearchResult body = null;

    public IcingResultEnvelope() {
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IcingResultEnvelope)) {
            return false;
        }
        IcingResultEnvelope other = (IcingResultEnvelope) o;
        if (header == null) {
            if (other.header != null) {
                return false;
            }
        } else if (!header.equals(other.header)) {
            return false;
        }
        if (body == null) {
            if (other.body != null) {
                return false;
            }
        } else if (!body.equals(other.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + (header == null ? 0 : header.hashCode());
        result = 31 * result + (body == null ? 0 : body.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (header != null) {
            // Each submessage is written as a length-delimited value, so the size cached by
            // computeSerializedSize must match the bytes that are actually written.
            output.a(1, header);
        }
        if (body != null) {
            output.a(2, body);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (header != null) {
            size += CodedOutputByteBufferNano.b(1, header);
        }
        if (body != null) {
            size += CodedOutputByteBufferNano.b(2, body);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
                    break;
                case 10:
                    // A repeated occurrence of field 1 or 2 merges into the existing submessage
                    // instead of replacing it, which follows protobuf merge semantics.
                    if (header == null) {
                        header = new DocumentEntry2();
                    }
                    input.readMessage(header);
                    break;
                case 18:
                    if (body == null) {
                        body = new IcingSearchResult();
                    }
                    input.readMessage(body);
                    break;
            }
        }
    }
}
