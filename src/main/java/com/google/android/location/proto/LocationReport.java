/*
 * Holds one nano-protobuf report message and converts it to and from the wire format. mergeFrom
 * reads tags until the input ends, merging singular sub-messages in place and appending runs of
 * elements to the three repeated arrays. It hands any unrecognised tag to the superclass, so that
 * data survives a round trip. writeTo emits the set fields in ascending field number, and
 * computeSerializedSize must add up exactly the same fields under the same numbers. equals and
 * hashCode cover the same nine fields plus the stored unknown field data.
 */
package com.google.android.location.proto;

public final class LocationReport extends com.google.protobuf.nano.ExtendableMessageNano
{

    public com.google.android.location.data.Location2 location;
    public GeoSample config;
    /**
     * mode holds field 2048, and mergeFrom keeps only the values 1 to 6 and 8 to 10, so a parsed 7
     * or 11 leaves the previous value in place.
     */
    public Integer mode;
    public Entry entries[];
    public LocationReport5 header;
    public LocationReport2 samples[];
    public LocationReport7 events[];
    /**
     * source is field 7, an int32 varint; null means the field is absent, and writeTo then writes
     * nothing for it.
     */
    public Integer source;
    public StringPair3 summary;

    public LocationReport()
    {
        header = null;
        // The repeated fields start as shared zero-length arrays rather than null, so mergeFrom
        // appends to a length of 0 and writeTo simply skips them.
        entries = Entry.emptyArray();
        summary = null;
        samples = LocationReport2.emptyArray();
        events = LocationReport7.emptyArray();
        config = null;
        source = null;
        location = null;
        mode = null;
        unknownFieldData = null;
        // -1 marks the cached serialized size as not yet computed.
        cachedSize = -1;
    }

    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
    {
    	int v;
    	int i, idx;
		for(;;) {
	        // Each tag packs the field number and the wire type as (number << 3) | type, so tag 10
	        // is field 1 with wire type 2 (length-delimited); 0 means the input has ended.
	        v = input.readTag();
			switch(v) {
				case 0x0:
        			return this;
			    case 10: // '\n'
			        if(header == null)
			            header = new LocationReport5();
			        // A repeated occurrence of field 1 merges into the existing header instead of
			        // replacing it.
			        input.readMessage(header);
			        break;
			
			    case 18: // '\022'
			        // append the repeated elements to the existing array
			        i = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
			        int j;
			        if(entries == null)
			            j = 0;
			        else
			            j = entries.length;
					int i1;
			        // With 2 existing entries and a run of 3, the new array has length 5: slots 0
			        // and 1 are copied, slots 2 and 3 are read in the loop, and slot 4 is read
			        // after it.
			        Entry aentry[] = new Entry[i1 = i + j];
			        if(j != 0)
			            System.arraycopy(entries, 0, aentry, 0, j);
			        for(; j < i1 - 1; j++)
			        {
			            aentry[j] = new Entry();
			            input.readMessage(aentry[j]);
			            // Consumes the tag of the next element in the run; the last element skips
			            // this step because the outer loop reads the tag that follows it.
			            input.readTag();
			        }
			
			        aentry[j] = new Entry();
			        input.readMessage(aentry[j]);
			        entries = aentry;
			        break;
			
			    case 26: // '\032'
			        if(summary == null)
			            summary = new StringPair3();
			        input.readMessage(summary);
			        break;
			
			    case 34: // '"'
			        // Same append scheme as field 2, applied to the run of field 4 samples.
			        i = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 34);
			        int k;
			        if(samples == null)
			            k = 0;
			        else
			            k = samples.length;
					int i2;
			        LocationReport2 alocationreport2[] = new LocationReport2[i2 = i + k];
			        if(k != 0)
			            System.arraycopy(samples, 0, alocationreport2, 0, k);
			        for(; k < i2 - 1; k++)
			        {
			            alocationreport2[k] = new LocationReport2();
			            input.readMessage(alocationreport2[k]);
			            input.readTag();
			        }
			
			        alocationreport2[k] = new LocationReport2();
			        input.readMessage(alocationreport2[k]);
			        samples = alocationreport2;
			        break;
			
			    case 42: // '*'
			        // Same append scheme again, for the run of field 5 events.
			        i = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 42);
			        int l;
			        if(events == null)
			            l = 0;
			        else
			            l = events.length;
					int i3;
			        LocationReport7 alocationreport7[] = new LocationReport7[i3 = i + l];
			        if(l != 0)
			            System.arraycopy(events, 0, alocationreport7, 0, l);
			        for(; l < i3 - 1; l++)
			        {
			            alocationreport7[l] = new LocationReport7();
			            input.readMessage(alocationreport7[l]);
			            input.readTag();
			        }
			
			        alocationreport7[l] = new LocationReport7();
			        input.readMessage(alocationreport7[l]);
			        events = alocationreport7;
			        break;
			
			    case 50: // '2'
			        if(config == null)
			            config = new GeoSample();
			        input.readMessage(config);
			        break;
			
			    case 56: // '8'
			        // Tag 56 is field 7 with varint wire type; a later occurrence overwrites the
			        // earlier value.
			        source = Integer.valueOf(input.readInt32());
			        break;
			
			    // 2058 is field 257 as a length-delimited message: 257 << 3 = 2056, plus wire type
			    // 2.
			    case 2058: 
			        if(location == null)
			            location = new com.google.android.location.data.Location2();
			        input.readMessage(location);
			        break;
			
			    // 16384 is field 2048 with varint wire type: 2048 << 3 = 16384, plus wire type 0.
			    case 16384: 
			        // unknown enum values are skipped
			        idx = input.readInt32();
			        switch(idx) {
			            case 1: // '\001'
			            case 2: // '\002'
			            case 3: // '\003'
			            case 4: // '\004'
			            case 5: // '\005'
			            case 6: // '\006'
			            case 8: // '\b'
			            case 9: // '\t'
			            case 10: // '\n'
			                mode = Integer.valueOf(idx);
						break;
			        }
			        break;
			
				default:
			        // Unrecognised tags are kept in unknownFieldData so that writeTo re-emits
			        // them; a false result ends parsing and returns this message as read so far.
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
        if(!(obj instanceof LocationReport))
            return false;
        LocationReport locationreport = (LocationReport)obj;
        // Singular fields match when both are null or both are equal; repeated arrays are compared
        // element by element through InternalNano.
        if(header == null ? locationreport.header != null : !header.equals(locationreport.header))
            return false;
        if(!com.google.protobuf.nano.InternalNano.equals(entries, locationreport.entries))
            return false;
        if(summary == null ? locationreport.summary != null : !summary.equals(locationreport.summary))
            return false;
        if(!com.google.protobuf.nano.InternalNano.equals(samples, locationreport.samples))
            return false;
        if(!com.google.protobuf.nano.InternalNano.equals(events, locationreport.events))
            return false;
        if(config == null ? locationreport.config != null : !config.equals(locationreport.config))
            return false;
        if(source == null ? locationreport.source != null : !source.equals(locationreport.source))
            return false;
        if(location == null ? locationreport.location != null : !location.equals(locationreport.location))
            return false;
        if(mode == null ? locationreport.mode != null : !mode.equals(locationreport.mode))
            return false;
        return super.unknownFieldDataEquals(locationreport);
    }

