/*
 * Holds a nano-protobuf message keyed by an int32 type, with eight nested message fields, a
 * repeated entry list and an int32 sequence. mergeFrom loops over tags, merging singular
 * sub-messages in place and appending runs of field 3 to items. It passes unrecognised tags to the
 * superclass, which stores them so they survive a round trip. writeTo and computeSerializedSize
 * walk the same fields in the same field-number order and must stay in step. equals and hashCode
 * compare and mix all ten fields plus the unknown field data.
 */
package com.google.android.location.proto;

public final class LocationSample extends com.google.protobuf.nano.ExtendableMessageNano
{

    /**
     * Shared zero-length array handed out by emptyArray; it is volatile, so a thread that sees it
     * non-null also sees the fully built array.
     */
    private static volatile LocationSample _emptyArray[];
    public CellHolder extra;
    /**
     * extraPosition and header share the type LocationReport3 but are distinct fields, numbers 8
     * and 2.
     */
    public LocationReport3 extraPosition;
    public ReportBatch gpsInfo;
    public LocationReport6 sensorInfo;
    public Batch cellInfo;
    public Integer sequence;
    public ReportEntry items[];
    public LocationReport3 header;
    /**
     * mergeFrom accepts only the values 0 to 29, 100 and 101 for type; any other value leaves the
     * field unchanged.
     */
    public Integer type;
    public LongSamples wifiInfo;

    public LocationSample()
    {
        type = null;
        header = null;
        items = ReportEntry.emptyArray();
        sequence = null;
        cellInfo = null;
        wifiInfo = null;
        gpsInfo = null;
        extraPosition = null;
        sensorInfo = null;
        extra = null;
        unknownFieldData = null;
        cachedSize = -1;
    }

    public static LocationSample[] emptyArray()
    {
        // Double-checked locking: the unsynchronised test skips the lock once the array is set,
        // and the second test under the lock stops two threads from both creating it.
        if(_emptyArray == null)
            synchronized(com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK)
            {
                if(_emptyArray == null)
                    _emptyArray = new LocationSample[0];
            }
        return _emptyArray;
    }

    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
    {
	    int v;
		int i;
		for(;;) {
	        v = input.readTag();
			switch(v) {
				case 0x0:
	        		return this;
		        case 8:
		        	// unknown enum values are skipped
		        	v = input.readInt32();
					switch(v) {
						default:
						break;
						case 0x0:
						case 0x1:
						case 0x2:
						case 0x3:
						case 0x4:
						case 0x5:
						case 0x6:
						case 0x7:
						case 0x8:
						case 0x9:
						case 0xa:
						case 0xb:
						case 0xc:
						case 0xd:
						case 0xe:
						case 0xf:
						case 0x10:
						case 0x11:
						case 0x12:
						case 0x13:
						case 0x14:
						case 0x15:
						case 0x16:
						case 0x17:
						case 0x18:
						case 0x19:
						case 0x1a:
						case 0x1b:
						case 0x1c:
						case 0x1d:
						case 0x64:
						case 0x65:
						type = Integer.valueOf(v);
						break;
					}
					break;
		        case 18: // '\022'
		            if(header == null)
		                header = new LocationReport3();
		            input.readMessage(header);
		            break;
		        case 26: // '\032'
		            // append the repeated elements to the existing array
		            i = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
		            int j;
		            if(items == null)
		                j = 0;
            	else
		                j = items.length;
					int i1;
		            // With one existing item and 2 new tags, the array has length 3: slot 0 is
		            // copied, slot 1 is read in the loop, and slot 2 is read after it.
		            ReportEntry areportentry[] = new ReportEntry[i1 = i + j];
		            if(j != 0)
		                System.arraycopy(items, 0, areportentry, 0, j);
		            for(; j < i1 - 1; j++)
		            {
		                areportentry[j] = new ReportEntry();
		                input.readMessage(areportentry[j]);
		                // Consumes the next field 3 tag; the final element leaves the tag after it
		                // for the outer loop.
		                input.readTag();
		            }
		
		            areportentry[j] = new ReportEntry();
		            input.readMessage(areportentry[j]);
		            items = areportentry;
		            break;
		        case 32: // ' '
		            // Tag 32 is field 4 with varint wire type; the last occurrence wins.
		            sequence = Integer.valueOf(input.readInt32());
		            break;
		        // Tags run 50 to 90 for fields 6 to 11; field 5 (tag 40 or 42) has no case here,
		        // so it falls to default and is kept as unknown data.
		        case 50: // '2'
		            if(cellInfo == null)
		                cellInfo = new Batch();
		            input.readMessage(cellInfo);
		            break;
		        case 58: // ':'
		            if(wifiInfo == null)
		                wifiInfo = new LongSamples();
		            input.readMessage(wifiInfo);
		            break;
		        case 66: // 'B'
		            if(extraPosition == null)
		                extraPosition = new LocationReport3();
		            input.readMessage(extraPosition);
		            break;
		        case 74: // 'J'
		            if(gpsInfo == null)
		                gpsInfo = new ReportBatch();
		            input.readMessage(gpsInfo);
		            break;
		        case 82: // 'R'
		            if(sensorInfo == null)
		                sensorInfo = new LocationReport6();
		            input.readMessage(sensorInfo);
		            break;
		        case 90: // 'Z'
		            if(extra == null)
		                extra = new CellHolder();
		            input.readMessage(extra);
		            break;
		
				default:
		        	// Unknown tags are stored for re-emission by writeTo; a false result stops
		        	// parsing and returns the message read so far.
		        	if(!super.storeUnknownField(input, v))
		            	return this;
				break;
			}
		}
    }

