/*
 * Protobuf nano message that wraps a timestamp (field 1) and up to five nested messages under
 * field numbers 2, 3, 5, 6 and 7; number 4 has no field. Parsing reads each nested message through
 * readMessage into an instance created on first sight and reused afterward, so repeated
 * occurrences of a nested field merge rather than replace. writeTo and computeSerializedSize walk
 * the same fields in the same order, and equality and hashing recurse into the nested messages'
 * own equals and hashCode.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class SyncEnvelope extends ExtendableMessageNano {
    public Long sessionTimestamp = null;
    /**
     * Each nested field is null until its tag is read, and a null one is neither written nor
     * counted in the size.
     */
    public TaggedPayload headerInfo = null;
    public LabeledKind detailInfo = null;
    public IntEnumMessage extraInfo = null;
    public ModeSetting extraSettings = null;
    public Toggle extraStats = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint; a later occurrence replaces the earlier timestamp.
                case 8:
                    this.sessionTimestamp = input.j();
                    break;
                // Tag 18 is field 2, length-delimited; the instance is created only when absent so
                // that readMessage merges a repeated occurrence into what was already read.
                case 18:
                    if (this.headerInfo == null) {
                        this.headerInfo = new TaggedPayload();
                    }
                    input.readMessage(this.headerInfo);
                    break;
                case 26:
                    if (this.detailInfo == null) {
                        this.detailInfo = new LabeledKind();
                    }
                    input.readMessage(this.detailInfo);
                    break;
                // Tag 42 is field 5; tag 34 (field 4) has no case and reaches the default branch
                // as an unknown field.
                case 42:
                    if (this.extraInfo == null) {
                        this.extraInfo = new IntEnumMessage();
                    }
                    input.readMessage(this.extraInfo);
                    break;
                case 50:
                    if (this.extraSettings == null) {
                        this.extraSettings = new ModeSetting();
                    }
                    input.readMessage(this.extraSettings);
                    break;
                case 58:
                    if (this.extraStats == null) {
                        this.extraStats = new Toggle();
                    }
                    input.readMessage(this.extraStats);
                    break;
                default:
                    // Unknown tags are kept by the base class; a false return ends parsing early.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public SyncEnvelope() {
        this.unknownFieldData = null;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SyncEnvelope)) {
            return false;
        }
        SyncEnvelope other = (SyncEnvelope) o;
        // Nested fields compare through their own equals, so two envelopes match only when each
        // nested message is null in both or equal by that type's rules.
        if ((this.sessionTimestamp != null ? this.sessionTimestamp.equals(other.sessionTimestamp) : other.sessionTimestamp == null) && (this.headerInfo != null ? this.headerInfo.equals(other.headerInfo) : other.headerInfo == null) && (this.detailInfo != null ? this.detailInfo.equals(other.detailInfo) : other.detailInfo == null) && (this.extraInfo != null ? this.extraInfo.equals(other.extraInfo) : other.extraInfo == null) && (this.extraSettings != null ? this.extraSettings.equals(other.extraSettings) : other.extraSettings == null) && (this.extraStats != null ? this.extraStats.equals(other.extraStats) : other.extraStats == null)) {
            return unknownFieldDataEquals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 527 and multiplies by 31 per term; each nested hashCode is computed in turn,
        // so the cost grows with the size of the nested tree.
        return (((((((((((((this.sessionTimestamp == null ? 0 : this.sessionTimestamp.hashCode()) + 527) * 31) + (this.headerInfo == null ? 0 : this.headerInfo.hashCode())) * 31) + (this.detailInfo == null ? 0 : this.detailInfo.hashCode())) * 31) + (this.extraInfo == null ? 0 : this.extraInfo.hashCode())) * 31) + (this.extraSettings == null ? 0 : this.extraSettings.hashCode())) * 31) + (this.extraStats == null ? 0 : this.extraStats.hashCode())) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.sessionTimestamp != null) {
            output.b(1, this.sessionTimestamp.longValue());
        }
        if (this.headerInfo != null) {
            output.writeMessage(2, this.headerInfo);
        }
        if (this.detailInfo != null) {
            output.writeMessage(3, this.detailInfo);
        }
        if (this.extraInfo != null) {
            // Field number 5 follows 3 directly; nothing is written under 4.
            output.writeMessage(5, this.extraInfo);
        }
        if (this.extraSettings != null) {
            output.writeMessage(6, this.extraSettings);
        }
        if (this.extraStats != null) {
            output.writeMessage(7, this.extraStats);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class's size, and computeMessageSize adds for each nested message
        // its tag, a length prefix and that message's own serialized size.
        int size = super.computeSerializedSize();
        if (this.sessionTimestamp != null) {
            size += CodedOutputByteBufferNano.f(1, this.sessionTimestamp.longValue());
        }
        if (this.headerInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.headerInfo);
        }
        if (this.detailInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.detailInfo);
        }
        if (this.extraInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.extraInfo);
        }
        if (this.extraSettings != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.extraSettings);
        }
        if (this.extraStats != null) {
            // Returning directly for the last field gives the same total as adding.
            return size + CodedOutputByteBufferNano.computeMessageSize(7, this.extraStats);
        }
        return size;
    }
}
