/*
 * Holds an optional flag and a list of small codes from 0 to 5 as a protobuf nano message.
 * mergeFrom accepts the list either as one tag per element (tag 16) or as a single
 * length-delimited block (tag 18). Both paths drop out-of-range codes and append the survivors to
 * any values already held. writeTo emits each element under field 2 one at a time, and
 * computeSerializedSize counts one tag byte per element to match.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PackedEnumList extends ExtendableMessageNano {
    public Boolean flag;
    /**
     * Starts as the shared empty int array; parsing replaces it with a new array rather than
     * writing into it, and a null value is treated as empty.
     */
    public int[] values;

    public PackedEnumList() {
	    super();
	    this.flag = null;
	    this.values = WireFormatNano.EMPTY_INT_ARRAY;
	    this.unknownFieldData = null;
	    this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
	    boolean result = true;
	    if(o == this) {
		    return true;
	    }

	    if(!(o instanceof PackedEnumList)) {
		    return false;
	    }

	    PackedEnumList otherList = (PackedEnumList)o;
	    // Arrays compare element by element through InternalNano, not by reference.
	    if(!((this.flag == null ? otherList.flag == null : this.flag.equals(otherList.flag))) || !InternalNano.equals(this.values, otherList.values) || !this.unknownFieldDataEquals(otherList)) {
		    result = false;
	    }

	    return result;
    }

    @Override
    public final int hashCode() {
	    int flagHash = this.flag == null ? 0 : this.flag.hashCode();
	    int valuesHash = InternalNano.hashCode(this.values);
	    return ((flagHash + 0x20F) * 0x1F + valuesHash) * 0x1F + this.unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
	    while((true)) {
		    int tag = input.readTag();
		    switch(tag) {
			    case 0: {
				    break;
			    }
			    case 8: {
				    this.flag = Boolean.valueOf(input.readBool());
				    continue;
			    }
			    case 16: {
				    // unpacked repeated values; only 0..5 are kept
				    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
				    int[] parsed = new int[length];
				    int index = 0;
				    int count = 0;
				    while(index < length) {
					    // The outer readTag already consumed the first element's tag; each later
					    // element must have its own tag read first.
					    if(index != 0) {
						    input.readTag();
					    }

					    int value = input.i();
					    switch(value) {
						    case 0:
						    case 1:
						    case 2:
						    case 3:
						    case 4:
						    case 5: {
							    parsed[count] = value;
							    ++count;
							    break;
						    }
						    default: {
							    break;
						    }
					    }

					    ++index;
				    }

				    // When no element was in range, values is left unchanged.
				    if(count != 0) {
					    int existing = this.values == null ? 0 : this.values.length;
					    // With nothing held yet and every element kept, the parsed array is used
					    // as is; otherwise a right-sized array joins old and new, e.g. existing
					    // [1] plus kept [2, 4] out of three read gives [1, 2, 4].
					    if(existing == 0 && count == parsed.length) {
						    this.values = parsed;
					    }
					    else {
						    int[] merged = new int[existing + count];
						    if(existing != 0) {
							    System.arraycopy(this.values, 0, merged, 0, existing);
						    }

						    System.arraycopy(parsed, 0, merged, existing, count);
						    this.values = merged;
					    }
				    }

				    continue;
			    }
			    case 18: {
				    // packed values: count the valid ones first, then rewind and copy them
				    int limit = input.pushLimit(input.i());
				    int start = input.getPosition();
				    int count = 0;
				    while(input.getBytesUntilLimit() > 0) {
					    switch(input.i()) {
						    case 0:
						    case 1:
						    case 2:
						    case 3:
						    case 4:
						    case 5: {
							    ++count;
							    break;
						    }
						    default: {
							    break;
						    }
					    }
				    }

				    if(count != 0) {
					    // The second pass rereads the same bytes from start and copies this time;
					    // count sized the array exactly, so dropped entries leave no gaps.
					    input.rewindToPosition(start);
					    int existing = this.values == null ? 0 : this.values.length;
					    int[] merged = new int[count + existing];
					    if(existing != 0) {
						    System.arraycopy(this.values, 0, merged, 0, existing);
					    }

					    while(input.getBytesUntilLimit() > 0) {
						    int value = input.i();
						    switch(value) {
							    case 0:
							    case 1:
							    case 2:
							    case 3:
							    case 4:
							    case 5: {
								    merged[existing] = value;
								    ++existing;
								    break;
							    }
							    default: {
								    break;
							    }
						    }
					    }

					    this.values = merged;
				    }

				    // Restoring the outer limit lets parsing continue after the block, also when
				    // count was 0 and the block was scanned only once.
				    input.popLimit(limit);
				    continue;
			    }
			    default: {
				    if(!this.storeUnknownField(input, tag)) {
					    break;
				    }

				    continue;
			    }
		    }

		    return this;
	    }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
	    if(this.flag != null) {
		    output.writeBool(1, this.flag.booleanValue());
	    }

	    // Null or empty arrays write nothing for field 2.
	    if(this.values != null && this.values.length > 0) {
		    int index;
		    for(index = 0; index < this.values.length; ++index) {
			    output.a(2, this.values[index]);
		    }
	    }

	    super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
	    int size = super.computeSerializedSize();
	    if(this.flag != null) {
		    this.flag.booleanValue();
		    size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
	    }

	    if(this.values != null && this.values.length > 0) {
		    int dataSize = 0;
		    int index;
		    for(index = 0; index < this.values.length; ++index) {
			    dataSize += CodedOutputByteBufferNano.b(this.values[index]);
		    }

		    // values.length * 1 adds one tag byte per element, because field 2's tag, 2 << 3 = 16,
		    // fits in a single varint byte.
		    size = size + dataSize + this.values.length * 1;
	    }

	    return size;
    }
}
