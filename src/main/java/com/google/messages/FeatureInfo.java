/*
 * Holds a kind limited to 1, 2 or 3, a list of string tags and a nested ElementInfo as protobuf
 * nano fields 1 to 3. mergeFrom appends each run of field-2 strings to the tags array it already
 * holds, so parsing into a used instance adds to the list rather than replacing it. writeTo emits
 * one field-2 entry per non-null string, and computeSerializedSize counts the same entries.
 */
package com.google.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class FeatureInfo extends ExtendableMessageNano
{

    public Integer kind;
    /**
     * Starts as a shared zero-length array; null entries are skipped when writing and when
     * counting size.
     */
    public String[] tags;
    public ElementInfo details;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException
    {
        while (true) {
            int tag;

            switch (tag = in.readTag()) {
                case 0:
                    return this;
                case 8:
                {
                    // Values other than 1, 2 and 3 are dropped.
	            	int tmp;
	                switch (tmp = in.readInt32()) {
	                    case 1:
                        case 2:
                        case 3:
	                        this.kind = tmp;
	                        break;
                        default:
                            break;
	                }
                    break;
                }
	            case 18: {
	                int currentCount;
	
	                // Counts how many consecutive field-2 tags start at the current position, the
	                // one just read included, without consuming input, so the array is sized once
	                // per run.
	                currentCount = WireFormatNano.getRepeatedFieldArrayLength(in, 18);
	                
	                int vLength = (this.tags == null) ? 0 : this.tags.length;
	                
	                String[] pArray = new String[currentCount + vLength];
	                if (vLength != 0)
	                	System.arraycopy(this.tags, 0, pArray, 0, vLength);
	
	                // Reads all but the last string, consuming the repeated tag between each; the
	                // last is read without reading a tag so the outer loop reads the next tag
	                // itself. For example, with two tags already held and a run of three, pArray
	                // has length 5 and slots 2 to 4 are filled.
	                while (vLength < pArray.length - 1) {
	                    pArray[vLength] = in.readString();
	                    in.readTag();
	                    vLength++;
	                }
	                
	                pArray[vLength] = in.readString();
	                this.tags = pArray;
	                break;
	            }
                case 26:
                    if (this.details == null)
                        this.details = new ElementInfo();
                    in.readMessage(this.details);
                    break;
                default:
                    if (this.storeUnknownField(in, tag))
                        break;
                    return this;
            }
        }
    }

    public FeatureInfo()
    {
        this.kind = null;
        this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
        this.details = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws IOException
    {
        if (this.kind != null)
        	out.writeInt32(1, this.kind.intValue());
        if (this.tags != null && this.tags.length > 0)
            for (int i = 0; i < this.tags.length; i++) {
                String vString = this.tags[i];
                if (vString != null)
                	out.writeString(2, vString);
            }
        if (this.details != null)
            out.writeMessage(3, this.details);
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if (this.kind != null)
            size += CodedOutputByteBufferNano.computeInt32Size(1,
                this.kind.intValue());
        if (this.tags != null && this.tags.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int i = 0; i < this.tags.length; i++) {
                String vString = this.tags[i];
                if (vString != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano
                        .computeStringSizeNoTag(vString);
                }
            }
            size += dataSize;
            // The tag for field 2 with wire type 2 is 18, which fits in one byte, so each written
            // string adds one byte on top of its length prefix and bytes.
            size += 1 * count;
        }
        if (this.details != null)
            size += CodedOutputByteBufferNano.computeMessageSize(3,
                this.details);
        return size;
    }

}
