/*
 * Holds one context event as a nano protocol buffer message: a timestamp, an event type code,
 * label and tag strings, and optional nested TimeWindow, TimeSpec and Interval messages. writeTo
 * and computeSerializedSize skip exactly the same default-valued fields, because the computed size
 * becomes the length prefix when this message is nested in another. mergeFrom reads tagged fields
 * until the input ends and merges nested messages into instances that already exist. Tags it does
 * not recognize go to the unknown-field store, which equals, hashCode and writeTo all take into
 * account.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ContextEvent extends ExtendableMessageNano {
    public long timestamp = 0;
    /**
     * mergeFrom keeps only the values 0 through 16 here; any other number read leaves the previous
     * value in place.
     */
    public int eventType = 0;
    public TimeWindow timeWindow = null;
    public TimeSpec timeSpec = null;
    /**
     * Empty label and tag strings are not serialized, so an empty string is written the same way
     * as an absent field and reads back as empty.
     */
    public String label = "";
    public String tag = "";
    public Interval interval = null;

    public ContextEvent() {
        // unknownFieldData starts out empty, and a cachedSize of -1 marks the serialized size as
        // not yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Compares the two scalars first, then each nested message and string, where null on one side
     * matches only null on the other, and finally the stored unknown fields; the first mismatch
     * returns false.
     */
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContextEvent)) {
            return false;
        }
        ContextEvent contextEvent = (ContextEvent) o;
        if (this.timestamp == contextEvent.timestamp && this.eventType == contextEvent.eventType) {
            if (this.timeWindow != null) {
                if (!this.timeWindow.equals(contextEvent.timeWindow)) {
                    return false;
                }
            } else if (contextEvent.timeWindow != null) {
                return false;
            }
            if (this.timeSpec != null) {
                if (!this.timeSpec.equals(contextEvent.timeSpec)) {
                    return false;
                }
            } else if (contextEvent.timeSpec != null) {
                return false;
            }
            if (this.label != null) {
                if (!this.label.equals(contextEvent.label)) {
                    return false;
                }
            } else if (contextEvent.label != null) {
                return false;
            }
            if (this.tag != null) {
                if (!this.tag.equals(contextEvent.tag)) {
                    return false;
                }
            } else if (contextEvent.tag != null) {
                return false;
            }
            if (this.interval != null) {
                if (!this.interval.equals(contextEvent.interval)) {
                    return false;
                }
            } else if (contextEvent.interval != null) {
                return false;
            }
            if (unknownFieldDataEquals(contextEvent)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // The fields are folded in field order with multiplier 31, seeded by 527 plus the
        // timestamp, whose long value is folded to an int by XORing its high and low halves. For
        // example, timestamp 1 with all else at its defaults gives (1 + 527) * 31 = 16368, and
        // each later step multiplies by 31 and adds 0.
        int hashCode = (((this.tag == null ? 0 : this.tag.hashCode()) + (((this.label == null ? 0 : this.label.hashCode()) + (((this.timeSpec == null ? 0 : this.timeSpec.hashCode()) + (((this.timeWindow == null ? 0 : this.timeWindow.hashCode()) + (((((int) (this.timestamp ^ (this.timestamp >>> 32))) + 527) * 31) + this.eventType) * 31)) * 31)) * 31)) * 31) + (this.interval != null ? this.interval.hashCode() : 0)) * 31;
        return hashCode + unknownFieldDataHashCode();
    }

    /**
     * Writes the fields in ascending field number and omits any that hold a default (0, null or
     * empty string). The superclass then appends the stored unknown fields.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.timestamp != 0) {
            output.b(1, this.timestamp);
        }
        if (this.eventType != 0) {
            output.writeInt32(2, this.eventType);
        }
        if (this.timeWindow != null) {
            output.writeMessage(3, this.timeWindow);
        }
        if (this.timeSpec != null) {
            output.writeMessage(4, this.timeSpec);
        }
        if (!this.label.equals("")) {
            output.writeString(5, this.label);
        }
        if (!this.tag.equals("")) {
            output.writeString(6, this.tag);
        }
        if (this.interval != null) {
            output.writeMessage(7, this.interval);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // Starts from the superclass size for the stored unknown fields and adds each field under
        // the same condition writeTo uses. If the two ever disagreed, a nested copy of this
        // message would carry a length prefix that does not match its bytes.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.timestamp != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.timestamp);
        }
        if (this.eventType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.eventType);
        }
        if (this.timeWindow != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.timeWindow);
        }
        if (this.timeSpec != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.timeSpec);
        }
        if (!this.label.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.label);
        }
        if (!this.tag.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.tag);
        }
        if (this.interval != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(7, this.interval);
        }
        return computeSerializedSize;
    }

    /**
     * Each tag packs (field number << 3) | wire type: 8 and 16 are fields 1 and 2 as varints, and
     * 26, 34, 42, 50 and 58 are fields 3 to 7 as length-delimited values. Tag 0 means the input
     * has ended.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int wireTag = input.readTag();
            switch (wireTag) {
                case 0:
                    return this;
                case 8:
                    this.timestamp = input.j();
                    break;
                case 16: {
                    int i = input.readInt32();
                    // Unknown enum values are ignored
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                            this.eventType = i;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 26:
                    // An existing nested message is reused, so a field that appears twice merges
                    // into the first copy instead of replacing it; fields 4 and 7 below behave the
                    // same way.
                    if (this.timeWindow == null) {
                        this.timeWindow = new TimeWindow();
                    }
                    input.readMessage(this.timeWindow);
                    break;
                case 34:
                    if (this.timeSpec == null) {
                        this.timeSpec = new TimeSpec();
                    }
                    input.readMessage(this.timeSpec);
                    break;
                case 42:
                    this.label = input.readString();
                    break;
                case 50:
                    this.tag = input.readString();
                    break;
                case 58:
                    if (this.interval == null) {
                        this.interval = new Interval();
                    }
                    input.readMessage(this.interval);
                    break;
                default:
                    // Storing the field lets writeTo emit it again. A false return stops parsing
                    // and keeps the fields read so far.
                    if (!storeUnknownField(input, wireTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static ContextEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses into a fresh instance, so nothing from an earlier parse carries over; malformed
        // bytes raise InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ContextEvent(), data);
    }
}
