/*
 * Holds a log record of sixteen nullable fields as a protobuf nano message that can carry
 * extensions. Every field starts as null, and mergeFrom boxes each value as its tag arrives, so
 * null means never set rather than a default. writeTo and computeSerializedSize walk the fields in
 * the same ascending field-number order, so the precomputed size matches the bytes. payload and
 * sequence are emitted without a null check, so both must be set before serializing.
 */
package com.google.logging.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LogRecord extends ExtendableMessageNano {
    public byte[] payload = null;
    public byte[] signature = null;
    public Integer sequence = null;
    public Boolean enabled = null;
    public Long startTime = null;
    public Long endTime = null;
    public Integer level = null;
    public Boolean verified = null;
    public Long timestamp = null;
    public Long duration = null;
    public String title = null;
    public String subtitle = null;
    public String description = null;
    public String url = null;
    public String label = null;
    public Integer code = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano reader) {
        // Each case is the field number times 8 plus the wire type. 48 is field 6 (timestamp), 64
        // is field 8 (endTime) and 72 is field 9 (startTime), so field numbers do not follow
        // declaration order. 130 and 138 are fields 16 and 17, and 144 is field 18 as a varint.
        while (true) {
            int tag = reader.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.payload = reader.f();
                    continue;
                case 18:
                    this.signature = reader.f();
                    continue;
                case 24:
                    this.sequence = Integer.valueOf(reader.i());
                    continue;
                case 40:
                    this.enabled = reader.d();
                    continue;
                case 48:
                    this.timestamp = Long.valueOf(reader.j());
                    continue;
                case 64:
                    this.endTime = Long.valueOf(reader.j());
                    continue;
                case 72:
                    this.startTime = Long.valueOf(reader.j());
                    continue;
                case 80:
                    this.level = Integer.valueOf(reader.i());
                    continue;
                case 88:
                    this.duration = Long.valueOf(reader.j());
                    continue;
                case 98:
                    this.title = reader.e();
                    continue;
                case 106:
                    this.subtitle = reader.e();
                    continue;
                case 114:
                    this.description = reader.e();
                    continue;
                case 120:
                    this.verified = reader.d();
                    continue;
                case 130:
                    this.url = reader.e();
                    continue;
                case 138:
                    this.label = reader.e();
                    continue;
                case 144:
                    this.code = Integer.valueOf(reader.i());
                    continue;
                default:
                    // Unrecognised tags go to storeUnknownField, provided by the extendable base
                    // class, and a false return ends parsing; break here acts like the continue
                    // used above, since both restart the loop.
                    if (!storeUnknownField(reader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public LogRecord() {
        // Starts with no unknown fields stored and a size of -1, meaning the size has not yet been
        // computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputWriter) {
        outputWriter.a(1, this.payload);
        if (this.signature != null) {
            outputWriter.a(2, this.signature);
        }
        // sequence is unboxed with no null check, so writing a record whose sequence is null
        // throws NullPointerException; computeSerializedSize unboxes it the same way.
        outputWriter.c(3, this.sequence.intValue());
        if (this.enabled != null) {
            outputWriter.a(5, this.enabled.booleanValue());
        }
        if (this.timestamp != null) {
            outputWriter.a(6, this.timestamp.longValue());
        }
        if (this.endTime != null) {
            outputWriter.a(8, this.endTime.longValue());
        }
        // startTime, field 9, is written after endTime, field 8, which keeps ascending
        // field-number order on the wire; computeSerializedSize mirrors this.
        if (this.startTime != null) {
            outputWriter.a(9, this.startTime.longValue());
        }
        if (this.level != null) {
            outputWriter.c(10, this.level.intValue());
        }
        if (this.duration != null) {
            outputWriter.a(11, this.duration.longValue());
        }
        if (this.title != null) {
            outputWriter.a(12, this.title);
        }
        if (this.subtitle != null) {
            outputWriter.a(13, this.subtitle);
        }
        if (this.description != null) {
            outputWriter.a(14, this.description);
        }
        if (this.verified != null) {
            outputWriter.a(15, this.verified.booleanValue());
        }
        if (this.url != null) {
            outputWriter.a(16, this.url);
        }
        if (this.label != null) {
            outputWriter.a(17, this.label);
        }
        if (this.code != null) {
            outputWriter.c(18, this.code.intValue());
        }
        super.writeTo(outputWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        int i;
        // payload and sequence are counted unconditionally, matching writeTo, which writes both
        // whatever the other fields hold.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.b(1, this.payload);
        if (this.signature != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.signature);
        }
        int g = CodedOutputByteBufferNano.g(3, this.sequence.intValue()) + computeSerializedSize;
        // A boolean's size does not depend on its value: true and false both add c(5) + 1, so the
        // result of booleanValue() is not used.
        if (this.enabled != null) {
            this.enabled.booleanValue();
            i = g + (CodedOutputByteBufferNano.c(5) + 1);
        } else {
            i = g;
        }
        if (this.timestamp != null) {
            i += CodedOutputByteBufferNano.e(6, this.timestamp.longValue());
        }
        if (this.endTime != null) {
            i += CodedOutputByteBufferNano.e(8, this.endTime.longValue());
        }
        if (this.startTime != null) {
            i += CodedOutputByteBufferNano.e(9, this.startTime.longValue());
        }
        if (this.level != null) {
            i += CodedOutputByteBufferNano.g(10, this.level.intValue());
        }
        if (this.duration != null) {
            i += CodedOutputByteBufferNano.e(11, this.duration.longValue());
        }
        if (this.title != null) {
            i += CodedOutputByteBufferNano.b(12, this.title);
        }
        if (this.subtitle != null) {
            i += CodedOutputByteBufferNano.b(13, this.subtitle);
        }
        if (this.description != null) {
            i += CodedOutputByteBufferNano.b(14, this.description);
        }
        if (this.verified != null) {
            this.verified.booleanValue();
            // The same fixed-size rule as for enabled, here for field 15.
            i += (CodedOutputByteBufferNano.c(15) + 1);
        }
        if (this.url != null) {
            i += CodedOutputByteBufferNano.b(16, this.url);
        }
        if (this.label != null) {
            i += CodedOutputByteBufferNano.b(17, this.label);
        }
        // When every optional field is null, the total is just the base size plus the sizes of
        // payload and sequence.
        return this.code != null ? i + CodedOutputByteBufferNano.g(18, this.code.intValue()) : i;
    }
}
