/*
 * Defines a protocol-buffer nano message with two strings, a long and three ints. mergeFrom maps
 * tags 10–48 to field numbers 1–6, and equals and hashCode compare the same six fields. writeTo
 * always emits both strings but the numbers only when nonzero, in field-number order rather than
 * declaration order, and computeSerializedSize counts the same bytes.
 */
package com.android.cts.gms.wearable.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ValueRecordMessage extends MessageNano {
    public String title;
    public String summary;
    public long timestamp;
    public int startIndex;
    public int endIndex;
    /**
     * Although declared last, priority is field 4, ahead of startIndex (5) and endIndex (6).
     */
    public int priority;

    public ValueRecordMessage() {
        this.title = "";
        this.summary = "";
        this.timestamp = 0L;
        this.startIndex = 0;
        this.endIndex = 0;
        this.priority = 0;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int read = input.a();
            switch (read) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.title = input.e();
                    continue;
                }
                case 18: {
                    this.summary = input.e();
                    continue;
                }
                case 24: {
                    this.timestamp = input.j();
                    continue;
                }
                case 32: {
                    this.priority = input.i();
                    continue;
                }
                case 40: {
                    this.startIndex = input.i();
                    continue;
                }
                case 48: {
                    this.endIndex = input.i();
                    continue;
                }
                default: {
                    if (!WireFormatNano.a(input, read)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof ValueRecordMessage)) {
                result = false;
            }
            else {
                final ValueRecordMessage valueRecordMessage = (ValueRecordMessage)o;
                if (this.title == null) {
                    if (valueRecordMessage.title != null) {
                        return false;
                    }
                }
                else if (!this.title.equals(valueRecordMessage.title)) {
                    return false;
                }
                if (this.summary == null) {
                    if (valueRecordMessage.summary != null) {
                        return false;
                    }
                }
                else if (!this.summary.equals(valueRecordMessage.summary)) {
                    return false;
                }
                if (this.timestamp != valueRecordMessage.timestamp) {
                    return false;
                }
                if (this.startIndex != valueRecordMessage.startIndex) {
                    return false;
                }
                if (this.endIndex != valueRecordMessage.endIndex) {
                    return false;
                }
                if (this.priority != valueRecordMessage.priority) {
                    return false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        int hashCode2;
        if (this.title == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.title.hashCode();
        }
        final int start = (hashCode2 + 527) * 31;
        if (this.summary != null) {
            hashCode = this.summary.hashCode();
        }
        // The nesting reads as ((startIndex + (tsFold + (start + summaryHash) * 31) * 31) * 31 +
        // endIndex) * 31 + priority, where tsFold is the high 32 bits of timestamp XOR its low 32
        // bits.
        return ((this.startIndex + ((int)(this.timestamp ^ this.timestamp >>> 32) + (start + hashCode) * 31) * 31) * 31 + this.endIndex) * 31 + this.priority;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        output.a(1, this.title);
        output.a(2, this.summary);
        if (this.timestamp != 0L) {
            output.b(3, this.timestamp);
        }
        if (this.priority != 0) {
            output.a(4, this.priority);
        }
        if (this.startIndex != 0) {
            output.a(5, this.startIndex);
        }
        if (this.endIndex != 0) {
            output.a(6, this.endIndex);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.b(1, this.title) + CodedOutputByteBufferNano.b(2, this.summary);
        if (this.timestamp != 0L) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.timestamp);
        }
        if (this.priority != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(4, this.priority);
        }
        if (this.startIndex != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(5, this.startIndex);
        }
        if (this.endIndex != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(6, this.endIndex);
        }
        return computeSerializedSize;
    }
}