    public final boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof LocationSample))
            return false;
        LocationSample locationsample = (LocationSample)obj;
        // Each singular field matches when both are null or both are equal; items is compared
        // element by element through InternalNano.
        if(type == null ? locationsample.type != null : !type.equals(locationsample.type))
            return false;
        if(header == null ? locationsample.header != null : !header.equals(locationsample.header))
            return false;
        if(!com.google.protobuf.nano.InternalNano.equals(items, locationsample.items))
            return false;
        if(sequence == null ? locationsample.sequence != null : !sequence.equals(locationsample.sequence))
            return false;
        if(cellInfo == null ? locationsample.cellInfo != null : !cellInfo.equals(locationsample.cellInfo))
            return false;
        if(wifiInfo == null ? locationsample.wifiInfo != null : !wifiInfo.equals(locationsample.wifiInfo))
            return false;
        if(gpsInfo == null ? locationsample.gpsInfo != null : !gpsInfo.equals(locationsample.gpsInfo))
            return false;
        if(extraPosition == null ? locationsample.extraPosition != null : !extraPosition.equals(locationsample.extraPosition))
            return false;
        if(sensorInfo == null ? locationsample.sensorInfo != null : !sensorInfo.equals(locationsample.sensorInfo))
            return false;
        if(extra == null ? locationsample.extra != null : !extra.equals(locationsample.extra))
            return false;
        return super.unknownFieldDataEquals(locationsample);
    }

    public final int hashCode()
    {
        int i12;
        if(type == null)
            i12 = 0;
        else
            i12 = type.intValue();
        // 527 = 17 * 31 seeds the hash; type uses intValue, which equals its Integer hash, and
        // null fields count as 0.
        int j = 527 + i12;
        int k;
        if(header == null)
            k = 0;
        else
            k = header.hashCode();
        int l = (j * 31 + k) * 31 + com.google.protobuf.nano.InternalNano.hashCode(items);
        int i1;
        if(sequence == null)
            i1 = 0;
        else
            i1 = sequence.hashCode();
        int j1 = l * 31 + i1;
        int k1;
        if(cellInfo == null)
            k1 = 0;
        else
            k1 = cellInfo.hashCode();
        int l1 = j1 * 31 + k1;
        int i2;
        if(wifiInfo == null)
            i2 = 0;
        else
            i2 = wifiInfo.hashCode();
        int j2 = l1 * 31 + i2;
        int k2;
        if(gpsInfo == null)
            k2 = 0;
        else
            k2 = gpsInfo.hashCode();
        int l2 = j2 * 31 + k2;
        int i3;
        if(extraPosition == null)
            i3 = 0;
        else
            i3 = extraPosition.hashCode();
        int j3 = l2 * 31 + i3;
        int k3;
        if(sensorInfo == null)
            k3 = 0;
        else
            k3 = sensorInfo.hashCode();
        int l3 = j3 * 31 + k3;
        int i4;
        if(extra != null)
            i4 = extra.hashCode();
        else
            i4 = 0;
        return (l3 * 31 + i4) * 31 + super.unknownFieldDataHashCode();
    }

    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
    {
        // type is written with no null check, and the constructor leaves it null, so type must be
        // set before writeTo or a NullPointerException is thrown.
        output.writeInt32(1, type.intValue());
        if(header != null)
            output.writeMessage(2, header);
        if(items != null && items.length > 0)
        {
            for(int i = 0; i < items.length; i++)
            {
                ReportEntry reportentry = items[i];
                // Null slots in items are skipped, matching computeSerializedSize.
                if(reportentry != null)
                    output.writeMessage(3, reportentry);
            }

        }
        if(sequence != null)
            output.writeInt32(4, sequence.intValue());
        if(cellInfo != null)
            output.writeMessage(6, cellInfo);
        if(wifiInfo != null)
            output.writeMessage(7, wifiInfo);
        // Output follows field-number order, so extraPosition (8) precedes gpsInfo (9) even though
        // they are checked in a different order in equals.
        if(extraPosition != null)
            output.writeMessage(8, extraPosition);
        if(gpsInfo != null)
            output.writeMessage(9, gpsInfo);
        if(sensorInfo != null)
            output.writeMessage(10, sensorInfo);
        if(extra != null)
            output.writeMessage(11, extra);
        // Unknown fields read by mergeFrom are written last by the superclass.
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        // type is sized unconditionally to match writeTo, with the same requirement that it be
        // non-null.
        i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, type.intValue());
        if(header != null)
            i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, header);
        if(items != null && items.length > 0)
        {
            for(int j = 0; j < items.length; j++)
            {
                ReportEntry reportentry = items[j];
                if(reportentry != null)
                    i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(3, reportentry);
            }

        }
        if(sequence != null)
            i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(4, sequence.intValue());
        if(cellInfo != null)
            i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(6, cellInfo);
        if(wifiInfo != null)
            i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(7, wifiInfo);
        if(extraPosition != null)
            i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(8, extraPosition);
        if(gpsInfo != null)
            i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(9, gpsInfo);
        if(sensorInfo != null)
            i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(10, sensorInfo);
        if(extra != null)
            i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(11, extra);
        // The total includes the superclass's unknown-field size, counted first.
        return i;
    }
}
