/*
 * Describes one element with an optional name, nested Dimensions, a kind limited to 1 or 2, and a
 * nested BoundingBox, as protobuf nano fields 1 to 4. mergeFrom fills the fields and parses nested
 * messages into objects it already holds. writeTo emits only non-null fields, and
 * computeSerializedSize mirrors writeTo so the counted size matches the bytes written.
 */
package com.google.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ElementInfo extends ExtendableMessageNano
{
	
	public String name;
	public Dimensions size;
	public Integer kind;
	public BoundingBox bounds;
	
	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException
    {
        while (true) {
            int tag;

            switch (tag = in.readTag()) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (length-delimited); 18 and 34 are fields 2
                // and 4 of the same type, and 24 is field 3 as a varint.
                case 10:
                	this.name = in.readString();
                    break;
                case 18:
                	// Reusing an existing Dimensions means a second occurrence of field 2 merges
                	// into the first instead of replacing it, as protobuf requires for embedded
                	// messages.
                	if (this.size == null) {
                		this.size = new Dimensions();
                	}
                	in.readMessage(this.size);
                	break;
                case 24:
                {
                    // Values other than 1 and 2 are dropped.
	            	int tmp;
	                // An out-of-range value, for example 5, is read and discarded, leaving kind as
	                // it was and storing nothing in the unknown fields.
	                switch (tmp = in.readInt32()) {
	                    case 1:
                        case 2:
	                        this.kind = tmp;
	                        break;
	                    default:
	                    	break;
	                }
                    break;
                }
                case 34:
                	if (this.bounds == null) {
                		this.bounds = new BoundingBox();
                	}
                	in.readMessage(this.bounds);
                	break;
                default:
                    if (this.storeUnknownField(in, tag))
                        break;
                    return this;
            }
        }
    }

    public ElementInfo()
    {
        this.name = null;
        this.size = null;
        this.kind = null;
        this.bounds = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws IOException
    {
    	if (this.name != null) {
    		out.writeString(1, this.name);
    	}
    	if (this.size != null) {
    		// writeMessage emits the nested size as a length prefix followed by the Dimensions
    		// bytes.
    		out.writeMessage(2, this.size);
    	}
    	if (this.kind != null) {
    		out.writeInt32(3, this.kind.intValue());
    	}
    	if (this.bounds != null) {
    		out.writeMessage(4, this.bounds);
    	}
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if (this.name != null) {
        	size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.size != null) {
        	// Counts the tag, the varint length prefix and the nested message's bytes.
        	size += CodedOutputByteBufferNano.computeMessageSize(2, this.size);
        }
        if (this.kind != null) {
        	size += CodedOutputByteBufferNano.computeInt32Size(3, this.kind.intValue());
        }
        if (this.bounds != null) {
        	size += CodedOutputByteBufferNano.computeMessageSize(4, this.bounds);
        }
        return size;
    }

}
