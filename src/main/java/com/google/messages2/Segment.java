/*
 * Groups a leading ClientOptions message, a repeated list of Record items and a trailing Context2
 * message, stored as fields 1, 2 and 4, and converts them to and from the wire format. mergeFrom
 * merges the two single messages into existing instances and appends each run of items to the
 * array. writeTo and computeSerializedSize visit the same fields in the same order, skipping null
 * values and null array slots. A tag this class does not list, such as one for field 3, is kept as
 * unknown data and written after field 4 by super.writeTo.
 */
package com.google.messages2;

import com.google.clientlog.Record;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Segment extends ExtendableMessageNano {
	public ClientOptions leader = null;
	public Record[] items = Record.emptyArray();
	public Context2 trailer = null;

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.readTag();
			// Tags 10, 18 and 34 are fields 1, 2 and 4, all length-delimited, and 0 means the
			// input has ended.
			switch (tag) {
				case 0:
					return this;
				case 10:
					if (this.leader == null) {
						this.leader = new ClientOptions();
					}
					input.readMessage(this.leader);
					break;
				case 18: {
					// Counts the run of consecutive field-2 records so that the array grows once
					// per run, with existing records kept ahead of the new ones.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
					int i = this.items == null ? 0 : this.items.length;
					Record[] tempArray = new Record[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.items, 0, tempArray, 0, i);
					}
					// Reading the last record outside the loop leaves the tag after the run for
					// the outer readTag.
					while (i < tempArray.length - 1) {
						tempArray[i] = new Record();
						input.readMessage(tempArray[i]);
						// skip the tag of the next element
						input.readTag();
						i++;
					}
					tempArray[i] = new Record();
					input.readMessage(tempArray[i]);
					this.items = tempArray;
					break;
				}
				case 34:
					if (this.trailer == null) {
						this.trailer = new Context2();
					}
					input.readMessage(this.trailer);
					break;
				default:
					// An end-group tag makes storeUnknownField return false and ends this message.
					if (!storeUnknownField(input, tag)) {
						return this;
					}
					break;
			}
		}
	}

	public Segment() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Segment)) {
			return false;
		}

		Segment other = (Segment) obj;
		return (this.leader == null ? other.leader == null : this.leader.equals(other.leader))
				&& com.google.protobuf.nano.InternalNano.equals(this.items, other.items)
				&& (this.trailer == null ? other.trailer == null : this.trailer.equals(other.trailer))
				&& unknownFieldDataEquals(other);
	}

	@Override
	public final int hashCode() {
		// Seeds with 527, multiplies by 31 per field and adds 0 for a null field; with leader null
		// the first step is 527 * 31 = 16337 before the items hash is added.
		int hashCode = ((((this.leader == null ? 0 : this.leader.hashCode()) + 527) * 31
				+ com.google.protobuf.nano.InternalNano.hashCode(this.items)) * 31)
				+ (this.trailer != null ? this.trailer.hashCode() : 0);
		return (hashCode * 31) + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
		if (this.leader != null) {
			output.writeMessage(1, this.leader);
		}
		// Null slots are skipped here and in computeSerializedSize alike.
		if (this.items != null && this.items.length > 0) {
			for (int i = 0; i < this.items.length; i++) {
				Record element = this.items[i];
				if (element != null) {
					output.writeMessage(2, element);
				}
			}
		}
		if (this.trailer != null) {
			output.writeMessage(4, this.trailer);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		// Must add exactly what writeTo emits, starting from the extension and unknown-data size,
		// because the output buffer is sized from this total.
		int size = super.computeSerializedSize();
		if (this.leader != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, this.leader);
		}
		if (this.items != null && this.items.length > 0) {
			for (int i = 0; i < this.items.length; i++) {
				Record element = this.items[i];
				if (element != null) {
					size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, element);
				}
			}
		}
		if (this.trailer != null) {
			return size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(4, this.trailer);
		}
		return size;
	}
}
