/*
 * Holds one protobuf nano message with an optional CellTower under field 1 and a repeated
 * CellTower list under field 2, plus any unrecognized fields kept by the base class. mergeFrom
 * fills it from a stream, writeTo emits it, and computeSerializedSize must count exactly the bytes
 * writeTo emits. equals and hashCode cover the same two fields and the unknown data.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class LocationNode extends ExtendableMessageNano
{
    public CellTower origin = null;
    public CellTower[] points = CellTower.emptyArray();
    
    /**
     * No unknown data yet, and cachedSize -1 marks the serialized size as not yet computed.
     */
    public LocationNode()
    {
        unknownFieldData = null;
        cachedSize = -1;
    }
    
    private static volatile LocationNode[] emptyCache;
    /**
     * Lazily creates one zero-length array shared by every caller; the volatile field and the
     * second null check inside the lock stop two threads from each publishing their own instance.
     */
    public static LocationNode[] emptyArray()
    {
        if (emptyCache == null)
        {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null)
                    emptyCache = new LocationNode[0];
            }
        }
        return emptyCache;
    }

    public final boolean equals(Object objParam) {
        if (objParam == this)
            return true;
        if ((objParam instanceof LocationNode))
        {
            LocationNode other = (LocationNode)objParam;
            if (origin == null ? other.origin == null : origin.equals(other.origin))
                if (InternalNano.equals(points, other.points))
                    return super.unknownFieldDataEquals(other);
            return false;
        }
        else
            return false;
    }

    public final int hashCode() {
        int hash = 17;
        // Folds fields in the same order equals compares them, with multiplier 31, so messages
        // that are equal also hash alike.
        hash = 31 * hash + (origin == null ? 0 : origin.hashCode());
        hash = 31 * hash + InternalNano.hashCode(points);
        hash = 31 * hash + super.unknownFieldDataHashCode();
        return hash;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
            case 0:
                return this;
            // Tag 10 is field 1 as a length-delimited message; an existing origin is reused, so a
            // second occurrence merges into it rather than replacing it.
            case 10:
            {
                if (origin == null)
                    origin = new CellTower();
                in.readMessage(origin);
                break;
            }
            case 18:
            {
                // Counts this and the directly following entries with tag 18, then appends them
                // after any points already held; e.g. 2 held and 3 incoming gives a 5-slot array
                // with the new entries at indexes 2 to 4.
                int repeat = WireFormatNano.getRepeatedFieldArrayLength(in, 18);
                int offset = points == null ? 0 : points.length;
                CellTower[] result = new CellTower[offset + repeat];
                if (offset != 0)
                    System.arraycopy(points, 0, result, 0, offset);
                // Every entry but the last consumes the next tag here, so the tag after the run is
                // left for readTag at the top of the loop.
                for (; offset < result.length - 1; offset++) {
                    result[offset] = new CellTower();
                    in.readMessage(result[offset]);
                    in.readTag();
                }
                result[offset] = new CellTower();
                in.readMessage(result[offset]);
                points = result;
                break;
            }
            default:
                // Unrecognized tags are kept in unknownFieldData; when storeUnknownField returns
                // false, parsing stops and returns this.
                if (super.storeUnknownField(in, tag))
                    continue;
                return this;
            }
        }
    }

    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (origin != null)
            out.writeMessage(1, this.origin);
        // Null slots are skipped here and in computeSerializedSize, so the two stay in step.
        if (points != null && points.length > 0) {
            for (int i = 0; i < points.length; i++)
                if (points[i] != null)
                    out.writeMessage(2, points[i]);
        }
        super.writeTo(out);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (origin != null)
            size += CodedOutputByteBufferNano.computeMessageSize(1, origin);
        if (points != null && points.length > 0) {
            for (int i = 0; i < points.length; i++) {
                if (points[i] != null)
                    size += CodedOutputByteBufferNano.computeMessageSize(2, points[i]);
            }
        }
        return size;
    }
}
