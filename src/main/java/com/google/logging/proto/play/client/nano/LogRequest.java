package com.google.logging.proto.play.client.nano;

import com.google.ag.settings.proto.ConfigRecord;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Log upload request: request time (1), client configuration (2), log source (3) and its name (4), request tag (5), serialized events (6).
 */
public final class LogRequest extends ExtendableMessageNano {
    public long requestTimeMillis = 0L;
    public ConfigRecord configRecord = null;
    public int logSource = 0;
    public String logSourceName = null;
    public String requestTag = null;
    public byte[][] logEvents = new byte[0][];

    public LogRequest() {
        clear();
    }

    public final LogRequest clear() {
        this.requestTimeMillis = 0L;
        this.configRecord = null;
        this.logSource = 0;
        this.logSourceName = null;
        this.requestTag = null;
        this.logEvents = new byte[0][];
        this.unknownFieldData = null;
        // -1 marks the cached serialized size as stale after clearing.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogRequest)) {
            return false;
        }
        LogRequest other = (LogRequest) obj;
        if (this.requestTimeMillis != other.requestTimeMillis) {
            return false;
        }
        if ((this.configRecord == null ? other.configRecord != null : !this.configRecord.equals(other.configRecord))) {
            return false;
        }
        if (this.logSource != other.logSource) {
            return false;
        }
        if ((this.logSourceName == null ? other.logSourceName != null : !this.logSourceName.equals(other.logSourceName))) {
            return false;
        }
        if ((this.requestTag == null ? other.requestTag != null : !this.requestTag.equals(other.requestTag))) {
            return false;
        }
        if (!InternalNano.equals(this.logEvents, other.logEvents)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        // A long enters the hash as the xor of its two 32-bit halves.
        result = 31 * result + (int) (this.requestTimeMillis ^ (this.requestTimeMillis >>> 32));
        result = 31 * result + (this.configRecord == null ? 0 : this.configRecord.hashCode());
        result = 31 * result + this.logSource;
        result = 31 * result + (this.logSourceName == null ? 0 : this.logSourceName.hashCode());
        result = 31 * result + (this.requestTag == null ? 0 : this.requestTag.hashCode());
        result = 31 * result + InternalNano.hashCode(this.logEvents);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Zero and null fields are not written, so they read back as defaults;
        // computeSerializedSize must skip exactly the same ones.
        if (this.requestTimeMillis != 0L) {
            output.writeInt64(1, this.requestTimeMillis);
        }
        if (this.configRecord != null) {
            output.writeMessage(2, this.configRecord);
        }
        if (this.logSource != 0) {
            output.writeInt32(3, this.logSource);
        }
        if (this.logSourceName != null) {
            output.writeString(4, this.logSourceName);
        }
        if (this.requestTag != null) {
            output.writeString(5, this.requestTag);
        }
        if (this.logEvents != null) {
            for (byte[] element : this.logEvents) {
                // Null events are skipped here and in the size alike.
                if (element != null) {
                    output.writeBytes(6, element);
                }
            }
        }
        // Stored unknown fields are written after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.requestTimeMillis != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.requestTimeMillis);
        }
        if (this.configRecord != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.configRecord);
        }
        if (this.logSource != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.logSource);
        }
        if (this.logSourceName != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.logSourceName);
        }
        if (this.requestTag != null) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.requestTag);
        }
        if (this.logEvents != null) {
            for (byte[] element : this.logEvents) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeBytesSize(6, element);
                }
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            // A tag is the field number times 8 plus the wire type: 8 and 24 are varints for
            // fields 1 and 3, while 18, 34, 42 and 50 are length-delimited fields 2, 4, 5 and 6.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.requestTimeMillis = input.readInt64();
                    break;
                case 18:
                    // A repeated field 2 merges into the existing record instead of replacing it.
                    if (this.configRecord == null) {
                        this.configRecord = new ConfigRecord();
                    }
                    input.readMessage(this.configRecord);
                    break;
                case 24:
                    this.logSource = input.readInt32();
                    break;
                case 34:
                    this.logSourceName = input.readString();
                    break;
                case 42:
                    this.requestTag = input.readString();
                    break;
                case 50: {
                    // Counts the run of consecutive field-6 entries from the current one without
                    // consuming them; the run is appended to any events already held.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    int i = this.logEvents == null ? 0 : this.logEvents.length;
                    byte[][] values = new byte[i + count][];
                    if (i != 0) {
                        System.arraycopy(this.logEvents, 0, values, 0, i);
                    }
                    // Each entry but the last is followed by the next tag, consumed here: 2 held
                    // plus a run of 3 gives 5, reading 3 entries and 2 inner tags.
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readBytes();
                        input.readTag();
                    }
                    // The tag after the last entry is left for the outer loop's readTag.
                    values[i] = input.readBytes();
                    this.logEvents = values;
                    break;
                }
                default:
                    // A false return means an end-group tag, where this message ends.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
