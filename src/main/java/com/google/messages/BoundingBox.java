/*
 * Holds four optional float edges of a box and converts them to and from the protobuf nano wire
 * format. mergeFrom reads fixed32 fields 1 to 4 into left, top, right and bottom, and writeTo
 * emits only the edges that are non-null. computeSerializedSize must count exactly what writeTo
 * emits. Unknown fields are kept by the base class and written back after the known ones.
 */
package com.google.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class BoundingBox extends ExtendableMessageNano {
	
	/**
	 * A null edge means unset: it is skipped on write and stays null when absent on read.
	 */
	public Float left;
	public Float top;
	public Float right;
	public Float bottom;
	
	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException
    {
        while (true) {
            int tag;

            // Each tag packs field number and wire type as field*8+type, so 13 is field 1 with
            // wire type 5 (fixed32), and 21, 29 and 37 are fields 2 to 4; a tag of 0 marks the end
            // of input.
            switch (tag = in.readTag()) {
                case 0:
                    return this;
                case 13:
                    // The four little-endian bytes are the raw IEEE 754 bits of the float, turned
                    // back into a value by intBitsToFloat.
                    this.left = Float.intBitsToFloat(in.readRawLittleEndian32());
                    break;
                case 21:
                    this.top = Float.intBitsToFloat(in.readRawLittleEndian32());
                    break;
                case 29:
                    this.right = Float.intBitsToFloat(in.readRawLittleEndian32());
                    break;
                case 37:
                    this.bottom = Float.intBitsToFloat(in.readRawLittleEndian32());
                    break;
                default:
                    // Unrecognised tags are saved for re-serialisation; when storeUnknownField
                    // returns false, parsing stops and the partly filled message is returned.
                    if (this.storeUnknownField(in, tag))
                        break;
                    return this;
            }
        }
    }

    public BoundingBox()
    {
        this.left = null;
        this.top = null;
        this.right = null;
        this.bottom = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (this.left != null) {
        	out.writeFloat(1,
                    this.left.floatValue());
        }
        if (this.top != null) {
        	out.writeFloat(2,
                    this.top.floatValue());
        }
        if (this.right != null) {
        	out.writeFloat(3,
                    this.right.floatValue());
        }
        if (this.bottom != null) {
	        out.writeFloat(4,
	                this.bottom.floatValue());
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each float takes a tag plus four fixed bytes.
        if (this.left != null) {
        	this.left.floatValue();
        	size += CodedOutputByteBufferNano.computeTagSize(1) + 4;
        }
        if (this.top != null) {
        	this.top.floatValue();
        	size += CodedOutputByteBufferNano.computeTagSize(2) + 4;
        }
        if (this.right != null) {
        	this.right.floatValue();
        	size += CodedOutputByteBufferNano.computeTagSize(3) + 4;
        }
        if (this.bottom != null) {
        	this.bottom.floatValue();
        	size += CodedOutputByteBufferNano.computeTagSize(4) + 4;
        }
        return size;
    }
	
}
