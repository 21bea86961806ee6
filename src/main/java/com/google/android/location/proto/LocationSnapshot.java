/*
 * Holds a protobuf nano message with four repeated CellTower lists under fields 1 to 4, an
 * optional string label under field 5 and an optional TimestampSeries under field 6, plus
 * unrecognized fields kept by the base class. Since the four lists share one element type, only
 * the field number decides where an entry lands; a CellTower read under tag 26 goes to transfers.
 * mergeFrom appends to the lists and merges into extras, writeTo emits fields in number order and
 * then the unknown data, and computeSerializedSize must match writeTo byte for byte.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class LocationSnapshot extends ExtendableMessageNano
{
    /**
     * Each list starts as the shared empty CellTower array rather than null.
     */
    public CellTower[] routes = CellTower.emptyArray();
    public CellTower[] stops = CellTower.emptyArray();
    public CellTower[] transfers = CellTower.emptyArray();
    public CellTower[] segments = CellTower.emptyArray();
    public String label = null;
    public TimestampSeries extras = null;
    
    /**
     * Begins with no unknown data and cachedSize -1, meaning the size has not been computed.
     */
    public LocationSnapshot()
    {
        unknownFieldData = null;
        cachedSize = -1;
    }

    public final boolean equals(Object objParam) {
        if (objParam == this)
            return true;
        if ((objParam instanceof LocationSnapshot))
        {
            LocationSnapshot other = (LocationSnapshot)objParam;
            // Checks routes, stops, transfers and segments in that order, then label and extras,
            // then unknown field data; any mismatch returns false.
            if (InternalNano.equals(routes, other.routes))
                if (InternalNano.equals(stops, other.stops))
                    if (InternalNano.equals(transfers, other.transfers))
                        if (InternalNano.equals(segments, other.segments))
                            if (label == null ? other.label == null : label.equals(other.label))
                                if (extras == null ? other.extras == null : extras.equals(other.extras))
                                    return super.unknownFieldDataEquals(other);
            return false;
        }
        else
            return false;
    }

    public final int hashCode() {
        int hash = 17;
        // Keep this field order in step with equals so equal snapshots hash alike.
        hash = 31 * hash + InternalNano.hashCode(routes);
        hash = 31 * hash + InternalNano.hashCode(stops);
        hash = 31 * hash + InternalNano.hashCode(transfers);
        hash = 31 * hash + InternalNano.hashCode(segments);
        hash = 31 * hash + (label == null ? 0 : label.hashCode());
        hash = 31 * hash + (extras == null ? 0 : extras.hashCode());
        hash = 31 * hash + super.unknownFieldDataHashCode();
        return hash;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            // Tag 0 marks the end of the input and returns the filled message.
            int tag = in.readTag();
            switch (tag) {
            case 0:
                return this;
            case 10:
            {
                // Counts this tag-10 entry and any that directly follow. With 3 routes held and 1
                // arriving, result has 4 slots, the loop body does not run, and index 3 is parsed
                // after the loop.
                int repeat = WireFormatNano.getRepeatedFieldArrayLength(in, 10);
                int offset = routes == null ? 0 : routes.length;
                CellTower[] result = new CellTower[offset + repeat];
                if (offset != 0)
                    System.arraycopy(routes, 0, result, 0, offset);
                // The extra readTag consumes the repeated tag before each following entry, leaving
                // the tag after the run for the top of the loop.
                for (; offset < result.length - 1; offset++) {
                    result[offset] = new CellTower();
                    in.readMessage(result[offset]);
                    in.readTag();
                }
                result[offset] = new CellTower();
                in.readMessage(result[offset]);
                routes = result;
                break;
            }
            case 18:
            {
                // Stops, transfers and segments repeat the same append steps with their own tags
                // 18, 26 and 34.
                int repeat = WireFormatNano.getRepeatedFieldArrayLength(in, 18);
                int offset = stops == null ? 0 : stops.length;
                CellTower[] result = new CellTower[offset + repeat];
                if (offset != 0)
                    System.arraycopy(stops, 0, result, 0, offset);
                for (; offset < result.length - 1; offset++) {
                    result[offset] = new CellTower();
                    in.readMessage(result[offset]);
                    in.readTag();
                }
                result[offset] = new CellTower();
                in.readMessage(result[offset]);
                stops = result;
                break;
            }
            case 26:
            {
                int repeat = WireFormatNano.getRepeatedFieldArrayLength(in, 26);
                int offset = transfers == null ? 0 : transfers.length;
                CellTower[] result = new CellTower[offset + repeat];
                if (offset != 0)
                    System.arraycopy(transfers, 0, result, 0, offset);
                for (; offset < result.length - 1; offset++) {
                    result[offset] = new CellTower();
                    in.readMessage(result[offset]);
                    in.readTag();
                }
                result[offset] = new CellTower();
                in.readMessage(result[offset]);
                transfers = result;
                break;
            }
            case 34:
            {
                int repeat = WireFormatNano.getRepeatedFieldArrayLength(in, 34);
                int offset = segments == null ? 0 : segments.length;
                CellTower[] result = new CellTower[offset + repeat];
                if (offset != 0)
                    System.arraycopy(segments, 0, result, 0, offset);
                for (; offset < result.length - 1; offset++) {
                    result[offset] = new CellTower();
                    in.readMessage(result[offset]);
                    in.readTag();
                }
                result[offset] = new CellTower();
                in.readMessage(result[offset]);
                segments = result;
                break;
            }
            case 42:
                // A second label in the stream overwrites the first.
                label = in.readString();
                break;
            case 50:
                // extras is created once and reused, so later occurrences of field 6 merge into
                // it.
                if (extras == null)
                    extras = new TimestampSeries();
                in.readMessage(extras);
                break;
            default:
                // Unknown tags are kept for re-emission; a false return ends the parse early.
                if (super.storeUnknownField(in, tag))
                    continue;
                return this;
            }
        }
    }

    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // Null entries in any list are skipped both here and in the size count.
        if (routes != null && routes.length > 0) {
            for (int i = 0; i < routes.length; i++)
                if (routes[i] != null)
                    out.writeMessage(1, routes[i]);
        }
        if (stops != null && stops.length > 0) {
            for (int i = 0; i < stops.length; i++)
                if (stops[i] != null)
                    out.writeMessage(2, stops[i]);
        }
        if (transfers != null && transfers.length > 0) {
            for (int i = 0; i < transfers.length; i++)
                if (transfers[i] != null)
                    out.writeMessage(3, transfers[i]);
        }
        if (segments != null && segments.length > 0) {
            for (int i = 0; i < segments.length; i++)
                if (segments[i] != null)
                    out.writeMessage(4, segments[i]);
        }
        if (label != null)
            out.writeString(5, label);
        if (extras != null)
            out.writeMessage(6, extras);
        // Unknown data is written after all known fields.
        super.writeTo(out);
    }

    protected final int computeSerializedSize() {
        // Begins with the unknown data size and adds each non-null element's tagged,
        // length-prefixed size.
        int size = super.computeSerializedSize();
        if (routes != null && routes.length > 0) {
            for (int i = 0; i < routes.length; i++) {
                if (routes[i] != null)
                    size += CodedOutputByteBufferNano.computeMessageSize(1, routes[i]);
            }
        }
        if (stops != null && stops.length > 0) {
            for (int i = 0; i < stops.length; i++) {
                if (stops[i] != null)
                    size += CodedOutputByteBufferNano.computeMessageSize(2, stops[i]);
            }
        }
        if (transfers != null && transfers.length > 0) {
            for (int i = 0; i < transfers.length; i++) {
                if (transfers[i] != null)
                    size += CodedOutputByteBufferNano.computeMessageSize(3, transfers[i]);
            }
        }
        if (segments != null && segments.length > 0) {
            for (int i = 0; i < segments.length; i++) {
                if (segments[i] != null)
                    size += CodedOutputByteBufferNano.computeMessageSize(4, segments[i]);
            }
        }
        if (label != null)
            size += CodedOutputByteBufferNano.computeStringSize(5, label);
        // Counts the nested series with its tag and length prefix, as writeMessage emits it under
        // field 6.
        if (extras != null)
            size += CodedOutputByteBufferNano.computeMessageSize(6, extras);
        return size;
    }
}
