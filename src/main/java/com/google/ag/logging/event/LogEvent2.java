/*
 * Encodes, decodes, compares and hashes a nano-protobuf message of nine fields: three nested
 * messages, a repeated SampleRecord list, two int32 values, an int64 and two strings.
 * computeSerializedSize and writeTo walk the fields in the same order, field numbers 1 through 9,
 * and skip any field still at its default (null, 0, empty string or empty array), so the two must
 * change together or the precomputed size will disagree with the bytes written. mergeFrom reads
 * tags until end of input and dispatches on the full tag, which is the field number shifted left
 * three bits ORed with the wire type. Fields it does not recognise are skipped rather than kept,
 * so they vanish on re-encoding and play no part in equals or hashCode.
 */
package com.google.ag.logging.event;

import com.google.proto.data.cache.CacheEntry;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class LogEvent2 extends MessageNano {
    /**
     * Shared zero-length array handed out by emptyArray; volatile so the double-checked lazy
     * initialisation publishes the array to other threads.
     */
    private static volatile LogEvent2[] emptyArrayCache;
    public CacheEntry context = null;
    public FlagSet session = null;
    /**
     * Encoded as field 6 although declared third; declaration order here does not follow wire
     * order.
     */
    public long timestampMillis = 0;
    public SampleRecord[] events = SampleRecord.getCache();
    public int kind = 0;
    public FlagSet2 error = null;
    public String name = "";
    public int count = 0;
    public String label = "";

    /**
     * Sums the encoded size of every non-default field, starting from the superclass value; e.g.
     * kind = 5 adds computeInt32Size(4, 5), one tag byte plus one value byte, 2 in all.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        CacheEntry cacheEntry = this.context;
        if (cacheEntry != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, cacheEntry);
        }
        FlagSet flagSet = this.session;
        if (flagSet != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, flagSet);
        }
        SampleRecord[] sampleRecords = this.events;
        // Each non-null record is sized as its own length-delimited field 3 entry; null slots are
        // skipped here and in writeTo, so they never reach the wire.
        if (sampleRecords != null && sampleRecords.length > 0) {
            int i = 0;
            while (true) {
                SampleRecord[] records = this.events;
                if (i >= records.length) {
                    break;
                }
                SampleRecord sampleRecord = records[i];
                if (sampleRecord != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, sampleRecord);
                }
                i++;
            }
        }
        int kindValue = this.kind;
        if (kindValue != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, kindValue);
        }
        FlagSet2 flagSet2 = this.error;
        if (flagSet2 != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, flagSet2);
        }
        long timestamp = this.timestampMillis;
        if (timestamp != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, timestamp);
        }
        // name and label must be non-null here, since equals is called on them directly.
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.name);
        }
        int countValue = this.count;
        if (countValue != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, countValue);
        }
        return !this.label.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(9, this.label) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        CacheEntry cacheEntry = this.context;
        if (cacheEntry != null) {
            output.writeMessage(1, cacheEntry);
        }
        FlagSet flagSet = this.session;
        if (flagSet != null) {
            output.writeMessage(2, flagSet);
        }
        SampleRecord[] sampleRecords = this.events;
        if (sampleRecords != null && sampleRecords.length > 0) {
            int i = 0;
            while (true) {
                SampleRecord[] records = this.events;
                if (i >= records.length) {
                    break;
                }
                SampleRecord sampleRecord = records[i];
                if (sampleRecord != null) {
                    output.writeMessage(3, sampleRecord);
                }
                i++;
            }
        }
        int kindValue = this.kind;
        if (kindValue != 0) {
            output.writeInt32(4, kindValue);
        }
        FlagSet2 flagSet2 = this.error;
        if (flagSet2 != null) {
            output.writeMessage(5, flagSet2);
        }
        long timestamp = this.timestampMillis;
        if (timestamp != 0) {
            output.writeInt64(6, timestamp);
        }
        if (!this.name.equals("")) {
            output.writeString(7, this.name);
        }
        int countValue = this.count;
        if (countValue != 0) {
            output.writeInt32(8, countValue);
        }
        if (!this.label.equals("")) {
            output.writeString(9, this.label);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2; an existing context is merged into rather than
            // replaced, so a second occurrence on the wire combines with the first.
            if (tag == 10) {
                if (this.context == null) {
                    this.context = new CacheEntry();
                }
                input.readMessage(this.context);
            } else if (tag == 18) {
                if (this.session == null) {
                    this.session = new FlagSet();
                }
                input.readMessage(this.session);
            } else if (tag == 26) {
                // getRepeatedFieldArrayLength counts how many field 3 entries follow in a row and
                // rewinds, so the array grows once per run; e.g. 2 existing events and 3 on the
                // wire give a 5-slot array.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                SampleRecord[] sampleRecords = this.events;
                int length = sampleRecords == null ? 0 : sampleRecords.length;
                SampleRecord[] newArray = new SampleRecord[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(this.events, 0, newArray, 0, length);
                }
                // Every record but the last is followed by readTag to consume the next entry's
                // repeated tag 26; the last is read without it so the outer loop reads the
                // following tag itself. In the example, slots 2 and 3 are filled here and slot 4
                // after the loop.
                while (length < newArray.length - 1) {
                    newArray[length] = new SampleRecord();
                    input.readMessage(newArray[length]);
                    input.readTag();
                    length++;
                }
                // Incoming records are appended after those already present, never merged into
                // them.
                newArray[length] = new SampleRecord();
                input.readMessage(newArray[length]);
                this.events = newArray;
            } else if (tag == 32) {
                // Read with no range check; any int32 value is stored as is.
                this.kind = input.readRawVarint32();
            } else if (tag == 42) {
                if (this.error == null) {
                    this.error = new FlagSet2();
                }
                input.readMessage(this.error);
            } else if (tag == 48) {
                // Tag 48 is field 6 with wire type 0, a varint.
                this.timestampMillis = input.readRawVarint64();
            } else if (tag == 58) {
                this.name = input.readString();
            } else if (tag == 64) {
                this.count = input.readRawVarint32();
            } else if (tag == 74) {
                this.label = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Returns the same zero-length array on every call, creating it once under the library's
     * lazy-init lock.
     */
    public static LogEvent2[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new LogEvent2[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public LogEvent2() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LogEvent2)) {
            return false;
        }
        LogEvent2 other = (LogEvent2) o;
        CacheEntry cacheEntry = this.context;
        if (cacheEntry == null) {
            if (other.context != null) {
                return false;
            }
        } else if (!cacheEntry.equals(other.context)) {
            return false;
        }
        FlagSet flagSet = this.session;
        if (flagSet == null) {
            if (other.session != null) {
                return false;
            }
        } else if (!flagSet.equals(other.session)) {
            return false;
        }
        if (this.timestampMillis != other.timestampMillis || !InternalNano.equals(this.events, other.events) || this.kind != other.kind) {
            return false;
        }
        FlagSet2 flagSet2 = this.error;
        if (flagSet2 == null) {
            if (other.error != null) {
                return false;
            }
        } else if (!flagSet2.equals(other.error)) {
            return false;
        }
        String nameValue = this.name;
        if (nameValue == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!nameValue.equals(other.name)) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        String labelValue = this.label;
        String otherLabel = other.label;
        return labelValue == null ? otherLabel == null : labelValue.equals(otherLabel);
    }

    @Override
    public final int hashCode() {
        CacheEntry cacheEntry = this.context;
        int labelHash = 0;
        int result = ((((527 + (cacheEntry == null ? 0 : cacheEntry.hashCode())) * 31) + (this.session == null ? 0 : this.session.hashCode())) * 31) + ((int) (this.timestampMillis ^ (this.timestampMillis >>> 32)));
        int eventsPart = ((result * 31) + InternalNano.hashCode(this.events)) * 31;
        int kindValue = this.kind;
        FlagSet2 flagSet2 = this.error;
        int namePart = (((((eventsPart + kindValue) * 31) + (flagSet2 == null ? 0 : flagSet2.hashCode())) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31;
        int countValue = this.count;
        String labelValue = this.label;
        int countPart = (namePart + countValue) * 31;
        if (labelValue != null) {
            labelHash = labelValue.hashCode();
        }
        return countPart + labelHash;
    }
}
