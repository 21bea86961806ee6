/*
 * Holds a protobuf nano message with four repeated message lists (fields 1 to 4), an optional
 * string label (field 5) and an optional SampleBatch (field 6), with unrecognized fields kept by
 * the base class. mergeFrom reads tags until the stream ends and appends to or merges into what is
 * already held, so calling it twice on one instance accumulates both inputs. writeTo emits the
 * fields in number order, then the unknown data, and computeSerializedSize must add up exactly
 * those bytes. equals and hashCode cover the same six fields plus the unknown data.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class LocationReport6 extends ExtendableMessageNano
{
    /**
     * Repeated fields start as shared empty arrays rather than null, though every method below
     * also accepts null.
     */
    public SensorReading2[] sensorReadings = SensorReading2.emptyArray();
    public LocationNode[] nodes = LocationNode.emptyArray();
    public CellTowerSet[] beacons = CellTowerSet.getEmptyArray();
    public Reading[] sessions = Reading.emptyArray();
    public String label = null;
    public SampleBatch metadata = null;
    
    /**
     * cachedSize -1 marks the serialized size as not yet computed.
     */
    public LocationReport6()
    {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final boolean equals(Object objParam) {
        if (objParam == this)
            return true;
        if ((objParam instanceof LocationReport6))
        {
            LocationReport6 other = (LocationReport6)objParam;
            // Compares fields in declaration order and falls to false at the first mismatch;
            // unknown field data takes part, so two messages that differ only in unrecognized
            // fields are not equal.
            if (InternalNano.equals(sensorReadings, other.sensorReadings))
                if (InternalNano.equals(nodes, other.nodes))
                    if (InternalNano.equals(beacons, other.beacons))
                        if (InternalNano.equals(sessions, other.sessions))
                            if (label == null ? other.label == null : label.equals(other.label))
                                if (metadata == null ? other.metadata == null : metadata.equals(other.metadata))
                                    return super.unknownFieldDataEquals(other);
            return false;
        }
        else
            return false;
    }

    public final int hashCode() {
        int hash = 17;
        // Fields are folded in the same order equals checks them; a field added to one method must
        // be added to the other.
        hash = 31 * hash + InternalNano.hashCode(sensorReadings);
        hash = 31 * hash + InternalNano.hashCode(nodes);
        hash = 31 * hash + InternalNano.hashCode(beacons);
        hash = 31 * hash + InternalNano.hashCode(sessions);
        hash = 31 * hash + (label == null ? 0 : label.hashCode());
        hash = 31 * hash + (metadata == null ? 0 : metadata.hashCode());
        hash = 31 * hash + super.unknownFieldDataHashCode();
        return hash;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            // Each tag is field number times 8 plus wire type: 10, 18, 26 and 34 are fields 1 to 4
            // as length-delimited messages, 42 is field 5 and 50 is field 6.
            int tag = in.readTag();
            switch (tag) {
            case 0:
                return this;
            case 10:
            {
                // The count covers this entry and the consecutive ones with tag 10. With 1 reading
                // held and 2 arriving, result has 3 slots, index 0 is copied and indexes 1 and 2
                // are parsed.
                int repeat = WireFormatNano.getRepeatedFieldArrayLength(in, 10);
                int offset = this.sensorReadings == null ? 0 : this.sensorReadings.length;
                SensorReading2[] result = new SensorReading2[offset + repeat];
                if (offset != 0)
                    System.arraycopy(this.sensorReadings, 0, result, 0, offset);
                // readTag between entries steps past the next repeated tag; the last entry skips
                // it so the loop's own readTag sees the following field.
                for (; offset < result.length - 1; offset++) {
                    result[offset] = new SensorReading2();
                    in.readMessage(result[offset]);
                    in.readTag();
                }
                result[offset] = new SensorReading2();
                in.readMessage(result[offset]);
                this.sensorReadings = result;
                break;
            }
            case 18:
            {
                // Same append pattern as field 1; each LocationNode parses its own nested origin
                // and points.
                int repeat = WireFormatNano.getRepeatedFieldArrayLength(in, 18);
                int offset = this.nodes == null ? 0 : this.nodes.length;
                LocationNode[] result = new LocationNode[offset + repeat];
                if (offset != 0)
                    System.arraycopy(this.nodes, 0, result, 0, offset);
                for (; offset < result.length - 1; offset++) {
                    result[offset] = new LocationNode();
                    in.readMessage(result[offset]);
                    in.readTag();
                }
                result[offset] = new LocationNode();
                in.readMessage(result[offset]);
                this.nodes = result;
                break;
            }
            case 26:
            {
                // An interleaved run of another field between two tag-26 runs is handled on its
                // own pass, and the second run still appends after the first.
                int repeat = WireFormatNano.getRepeatedFieldArrayLength(in, 26);
                int offset = this.beacons == null ? 0 : this.beacons.length;
                CellTowerSet[] result = new CellTowerSet[offset + repeat];
                if (offset != 0)
                    System.arraycopy(this.beacons, 0, result, 0, offset);
                for (; offset < result.length - 1; offset++) {
                    result[offset] = new CellTowerSet();
                    in.readMessage(result[offset]);
                    in.readTag();
                }
                result[offset] = new CellTowerSet();
                in.readMessage(result[offset]);
                this.beacons = result;
                break;
            }
            case 34:
            {
                int repeat = WireFormatNano.getRepeatedFieldArrayLength(in, 34);
                int offset = this.sessions == null ? 0 : this.sessions.length;
                Reading[] result = new Reading[offset + repeat];
                if (offset != 0)
                    System.arraycopy(this.sessions, 0, result, 0, offset);
                for (; offset < result.length - 1; offset++) {
                    result[offset] = new Reading();
                    in.readMessage(result[offset]);
                    in.readTag();
                }
                result[offset] = new Reading();
                in.readMessage(result[offset]);
                this.sessions = result;
                break;
            }
            // A later occurrence of field 5 replaces the earlier string instead of joining it.
            case 42:
                this.label = in.readString();
                break;
            case 50:
                // An existing metadata object is reused, so repeated occurrences of field 6 merge
                // into one message.
                if (this.metadata == null)
                    this.metadata = new SampleBatch();
                in.readMessage(this.metadata);
                break;
            default:
                // Unrecognized tags are stored for re-emission; a false return ends parsing.
                if (super.storeUnknownField(in, tag))
                    continue;
                return this;
            }
        }
    }

    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // Null elements are skipped, so a partly filled array writes only its set entries.
        if (this.sensorReadings != null && this.sensorReadings.length > 0) {
            for (int i = 0; i < this.sensorReadings.length; i++)
                if (this.sensorReadings[i] != null)
                    out.writeMessage(1, this.sensorReadings[i]);
        }
        if (this.nodes != null && this.nodes.length > 0) {
            for (int i = 0; i < this.nodes.length; i++)
                if (this.nodes[i] != null)
                    out.writeMessage(2, this.nodes[i]);
        }
        if (this.beacons != null && this.beacons.length > 0) {
            for (int i = 0; i < this.beacons.length; i++)
                if (this.beacons[i] != null)
                    out.writeMessage(3, this.beacons[i]);
        }
        if (this.sessions != null && this.sessions.length > 0) {
            for (int i = 0; i < this.sessions.length; i++)
                if (this.sessions[i] != null)
                    out.writeMessage(4, this.sessions[i]);
        }
        if (this.label != null)
            out.writeString(5, this.label);
        if (this.metadata != null)
            out.writeMessage(6, this.metadata);
        // Unknown fields go out last, after all known fields.
        super.writeTo(out);
    }

    protected final int computeSerializedSize() {
        // Starts from the size of the stored unknown fields and must count exactly what writeTo
        // emits, including skipping the same null elements.
        int size = super.computeSerializedSize();
        if (this.sensorReadings != null && this.sensorReadings.length > 0) {
            for (int i = 0; i < this.sensorReadings.length; i++) {
                if (this.sensorReadings[i] != null)
                    size += CodedOutputByteBufferNano.computeMessageSize(1, this.sensorReadings[i]);
            }
        }
        if (this.nodes != null && this.nodes.length > 0) {
            for (int i = 0; i < this.nodes.length; i++) {
                if (this.nodes[i] != null)
                    size += CodedOutputByteBufferNano.computeMessageSize(2, this.nodes[i]);
            }
        }
        if (this.beacons != null && this.beacons.length > 0) {
            for (int i = 0; i < this.beacons.length; i++) {
                if (this.beacons[i] != null)
                    size += CodedOutputByteBufferNano.computeMessageSize(3, this.beacons[i]);
            }
        }
        if (this.sessions != null && this.sessions.length > 0) {
            for (int i = 0; i < this.sessions.length; i++) {
                if (this.sessions[i] != null)
                    size += CodedOutputByteBufferNano.computeMessageSize(4, this.sessions[i]);
            }
        }
        // Counts tag, length prefix and encoded bytes for the label, matching writeString under
        // field 5.
        if (this.label != null)
            size += CodedOutputByteBufferNano.computeStringSize(5, this.label);
        if (this.metadata != null)
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.metadata);
        return size;
    }
}
