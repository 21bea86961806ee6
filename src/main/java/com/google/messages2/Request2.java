/*
 * Wraps a repeated list of Address2 entries (field 1) and one Meta message (field 2), and moves
 * them to and from the wire format. mergeFrom appends each run of entries to any already present
 * and merges meta into an existing instance. writeTo and computeSerializedSize walk the same
 * fields in the same order, skipping null array slots and a null meta.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Request2 extends ExtendableMessageNano {
	public Address2[] entries = Address2.emptyArray();
	public Meta meta = null;

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				case 10:
					// Counts the run of consecutive field-1 entries and extends the array once by
					// that count; with 1 existing entry and 2 new ones, the array becomes 3 long
					// and the old entry stays at index 0.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
					int i = this.entries == null ? 0 : this.entries.length;
					Address2[] tempArray = new Address2[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.entries, 0, tempArray, 0, i);
					}
					// The last element is read outside the loop so that the tag following the run
					// is left for the next readTag of the outer loop.
					while (i < tempArray.length - 1) {
						tempArray[i] = new Address2();
						input.readMessage(tempArray[i]);
						// skip the tag of the next element
						input.readTag();
						i++;
					}
					tempArray[i] = new Address2();
					input.readMessage(tempArray[i]);
					this.entries = tempArray;
					break;
				case 18:
					if (this.meta == null) {
						this.meta = new Meta();
					}
					input.readMessage(this.meta);
					break;
				default:
					// An end-group tag makes storeUnknownField return false, which ends this
					// message; other unknown fields are kept for writeTo.
					if (!storeUnknownField(input, tag)) {
						return this;
					}
					break;
			}
		}
	}

	public Request2() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Request2)) {
			return false;
		}

		Request2 other = (Request2) obj;
		return com.google.protobuf.nano.InternalNano.equals(this.entries, other.entries)
				&& (this.meta == null ? other.meta == null : this.meta.equals(other.meta))
				&& unknownFieldDataEquals(other);
	}

	@Override
	public final int hashCode() {
		// Seeds with 527, multiplies by 31 per field with 0 for a null meta, then adds the
		// unknown-data hash last.
		int hashCode = (((com.google.protobuf.nano.InternalNano.hashCode(this.entries) + 527) * 31)
				+ (this.meta == null ? 0 : this.meta.hashCode())) * 31;
		return hashCode + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
		if (this.entries != null && this.entries.length > 0) {
			for (int i = 0; i < this.entries.length; i++) {
				Address2 element = this.entries[i];
				if (element != null) {
					output.writeMessage(1, element);
				}
			}
		}
		if (this.meta != null) {
			output.writeMessage(2, this.meta);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (this.entries != null && this.entries.length > 0) {
			for (int i = 0; i < this.entries.length; i++) {
				Address2 element = this.entries[i];
				if (element != null) {
					size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, element);
				}
			}
		}
		// This total must match what writeTo emits, since the runtime sizes the output buffer from
		// it.
		return this.meta != null ? size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, this.meta) : size;
	}
}
