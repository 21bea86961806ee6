/*
 * Protobuf nano message carrying a repeated StringPair field, number 1, held in the pairs array.
 * mergeFrom appends each run of consecutive pair entries to the existing array, and writeTo and
 * computeSerializedSize both walk pairs in order, skipping null elements.
 */
package com.android.cts.gms.contextmanager.proto;

import java.io.IOException;

public final class StringPairList extends com.google.protobuf.nano.ExtendableMessageNano {
	public StringPair[] pairs = StringPair.emptyArray();

	public StringPairList() {
		super();
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			default: {
				if (!storeUnknownField(input, tag)) {
					return this;
				}
				break;
			}
			case 10: {
				// grow the array by the run of consecutive pair entries
				int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(
						input, 10);
				// A null pairs array counts as length 0, so nothing is copied.
				int i = this.pairs == null ? 0 : this.pairs.length;
				StringPair[] newArray = new StringPair[i + arrayLength];
				if (i != 0) {
					System.arraycopy(this.pairs, 0, newArray, 0, i);
				}
				// Example: with 2 existing pairs and a run of 3, newArray has 5 slots; slots 0 and
				// 1 are copied, 2 and 3 are read here, and 4 after the loop.
				for (; i < newArray.length - 1; i++) {
					newArray[i] = new StringPair();
					input.readMessage(newArray[i]);
					input.a();
				}
				// The last element is read outside the loop so that no input.a() call follows it;
				// the outer while loop makes that call for the next field.
				newArray[i] = new StringPair();
				input.readMessage(newArray[i]);
				this.pairs = newArray;
				break;
			}
			}
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof StringPairList)) {
			return false;
		}
		StringPairList other = (StringPairList) o;
		if (!com.google.protobuf.nano.InternalNano.equals(this.pairs,
				other.pairs)) {
			return false;
		}
		return this.unknownFieldDataEquals(other);
	}

	@Override
	public int hashCode() {
		int hash = 17;
		hash = 31
				* hash
				+ com.google.protobuf.nano.InternalNano.hashCode(this.pairs);
		hash = 31 * hash + this.unknownFieldDataHashCode();
		return hash;
	}

	@Override
	public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
			throws IOException {
		if (this.pairs != null && this.pairs.length > 0) {
			for (int i = 0; i < this.pairs.length; i++) {
				StringPair element = this.pairs[i];
				// Null slots are skipped, so they vanish from the written output;
				// computeSerializedSize skips the same slots to keep the size exact.
				if (element != null) {
					output.a(1, element);
				}
			}
		}
		super.writeTo(output);
	}

	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (this.pairs != null && this.pairs.length > 0) {
			for (int i = 0; i < this.pairs.length; i++) {
				StringPair element = this.pairs[i];
				if (element != null) {
					size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, element);
				}
			}
		}
		return size;
		
	}

	public static StringPairList parseFrom(byte[] data)
			throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
		return com.google.protobuf.nano.MessageNano.mergeFrom(
				new StringPairList(), data);
	}

}
