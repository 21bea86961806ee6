/*
 * Holds a typed entry with optional name, value, enabled flag, label and description as protobuf
 * nano fields 1 to 6. mergeFrom reads them by tag, writeTo emits the non-null ones in field order,
 * and computeSerializedSize counts the same fields. emptyArray hands out one shared zero-length
 * array, created lazily.
 */
package com.google.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ImageMetadata extends ExtendableMessageNano {
	
	/**
	 * Volatile so that a thread seeing a non-null value also sees the fully constructed array
	 * created under the lock.
	 */
	private static volatile ImageMetadata[] cachedInstances;
	
    public Integer type;
    public String name;
    public String value;
    public Boolean enabled;
    public String label;
    public String description;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException
    {
        while (true)
        {
            int tag;
            // Tags 8 and 32 are varint fields 1 and 4; 18, 26, 42 and 50 are length-delimited
            // string fields 2, 3, 5 and 6.
            switch (tag = in.readTag()) {
	            case 0:
	            	return this;
				case 8:
					this.type = in.readInt32();
					break;
				case 18:
					this.name = in.readString();
					break;
				case 26:
					this.value = in.readString();
					break;
				case 32:
					// Any non-zero varint reads as true.
					this.enabled = in.readBool();
					break;
				case 42:
					this.label = in.readString();
					break;
				case 50:
					this.description = in.readString();
					break;
				default:
					if (this.storeUnknownField(in, tag)) {
						break;
					}
					return this;
            }
        }
    }

    /**
     * All fields start null, meaning absent, and -1 marks the size as not computed.
     */
    public ImageMetadata()
    {
        this.type = null;
        this.name = null;
        this.value = null;
        this.enabled = null;
        this.label = null;
        this.description = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano in) throws IOException {
        if (this.type != null) {
        	in.writeInt32(1, this.type.intValue());
        }
        if (this.name != null) {
        	in.writeString(2, this.name);
        }
        if (this.value != null) {
        	in.writeString(3, this.value);
        }
        if (this.enabled != null) {
        	in.writeBool(4, this.enabled.booleanValue());
        }
        if (this.label != null) {
        	in.writeString(5, this.label);
        }
        if (this.description != null) {
        	in.writeString(6, this.description);
        }
        super.writeTo(in);
    }

    @Override
    protected final int computeSerializedSize() {
        int outSize = super.computeSerializedSize();
        if (this.type != null) {
        	outSize += CodedOutputByteBufferNano.computeInt32Size(1, this.type.intValue());
        }
        if (this.name != null) {
        	outSize += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        // Must match writeTo, which writes field 3 only when value is set, or the cached size
        // will disagree with the bytes written.
        if (this.value != null) {
        	outSize += CodedOutputByteBufferNano.computeStringSize(3, this.value);
        }
        if (this.enabled != null) {
        	this.enabled.booleanValue();
        	// A bool is one varint byte after a one-byte tag, so a set field 4 adds 2 bytes.
        	outSize += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
    	if (this.label != null) {
    		outSize += CodedOutputByteBufferNano.computeStringSize(5, this.label);
    	}
    	if (this.description != null) {
    		outSize += CodedOutputByteBufferNano.computeStringSize(6, this.description);
    	}
	    return outSize;
    }


    /**
     * Checks once without the lock, then again under the shared nano lock, so racing threads end
     * up sharing a single array while later calls skip locking.
     */
    public static ImageMetadata[] emptyArray() {
        if (cachedInstances == null)
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                if (cachedInstances == null)
                    cachedInstances = new ImageMetadata[0];
            }
        return cachedInstances;
    }
}