    public final int hashCode()
    {
        int j1;
        if(header == null)
            j1 = 0;
        else
            j1 = header.hashCode();
        // 527 is 17 * 31, the seed before the first field; each later field multiplies the running
        // value by 31 and adds its own hash, with null counting as 0.
        int i2 = (527 + j1) * 31 + com.google.protobuf.nano.InternalNano.hashCode(entries);
        int j2;
        if(summary == null)
            j2 = 0;
        else
            j2 = summary.hashCode();
        int k2 = (i2 * 31 + j2) * 31 + com.google.protobuf.nano.InternalNano.hashCode(samples);
        k2 = k2 * 31 + com.google.protobuf.nano.InternalNano.hashCode(events);
        int l2;
        if(config == null)
            l2 = 0;
        else
            l2 = config.hashCode();
        int i3 = k2 * 31 + l2;
        int j3;
        if(source == null)
            j3 = 0;
        else
            j3 = source.hashCode();
        int k3 = i3 * 31 + j3;
        int l3;
        if(location == null)
            l3 = 0;
        else
            l3 = location.hashCode();
        int i4 = k3 * 31 + l3;
        int j4;
        // intValue equals Integer.hashCode, so this branch agrees with the null-or-hashCode
        // pattern used for the other fields.
        if(mode != null)
            j4 = mode.intValue();
        else
            j4 = 0;
        return (i4 * 31 + j4) * 31 + super.unknownFieldDataHashCode();
    }

    /**
     * Null slots in the repeated arrays are skipped, and unknown fields are appended last by the
     * superclass.
     */
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
    {
        if(header != null)
            output.writeMessage(1, header);
        if(entries != null && entries.length > 0)
        {
            for(int i = 0; i < entries.length; i++)
            {
                Entry entry = entries[i];
                if(entry != null)
                    output.writeMessage(2, entry);
            }

        }
        if(summary != null)
            output.writeMessage(3, summary);
        if(samples != null && samples.length > 0)
        {
            for(int j = 0; j < samples.length; j++)
            {
                LocationReport2 locationreport2 = samples[j];
                if(locationreport2 != null)
                    output.writeMessage(4, locationreport2);
            }

        }
        if(events != null && events.length > 0)
        {
            for(int k = 0; k < events.length; k++)
            {
                LocationReport7 locationreport7 = events[k];
                if(locationreport7 != null)
                    output.writeMessage(5, locationreport7);
            }

        }
        if(config != null)
            output.writeMessage(6, config);
        if(source != null)
            output.writeInt32(7, source.intValue());
        if(location != null)
            output.writeMessage(257, location);
        if(mode != null)
            output.writeInt32(2048, mode.intValue());
        super.writeTo(output);
    }

    /**
     * Must count exactly the fields and numbers that writeTo emits, skipping the same null array
     * slots; otherwise the length prefixes would disagree with the bytes actually written.
     */
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if(header != null)
            i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, header);
        if(entries != null && entries.length > 0)
        {
            for(int j = 0; j < entries.length; j++)
            {
                Entry entry = entries[j];
                if(entry != null)
                    i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, entry);
            }

        }
        if(summary != null)
            i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(3, summary);
        if(samples != null && samples.length > 0)
        {
            for(int k = 0; k < samples.length; k++)
            {
                LocationReport2 locationreport2 = samples[k];
                if(locationreport2 != null)
                    i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(4, locationreport2);
            }

        }
        if(events != null && events.length > 0)
        {
            for(int l = 0; l < events.length; l++)
            {
                LocationReport7 locationreport7 = events[l];
                if(locationreport7 != null)
                    i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(5, locationreport7);
            }

        }
        if(config != null)
            i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(6, config);
        if(source != null)
            i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(7, source.intValue());
        if(location != null)
            i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(257, location);
        if(mode != null)
            i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(2048, mode.intValue());
        return i;
    }
}
