/*
 * Holds an optional width and height as protobuf nano int32 fields 1 and 2, read by mergeFrom,
 * written by writeTo only when non-null, and measured by computeSerializedSize to match what
 * writeTo emits.
 */
package com.google.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Dimensions extends ExtendableMessageNano {
	
	public Integer width;
	public Integer height;
	
	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException
    {
        while (true) {
            int tag;

            // Tag 8 is field 1 and 16 is field 2, both varint (wire type 0); 0 ends the input, and
            // a repeated field overwrites the earlier value.
            switch (tag = in.readTag()) {
                case 0:
                    return this;
                case 8:
                    this.width = in.readInt32();
                    break;
                case 16:
                    this.height = in.readInt32();
                    break;
                default:
                    if (this.storeUnknownField(in, tag))
                        break;
                    return this;
            }
        }
    }

    public Dimensions()
    {
        this.width = null;
        this.height = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (this.width != null) {
        	out.writeInt32(1,
                    this.width.intValue());
        }
        if (this.height != null) {
        	out.writeInt32(2,
                    this.height.intValue());
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.width != null) {
        	// Varint size depends on the value: a width such as 100 takes one tag byte plus one
        	// data byte, while a negative int32 is sign-extended and takes ten data bytes.
        	size += CodedOutputByteBufferNano.computeInt32Size(1,
                    this.width.intValue());
        }
        if (this.height != null) {
        	size += CodedOutputByteBufferNano.computeInt32Size(2,
                    this.height.intValue());
        }
        return size;
    }
	
}
