/*
 * Carries eight optional strings as a protobuf nano message in fields 1 to 8. mergeFrom assigns
 * each string when its tag appears. writeTo and computeSerializedSize handle only non-null
 * strings, and unknown fields round-trip through the superclass. The wire numbers do not follow
 * declaration order: category is field 5 and detail is field 6, while equals and hashCode use the
 * constructor order, with detail before category.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LogEventMessage extends ExtendableMessageNano {
    public String category;
    public String detail;
    public String label;
    public String region;
    public String source;
    public String summary;
    public String tag;
    public String target;

    public LogEventMessage() {
        // All strings start null, so an absent field can be told apart from one sent with zero
        // length.
        this.source = null;
        this.target = null;
        this.label = null;
        this.summary = null;
        this.detail = null;
        this.region = null;
        this.category = null;
        this.tag = null;
        this.unknownFieldData = null;
        // -1 means the serialized size has not been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Stays false unless all eight string checks and the unknown data comparison pass.
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogEventMessage) {
            LogEventMessage logEventMessage = (LogEventMessage) obj;
            if (this.source == null ? logEventMessage.source == null : this.source.equals(logEventMessage.source)) {
                if (this.target == null ? logEventMessage.target == null : this.target.equals(logEventMessage.target)) {
                    if (this.label == null ? logEventMessage.label == null : this.label.equals(logEventMessage.label)) {
                        if (this.summary == null ? logEventMessage.summary == null : this.summary.equals(logEventMessage.summary)) {
                            if (this.detail == null ? logEventMessage.detail == null : this.detail.equals(logEventMessage.detail)) {
                                if (this.region == null ? logEventMessage.region == null : this.region.equals(logEventMessage.region)) {
                                    if (this.category == null ? logEventMessage.category == null : this.category.equals(logEventMessage.category)) {
                                        if (this.tag == null ? logEventMessage.tag == null : this.tag.equals(logEventMessage.tag)) {
                                            equal = unknownFieldDataEquals(logEventMessage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Each string is folded in constructor order, with null counting as 0. With all null the
        // result is 527 * 31^8 in wrapping int arithmetic, plus the unknown hash. Reordering the
        // terms changes hash values but not equality.
        int hashCode = ((((((((((((((((this.source == null ? 0 : this.source.hashCode()) + 527) * 31) + (this.target == null ? 0 : this.target.hashCode())) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31) + (this.summary == null ? 0 : this.summary.hashCode())) * 31) + (this.detail == null ? 0 : this.detail.hashCode())) * 31) + (this.region == null ? 0 : this.region.hashCode())) * 31) + (this.category == null ? 0 : this.category.hashCode())) * 31) + (this.tag != null ? this.tag.hashCode() : 0)) * 31;
        return hashCode + unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano nanoReader) {
        while (true) {
            // Every tag here is (field << 3) | 2, the length-delimited type, so 10, 18, and so on
            // up to 66 map to fields 1 to 8.
            int tag = nanoReader.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.source = nanoReader.e();
                    continue;
                case 18:
                    this.target = nanoReader.e();
                    continue;
                case 26:
                    this.label = nanoReader.e();
                    continue;
                case 34:
                    this.summary = nanoReader.e();
                    continue;
                // 42 is field 5, which holds category, and 50 (field 6) holds detail. Keep this
                // mapping in step with writeTo and computeSerializedSize.
                case 42:
                    this.category = nanoReader.e();
                    continue;
                case 50:
                    this.detail = nanoReader.e();
                    continue;
                case 58:
                    this.region = nanoReader.e();
                    continue;
                case 66:
                    this.tag = nanoReader.e();
                    continue;
                default:
                    // storeUnknownField keeps the unrecognized field in unknownFieldData for
                    // re-serialization. A false result ends the loop through the break and the
                    // return below.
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
        // Fields go out in number order, so category (5) precedes detail (6) even though detail is
        // declared and compared first.
        if (this.source != null) {
            nanoWriter.a(1, this.source);
        }
        if (this.target != null) {
            nanoWriter.a(2, this.target);
        }
        if (this.label != null) {
            nanoWriter.a(3, this.label);
        }
        if (this.summary != null) {
            nanoWriter.a(4, this.summary);
        }
        if (this.category != null) {
            nanoWriter.a(5, this.category);
        }
        if (this.detail != null) {
            nanoWriter.a(6, this.detail);
        }
        if (this.region != null) {
            nanoWriter.a(7, this.region);
        }
        if (this.tag != null) {
            nanoWriter.a(8, this.tag);
        }
        // Unknown fields follow the eight known ones in the output.
        super.writeTo(nanoWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        // The base size covers retained unknown fields. Each non-null string then adds its encoded
        // size under the same field number that writeTo uses.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.source != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.source);
        }
        if (this.target != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.target);
        }
        if (this.label != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.label);
        }
        if (this.summary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(4, this.summary);
        }
        if (this.category != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(5, this.category);
        }
        if (this.detail != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(6, this.detail);
        }
        if (this.region != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(7, this.region);
        }
        return this.tag != null ? computeSerializedSize + CodedOutputByteBufferNano.b(8, this.tag) : computeSerializedSize;
    }
}
