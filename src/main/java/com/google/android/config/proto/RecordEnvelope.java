/*
 * Wraps a timestamp, an optional record type and up to five nested messages in one protobuf nano
 * message. mergeFrom creates each nested message on its first tag and hands the same instance to
 * input.a on any later occurrence, so repeated occurrences of a field build on one object instead
 * of replacing it. writeTo always writes the timestamp, writes the record type only when its
 * presence bit is set, and writes each nested message only when it is non-null.
 * computeSerializedSize mirrors these checks so the two agree.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RecordEnvelope extends MessageNano {
    public AccountInfoMessage accountInfo = null;
    public ActivityInfoMessage activityInfo = null;
    public EntryList deviceInfo = null;
    public RecordBatchMessage extraInfo = null;
    private int presenceBits_ = 0;
    /**
     * Private with no accessor here. It is set only by parsing, which also sets presence bit 1,
     * and only then is it written.
     */
    private int recordType = 0;
    public RecordBatchMessage sourceInfo = null;
    public long timestampMicros = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 as a varint. No presence bit is kept for the timestamp, so
                    // it is written even when it is 0.
                    this.timestampMicros = input.j();
                    break;
                case 16:
                    this.recordType = input.i();
                    this.presenceBits_ |= 1;
                    break;
                // Tags 26 through 58 step by 8: they are fields 3 to 7, each with wire type 2
                // (length-delimited), as nested messages use.
                case 26:
                    if (this.sourceInfo == null) {
                        this.sourceInfo = new RecordBatchMessage();
                    }
                    input.a(this.sourceInfo);
                    break;
                case 34:
                    if (this.deviceInfo == null) {
                        this.deviceInfo = new EntryList();
                    }
                    input.a(this.deviceInfo);
                    break;
                case 42:
                    if (this.accountInfo == null) {
                        this.accountInfo = new AccountInfoMessage();
                    }
                    input.a(this.accountInfo);
                    break;
                case 50:
                    if (this.activityInfo == null) {
                        this.activityInfo = new ActivityInfoMessage();
                    }
                    input.a(this.activityInfo);
                    break;
                // Field 7 has the same RecordBatchMessage type as field 3 but is held in its own
                // instance, extraInfo.
                case 58:
                    if (this.extraInfo == null) {
                        this.extraInfo = new RecordBatchMessage();
                    }
                    input.a(this.extraInfo);
                    break;
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public RecordEnvelope() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, this.timestampMicros);
        if ((this.presenceBits_ & 1) != 0) {
            output.a(2, this.recordType);
        }
        if (this.sourceInfo != null) {
            output.a(3, this.sourceInfo);
        }
        if (this.deviceInfo != null) {
            output.a(4, this.deviceInfo);
        }
        if (this.accountInfo != null) {
            output.a(5, this.accountInfo);
        }
        if (this.activityInfo != null) {
            output.a(6, this.activityInfo);
        }
        if (this.extraInfo != null) {
            output.a(7, this.extraInfo);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The timestamp term is always included, matching the unconditional write of field 1.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.e(1, this.timestampMicros);
        if ((this.presenceBits_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.recordType);
        }
        if (this.sourceInfo != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.sourceInfo);
        }
        if (this.deviceInfo != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(4, this.deviceInfo);
        }
        if (this.accountInfo != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(5, this.accountInfo);
        }
        if (this.activityInfo != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(6, this.activityInfo);
        }
        // Adds field 7's size only when extraInfo is non-null, as writeTo does.
        return this.extraInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.b(7, this.extraInfo) : computeSerializedSize;
    }
}
