/*
 * Nano protobuf message holding a name, a time range, source and signal type codes, a priority, a
 * location range, an empty activity message, repeated string tags and a label message. Scalar
 * fields are written only when they differ from their defaults (an empty name, 0 for the type
 * codes, 1 for priority), and message fields only when they are non-null. computeSerializedSize
 * follows writeTo field by field. mergeFrom fills the same fields from a stream; it drops enum
 * values that are out of range and adds tags after any that are already present.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ContextProto2 extends ExtendableMessageNano<ContextProto2> {
    public EmptyProto activity = null;
    public ContextLabelProto extras = null;
    public TimeRangeProto location = null;
    public String name = "";
    /**
     * Priority defaults to 1, so a value of 1 is never written, and a reader that finds no field 6
     * also gets 1.
     */
    public int priority = 1;
    public int signalType = 0;
    public int sourceType = 0;
    /**
     * Tags start as the shared empty array rather than null, so a message whose tags were never
     * set writes no tags.
     */
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
    public TimeRangeProto timeRange = null;

    public ContextProto2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContextProto2)) {
            return false;
        }
        ContextProto2 contextProto2 = (ContextProto2) o;
        // Tags are compared element by element through InternalNano.equals, not by array identity,
        // and retained unknown data must also match.
        return (this.name != null ? this.name.equals(contextProto2.name) : contextProto2.name == null) && (this.timeRange != null ? this.timeRange.equals(contextProto2.timeRange) : contextProto2.timeRange == null) && this.sourceType == contextProto2.sourceType && this.signalType == contextProto2.signalType && this.priority == contextProto2.priority && (this.location != null ? this.location.equals(contextProto2.location) : contextProto2.location == null) && (this.activity != null ? this.activity.equals(contextProto2.activity) : contextProto2.activity == null) && InternalNano.equals(this.tags, contextProto2.tags) && (this.extras != null ? this.extras.equals(contextProto2.extras) : contextProto2.extras == null) && unknownFieldDataEquals(contextProto2);
    }

    @Override
    public final int hashCode() {
        // The hash starts at 527 (17 × 31) and folds in each field with a multiplier of 31, in the
        // order equals checks them; the int codes are added directly.
        int result = 527 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.timeRange == null ? 0 : this.timeRange.hashCode());
        result = result * 31 + this.sourceType;
        result = result * 31 + this.signalType;
        result = result * 31 + this.priority;
        result = result * 31 + (this.location == null ? 0 : this.location.hashCode());
        result = result * 31 + (this.activity == null ? 0 : this.activity.hashCode());
        result = result * 31 + InternalNano.hashCode(this.tags);
        result = result * 31 + (this.extras == null ? 0 : this.extras.hashCode());
        return result * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano protoOutput) throws IOException {
        // name is assumed non-null here, because equals is called on it directly; the default is
        // the empty string, which is not written.
        if (!this.name.equals("")) {
            protoOutput.writeString(1, this.name);
        }
        if (this.timeRange != null) {
            protoOutput.writeMessage(2, this.timeRange);
        }
        if (this.sourceType != 0) {
            protoOutput.writeInt32(4, this.sourceType);
        }
        if (this.signalType != 0) {
            protoOutput.writeInt32(5, this.signalType);
        }
        if (this.priority != 1) {
            protoOutput.writeInt32(6, this.priority);
        }
        if (this.location != null) {
            protoOutput.writeMessage(7, this.location);
        }
        if (this.activity != null) {
            protoOutput.writeMessage(8, this.activity);
        }
        // Null entries in tags are skipped, so a tags array of ["a", null, "b"] writes two field-9
        // strings and reads back as two tags.
        if (this.tags != null && this.tags.length > 0) {
            for (String str : this.tags) {
                if (str != null) {
                    protoOutput.writeString(9, str);
                }
            }
        }
        if (this.extras != null) {
            protoOutput.writeMessage(10, this.extras);
        }
        // Unknown fields kept from an earlier parse are written after the known ones.
        super.writeTo(protoOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.timeRange != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.timeRange);
        }
        if (this.sourceType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.sourceType);
        }
        if (this.signalType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.signalType);
        }
        if (this.priority != 1) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, this.priority);
        }
        if (this.location != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(7, this.location);
        }
        if (this.activity != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(8, this.activity);
        }
        if (this.tags != null && this.tags.length > 0) {
            // Each non-null tag costs its length-prefixed string size plus one byte for the
            // field-9 key, because 9 × 8 + 2 = 74 fits in a single varint byte; i2 counts those
            // key bytes. For tags ["ab", null], i is 3 (one length byte plus two characters) and
            // i2 is 1, which adds 4.
            int i = 0;
            int i2 = 0;
            for (String str : this.tags) {
                if (str != null) {
                    i2++;
                    i += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
                }
            }
            computeSerializedSize = computeSerializedSize + i + i2;
        }
        return this.extras != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(10, this.extras) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano protoInput) throws IOException {
        while (true) {
            int readTag = protoInput.readTag();
            switch (readTag) {
                // Tag 0 means the input has ended. Every other case is the field number times 8
                // plus the wire type; for example, 32 is field 4 as a varint and 58 is field 7 as
                // a length-delimited message.
                case 0:
                    break;
                case 10:
                    this.name = protoInput.readString();
                    continue;
                case 18:
                    // Nested messages are merged into the existing instance when there is one, so
                    // repeated occurrences of field 2 are combined rather than replaced.
                    if (this.timeRange == null) {
                        this.timeRange = new TimeRangeProto();
                    }
                    protoInput.readMessage(this.timeRange);
                    continue;
                case 32: {
                    // sourceType accepts only codes 0 to 9; any other value is read and discarded,
                    // and the previous value stays in place.
                    int value = protoInput.readInt32();
                    switch (value) {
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
                            this.sourceType = value;
                            break;
                    }
                    continue;
                }
                case 40: {
                    // signalType accepts 0 to 16; for example, a value of 17 in the stream is read
                    // but ignored.
                    int value = protoInput.readInt32();
                    switch (value) {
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
                            this.signalType = value;
                            break;
                    }
                    continue;
                }
                case 48: {
                    // priority accepts only 1 or 2, so a priority of 0, which writeTo does write
                    // because it differs from 1, reads back into a fresh message as the default 1.
                    int value = protoInput.readInt32();
                    switch (value) {
                        case 1:
                        case 2:
                            this.priority = value;
                            break;
                    }
                    continue;
                }
                case 58:
                    if (this.location == null) {
                        this.location = new TimeRangeProto();
                    }
                    protoInput.readMessage(this.location);
                    continue;
                case 66:
                    if (this.activity == null) {
                        this.activity = new EmptyProto();
                    }
                    protoInput.readMessage(this.activity);
                    continue;
                case 74: {
                    // getRepeatedFieldArrayLength counts the run of consecutive field-9 entries
                    // that starts here, and the new values are added after the existing tags. The
                    // loop reads each string and then the next tag. The last string is read after
                    // the loop, so the tag that follows the run is left for the outer readTag. For
                    // 1 existing tag and a run of 2, newTags has length 3: index 1 is filled in
                    // the loop and index 2 after it.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(protoInput, 74);
                    int length = this.tags == null ? 0 : this.tags.length;
                    String[] newTags = new String[repeatedFieldArrayLength + length];
                    if (length != 0) {
                        System.arraycopy(this.tags, 0, newTags, 0, length);
                    }
                    for (; length < newTags.length - 1; length++) {
                        newTags[length] = protoInput.readString();
                        protoInput.readTag();
                    }
                    newTags[length] = protoInput.readString();
                    this.tags = newTags;
                    continue;
                }
                case 82:
                    if (this.extras == null) {
                        this.extras = new ContextLabelProto();
                    }
                    protoInput.readMessage(this.extras);
                    continue;
                default:
                    if (!storeUnknownField(protoInput, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Parses a complete byte array into a new message; input that is not valid protobuf throws
     * InvalidProtocolBufferNanoException.
     */
    public static ContextProto2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ContextProto2(), data);
    }
}
