/*
 * Wraps one optional integer mode as a protobuf nano message and keeps a parsed value only when it
 * lies in 1 to 7. It also supplies a lazily created, shared zero-length array for callers that
 * need an empty ModeValue[].
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ModeValue extends ExtendableMessageNano {
    /**
     * volatile, so a thread that reads a non-null value under the double-checked creation in
     * emptyArray also sees the finished array.
     */
    private static volatile ModeValue[] empty;
    public Integer mode;

    public ModeValue() {
	    super();
	    this.mode = null;
	    this.unknownFieldData = null;
	    this.cachedSize = -1;
    }

    /**
     * Checks once without the lock and again inside it, so at most one array is created and later
     * calls never lock.
     */
    public static ModeValue[] emptyArray() {
	    if(ModeValue.empty == null) {
		    synchronized(InternalNano.LAZY_INIT_LOCK) {
			    if(ModeValue.empty == null) {
				    ModeValue.empty = new ModeValue[0];
			    }
		    }
	    }

	    return ModeValue.empty;
    }

    @Override
    public final boolean equals(Object o) {
	    boolean result = true;
	    if(o == this) {
		    return true;
	    }

	    if(!(o instanceof ModeValue)) {
		    return false;
	    }

	    ModeValue otherValue = (ModeValue)o;
	    // Equal only when both modes are null or equal and the unknown-field data matches.
	    if(!((this.mode == null ? otherValue.mode == null : this.mode.equals(otherValue.mode))) || !this.unknownFieldDataEquals(otherValue)) {
		    result = false;
	    }

	    return result;
    }

    @Override
    public final int hashCode() {
	    // Uses the int value itself as the mode's hash; mode 3 gives (3 + 527) * 31 = 16430 before
	    // the unknown-field hash is added.
	    int hash = this.mode == null ? 0 : this.mode.intValue();
	    return (hash + 0x20F) * 0x1F + this.unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
	    while(true) {
		    int tag = input.readTag();
		    switch(tag) {
			    case 0: {
				    break;
			    }
			    // Tag 8 is field 1 with the varint wire type, 1 << 3 | 0.
			    case 8: {
				    int value = input.i();
				    // values outside 1..7 are dropped
				    switch(value) {
					    case 1:
					    case 2:
					    case 3:
					    case 4:
					    case 5:
					    case 6:
					    case 7: {
						    // Only this line replaces mode, so an out-of-range value leaves the
						    // previous mode, or null, in place.
						    this.mode = Integer.valueOf(value);
					    }
				    }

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
	    if(this.mode != null) {
		    output.a(1, this.mode.intValue());
	    }

	    // Unknown fields follow the mode field.
	    super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
	    int size = super.computeSerializedSize();
	    if(this.mode != null) {
		    size += CodedOutputByteBufferNano.f(1, this.mode.intValue());
	    }

	    return size;
    }
}
