/*
 * Holds two optional nested messages and converts them to and from protobuf wire bytes. writeTo
 * and computeSerializedSize test the same null conditions, so the computed size matches the bytes
 * written. mergeFrom reads tags until it reads 0 or a skip fails, and creates or merges into the
 * two fields as it goes. equals and hashCode compare and hash the nested messages by value, and
 * two nulls count as equal.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Wrapper with two optional submessages, config on field 1 and status on field 2. A null submessage
 * is left out of the output entirely.
 */
public final class IcingResultEnvelope extends MessageNano {

    public DocumentEntry2 config = null;
    public IcingSearchResult status = null;

    public IcingResultEnvelope() {
        // -1 marks the serialized size as not yet computed.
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
        if (config == null) {
            if (other.config != null) {
                return false;
            }
        } else if (!config.equals(other.config)) {
            return false;
        }
        if (status == null) {
            if (other.status != null) {
                return false;
            }
        } else if (!status.equals(other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // With both fields null the result is 17*31*31 = 16337.
        result = 31 * result + (config == null ? 0 : config.hashCode());
        result = 31 * result + (status == null ? 0 : status.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (config != null) {
            output.a(1, config);
        }
        if (status != null) {
            output.a(2, status);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each condition here must match the one in writeTo, or the reported size disagrees with
        // the bytes actually written.
        if (config != null) {
            size += CodedOutputByteBufferNano.b(1, config);
        }
        if (status != null) {
            size += CodedOutputByteBufferNano.b(2, status);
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
                // Tag 10 is field 1 with the length-delimited wire type (1<<3 | 2). An existing
                // config is kept and merged into, so a second occurrence of field 1 combines with
                // the first instead of replacing it.
                case 10:
                    if (config == null) {
                        config = new DocumentEntry2();
                    }
                    input.readMessage(config);
                    break;
                // Tag 18 is field 2, length-delimited. status is created on first use and merged
                // into after that.
                case 18:
                    if (status == null) {
                        status = new IcingSearchResult();
                    }
                    input.readMessage(status);
                    break;
            }
        }
    }
}
