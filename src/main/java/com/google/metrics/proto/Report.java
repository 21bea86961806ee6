/*
 * Holds a flat protobuf nano message of 31 fields (four strings, two nested messages, and int and
 * long scalars) and converts it to and from the wire format. mergeFrom reads tags until the end of
 * input, overwriting scalars and strings and merging into any nested message already present;
 * unknown tags go to WireFormatNano.parseUnknownField and are not kept. writeTo emits fields in
 * field-number order, leaving out each one still at its default, and computeSerializedSize repeats
 * the same tests so the cached size matches the written bytes. equals and hashCode cover all 31
 * fields and treat null strings and messages as values.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Report extends MessageNano {
    /**
     * writeTo and computeSerializedSize leave a string out while it still equals its initial
     * value.
     */
    public String title = "";
    /**
     * Set only from tag 224, which is field 28, and limited by mergeFrom to 0 through 7.
     */
    public int typeCode = 0;
    public String url = "";
    /**
     * Null means absent; mergeFrom creates the instance on first sight of its tag.
     */
    public Container source = null;
    public Notice target = null;
    public int versionCode = 0;
    public int retryCount = 0;
    public int errorCode = 0;
    public int latency = 0;
    public int bucket = 0;
    public String path = "";
    public int attempts = 0;
    public int totalCount = 0;
    public int sampleCount = 0;
    public int offset = 0;
    /**
     * Field 8 on the wire, although declared after offset, which is field 27.
     */
    public int limit = 0;
    public long startTime = 0L;
    public int ratio = 0;
    public int rank = 0;
    public long bytesIn = 0L;
    public long bytesOut = 0L;
    public long packetsIn = 0L;
    public long packetsOut = 0L;
    public String message = "";
    public long durationMs = 0L;
    public long endTime = 0L;
    public long elapsedNanos = 0L;
    public long cpuTime = 0L;
    public int level = 0;
    public long sizeBytes = 0L;
    public int state = 0;

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag is the field number times 8 plus the wire type: 10 is field 1 length-delimited,
            // 72 is field 9 varint, 101 is field 12 with wire type 5 (four fixed bytes), and 248
            // is field 31 varint.
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    // Unknown fields are read past without being kept, so writing a parsed Report
                    // cannot reproduce them; a false return stops parsing with the fields read so
                    // far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 10: {
                    this.title = input.readString();
                    continue;
                }
                case 18: {
                    // An existing source or target is merged into, so fields it already holds
                    // survive unless this input sets them again.
                    if (this.source == null) {
                        this.source = new Container();
                    }
                    input.readMessage(this.source);
                    continue;
                }
                case 26: {
                    if (this.target == null) {
                        this.target = new Notice();
                    }
                    input.readMessage(this.target);
                    continue;
                }
                case 34: {
                    this.url = input.readString();
                    continue;
                }
                case 40: {
                    // The read calls here and the write and size calls for the same field number
                    // are a pair; a change to one side must be matched on the other or a round
                    // trip will not return the same value.
                    this.versionCode = input.g();
                    continue;
                }
                case 48: {
                    this.retryCount = input.readInt32();
                    continue;
                }
                case 56: {
                    this.errorCode = input.readInt32();
                    continue;
                }
                // Field numbers, not declaration order, decide the mapping: tag 64 is field 8,
                // which is limit.
                case 64: {
                    this.limit = input.readInt32();
                    continue;
                }
                case 72: {
                    this.startTime = input.j();
                    continue;
                }
                case 80: {
                    this.latency = input.readInt32();
                    continue;
                }
                case 88: {
                    this.bucket = input.readInt32();
                    continue;
                }
                // Wire type 5 carries four fixed bytes, matching the tag-plus-4 size that
                // computeSerializedSize counts for ratio.
                case 101: {
                    this.ratio = input.k();
                    continue;
                }
                case 104: {
                    this.rank = input.readInt32();
                    continue;
                }
                case 114: {
                    this.path = input.readString();
                    continue;
                }
                case 120: {
                    this.attempts = input.readInt32();
                    continue;
                }
                case 128: {
                    this.bytesIn = input.j();
                    continue;
                }
                case 136: {
                    this.bytesOut = input.j();
                    continue;
                }
                case 144: {
                    this.packetsIn = input.j();
                    continue;
                }
                case 152: {
                    this.packetsOut = input.j();
                    continue;
                }
                case 162: {
                    this.message = input.readString();
                    continue;
                }
                case 168: {
                    this.durationMs = input.j();
                    continue;
                }
                case 176: {
                    this.endTime = input.j();
                    continue;
                }
                case 184: {
                    this.elapsedNanos = input.j();
                    continue;
                }
                case 192: {
                    this.cpuTime = input.j();
                    continue;
                }
                case 200: {
                    this.totalCount = input.readInt32();
                    continue;
                }
                case 208: {
                    this.sampleCount = input.readInt32();
                    continue;
                }
                case 216: {
                    this.offset = input.readInt32();
                    continue;
                }
                case 224: {
                    // Only 0 to 7 are kept; 8 or -1, for example, leaves typeCode as it was.
                    final int value = input.readInt32();
                    // Values outside the enum are skipped.
                    switch (value) {
                        default: {
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7: {
                            this.typeCode = value;
                            continue;
                        }
                    }
                }
                case 232: {
                    this.level = input.readInt32();
                    continue;
                }
                case 240: {
                    this.sizeBytes = input.j();
                    continue;
                }
                case 248: {
                    // Only 0 to 4 are kept; 5, for example, leaves state unchanged.
                    final int stateValue = input.readInt32();
                    // Values outside the enum are skipped.
                    switch (stateValue) {
                        default: {
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4: {
                            this.state = stateValue;
                            continue;
                        }
                    }
                }
                // Placing this case last does not change dispatch; a tag of 0 from readTag still
                // ends parsing here.
                case 0: {
                    return this;
                }
            }
        }
    }

    /**
     * The field initializers already hold every default, so only cachedSize is set; -1 marks the
     * size as not yet computed.
     */
    public Report() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean result = true;
        if (o == this) {
            return result;
        }
        if (!(o instanceof Report)) {
            return false;
        }
        final Report report = (Report)o;
        // Strings and messages compare null-safely: null equals only null, otherwise equals
        // decides. The first mismatch returns false, and unknown fields take no part.
        if (this.title == null) {
            if (report.title != null) {
                return false;
            }
        }
        else if (!this.title.equals(report.title)) {
            return false;
        }
        if (this.typeCode != report.typeCode) {
            return false;
        }
        if (this.url == null) {
            if (report.url != null) {
                return false;
            }
        }
        else if (!this.url.equals(report.url)) {
            return false;
        }
        if (this.source == null) {
            if (report.source != null) {
                return false;
            }
        }
        else if (!this.source.equals(report.source)) {
            return false;
        }
        if (this.target == null) {
            if (report.target != null) {
                return false;
            }
        }
        else if (!this.target.equals(report.target)) {
            return false;
        }
        if (this.versionCode != report.versionCode) {
            return false;
        }
        if (this.retryCount != report.retryCount) {
            return false;
        }
        if (this.errorCode != report.errorCode) {
            return false;
        }
        if (this.latency != report.latency) {
            return false;
        }
        if (this.bucket != report.bucket) {
            return false;
        }
        if (this.path == null) {
            if (report.path != null) {
                return false;
            }
        }
        else if (!this.path.equals(report.path)) {
            return false;
        }
        if (this.attempts != report.attempts) {
            return false;
        }
        if (this.totalCount != report.totalCount) {
            return false;
        }
        if (this.sampleCount != report.sampleCount) {
            return false;
        }
        if (this.offset != report.offset) {
            return false;
        }
        if (this.limit != report.limit) {
            return false;
        }
        if (this.startTime != report.startTime) {
            return false;
        }
        if (this.ratio != report.ratio) {
            return false;
        }
        if (this.rank != report.rank) {
            return false;
        }
        if (this.bytesIn != report.bytesIn) {
            return false;
        }
        if (this.bytesOut != report.bytesOut) {
            return false;
        }
        if (this.packetsIn != report.packetsIn) {
            return false;
        }
        if (this.packetsOut != report.packetsOut) {
            return false;
        }
        if (this.message == null) {
            if (report.message != null) {
                return false;
            }
        }
        else if (!this.message.equals(report.message)) {
            return false;
        }
        if (this.durationMs != report.durationMs) {
            return false;
        }
        if (this.endTime != report.endTime) {
            return false;
        }
        if (this.elapsedNanos != report.elapsedNanos) {
            return false;
        }
        if (this.cpuTime != report.cpuTime) {
            return false;
        }
        if (this.level != report.level) {
            return false;
        }
        if (this.sizeBytes != report.sizeBytes) {
            return false;
        }
        if (this.state != report.state) {
            return false;
        }
        // Reached only when all 31 fields match.
        return result;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // Folds every field that equals compares, so equal reports hash equally; null strings and
        // messages add 0, and the term order fixes the value but not that consistency.
        result = 31 * result + ((this.title == null) ? 0 : this.title.hashCode());
        result = 31 * result + this.typeCode;
        result = 31 * result + ((this.url == null) ? 0 : this.url.hashCode());
        result = 31 * result + ((this.source == null) ? 0 : this.source.hashCode());
        result = 31 * result + ((this.target == null) ? 0 : this.target.hashCode());
        result = 31 * result + this.versionCode;
        result = 31 * result + this.retryCount;
        result = 31 * result + this.errorCode;
        result = 31 * result + this.latency;
        result = 31 * result + this.bucket;
        result = 31 * result + ((this.path == null) ? 0 : this.path.hashCode());
        result = 31 * result + this.attempts;
        result = 31 * result + this.totalCount;
        result = 31 * result + this.sampleCount;
        result = 31 * result + this.offset;
        result = 31 * result + this.limit;
        // A long is folded to an int by XOR of its high and low halves, as Long.hashCode does;
        // e.g. 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int)(this.startTime ^ this.startTime >>> 32);
        result = 31 * result + this.ratio;
        result = 31 * result + this.rank;
        result = 31 * result + (int)(this.bytesIn ^ this.bytesIn >>> 32);
        result = 31 * result + (int)(this.bytesOut ^ this.bytesOut >>> 32);
        result = 31 * result + (int)(this.packetsIn ^ this.packetsIn >>> 32);
        result = 31 * result + (int)(this.packetsOut ^ this.packetsOut >>> 32);
        result = 31 * result + ((this.message != null) ? this.message.hashCode() : 0);
        result = 31 * result + (int)(this.durationMs ^ this.durationMs >>> 32);
        result = 31 * result + (int)(this.endTime ^ this.endTime >>> 32);
        result = 31 * result + (int)(this.elapsedNanos ^ this.elapsedNanos >>> 32);
        result = 31 * result + (int)(this.cpuTime ^ this.cpuTime >>> 32);
        result = 31 * result + this.level;
        result = 31 * result + (int)(this.sizeBytes ^ this.sizeBytes >>> 32);
        return 31 * result + this.state;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in ascending field number, not declaration order, and each is left out
        // while still at its default.
        if (!this.title.equals("")) {
            output.writeString(1, this.title);
        }
        if (this.source != null) {
            output.writeMessage(2, this.source);
        }
        if (this.target != null) {
            output.writeMessage(3, this.target);
        }
        if (!this.url.equals("")) {
            output.writeString(4, this.url);
        }
        if (this.versionCode != 0) {
            output.e(5, this.versionCode);
        }
        if (this.retryCount != 0) {
            output.writeInt32(6, this.retryCount);
        }
        if (this.errorCode != 0) {
            output.writeInt32(7, this.errorCode);
        }
        if (this.limit != 0) {
            output.writeInt32(8, this.limit);
        }
        if (this.startTime != 0L) {
            output.b(9, this.startTime);
        }
        if (this.latency != 0) {
            output.writeInt32(10, this.latency);
        }
        if (this.bucket != 0) {
            output.writeInt32(11, this.bucket);
        }
        // computeSerializedSize counts ratio as its tag plus exactly four bytes, so the bytes
        // written here must stay at four.
        if (this.ratio != 0) {
            output.b(12, this.ratio);
        }
        if (this.rank != 0) {
            output.writeInt32(13, this.rank);
        }
        if (!this.path.equals("")) {
            output.writeString(14, this.path);
        }
        if (this.attempts != 0) {
            output.writeInt32(15, this.attempts);
        }
        if (this.bytesIn != 0L) {
            output.b(16, this.bytesIn);
        }
        if (this.bytesOut != 0L) {
            output.b(17, this.bytesOut);
        }
        if (this.packetsIn != 0L) {
            output.b(18, this.packetsIn);
        }
        if (this.packetsOut != 0L) {
            output.b(19, this.packetsOut);
        }
        if (!this.message.equals("")) {
            output.writeString(20, this.message);
        }
        if (this.durationMs != 0L) {
            output.b(21, this.durationMs);
        }
        if (this.endTime != 0L) {
            output.b(22, this.endTime);
        }
        if (this.elapsedNanos != 0L) {
            output.b(23, this.elapsedNanos);
        }
        if (this.cpuTime != 0L) {
            output.b(24, this.cpuTime);
        }
        if (this.totalCount != 0) {
            output.writeInt32(25, this.totalCount);
        }
        if (this.sampleCount != 0) {
            output.writeInt32(26, this.sampleCount);
        }
        if (this.offset != 0) {
            output.writeInt32(27, this.offset);
        }
        // typeCode is field 28, so it is written near the end even though it is declared second.
        if (this.typeCode != 0) {
            output.writeInt32(28, this.typeCode);
        }
        if (this.level != 0) {
            output.writeInt32(29, this.level);
        }
        if (this.sizeBytes != 0L) {
            output.b(30, this.sizeBytes);
        }
        if (this.state != 0) {
            output.writeInt32(31, this.state);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Mirrors writeTo test for test; a mismatch would make the cached size and any length
        // prefix a parent writes for this message wrong.
        int n = super.computeSerializedSize();
        if (!this.title.equals("")) {
            n += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }
        if (this.source != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(2, this.source);
        }
        if (this.target != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(3, this.target);
        }
        if (!this.url.equals("")) {
            n += CodedOutputByteBufferNano.computeStringSize(4, this.url);
        }
        if (this.versionCode != 0) {
            n += CodedOutputByteBufferNano.h(5, this.versionCode);
        }
        if (this.retryCount != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(6, this.retryCount);
        }
        if (this.errorCode != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(7, this.errorCode);
        }
        if (this.limit != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(8, this.limit);
        }
        if (this.startTime != 0L) {
            n += CodedOutputByteBufferNano.f(9, this.startTime);
        }
        if (this.latency != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(10, this.latency);
        }
        if (this.bucket != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(11, this.bucket);
        }
        if (this.ratio != 0) {
            // Field 12's tag 96 fits in one varint byte, so a nonzero ratio adds 1 + 4 = 5 bytes.
            n += CodedOutputByteBufferNano.computeTagSize(12) + 4;
        }
        if (this.rank != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(13, this.rank);
        }
        if (!this.path.equals("")) {
            n += CodedOutputByteBufferNano.computeStringSize(14, this.path);
        }
        if (this.attempts != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(15, this.attempts);
        }
        // From field 16 on, the tag is at least 16*8 = 128 and takes two varint bytes instead of
        // one.
        if (this.bytesIn != 0L) {
            n += CodedOutputByteBufferNano.f(16, this.bytesIn);
        }
        if (this.bytesOut != 0L) {
            n += CodedOutputByteBufferNano.f(17, this.bytesOut);
        }
        if (this.packetsIn != 0L) {
            n += CodedOutputByteBufferNano.f(18, this.packetsIn);
        }
        if (this.packetsOut != 0L) {
            n += CodedOutputByteBufferNano.f(19, this.packetsOut);
        }
        if (!this.message.equals("")) {
            n += CodedOutputByteBufferNano.computeStringSize(20, this.message);
        }
        if (this.durationMs != 0L) {
            n += CodedOutputByteBufferNano.f(21, this.durationMs);
        }
        if (this.endTime != 0L) {
            n += CodedOutputByteBufferNano.f(22, this.endTime);
        }
        if (this.elapsedNanos != 0L) {
            n += CodedOutputByteBufferNano.f(23, this.elapsedNanos);
        }
        if (this.cpuTime != 0L) {
            n += CodedOutputByteBufferNano.f(24, this.cpuTime);
        }
        if (this.totalCount != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(25, this.totalCount);
        }
        if (this.sampleCount != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(26, this.sampleCount);
        }
        if (this.offset != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(27, this.offset);
        }
        if (this.typeCode != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(28, this.typeCode);
        }
        if (this.level != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(29, this.level);
        }
        if (this.sizeBytes != 0L) {
            n += CodedOutputByteBufferNano.f(30, this.sizeBytes);
        }
        if (this.state != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(31, this.state);
        }
        return n;
    }
}
