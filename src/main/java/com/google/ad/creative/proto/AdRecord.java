/*
 * Holds a repeated string list and an optional PayloadWrapper as protobuf nano fields 1 and 2.
 * mergeFrom appends incoming strings to tags and merges config into any existing instance.
 * emptyArray hands out one shared zero-length array. The size count mirrors writeTo by skipping
 * null strings in both.
 */
package com.google.ad.creative.proto;

public final class AdRecord extends com.google.protobuf.nano.ExtendableMessageNano {
	/**
	 * This is the shared zero-length array that emptyArray returns; it is volatile so that a
	 * reference set by one thread is seen by the others.
	 */
	private static volatile AdRecord[] cache;
	public String[] tags = com.google.protobuf.nano.WireFormatNano.f;
	public PayloadWrapper config = null;

	@Override
	public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 10: {
					int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 10);
					int i = this.tags == null ? 0 : this.tags.length;
					// Incoming strings go after the existing ones. With 1 tag held and arrayLength
					// 2, slot 0 is copied, the loop reads slot 1, and slot 2 is read after the
					// loop without the trailing input.a() call.
					String[] newArray = new String[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.tags, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = input.e();
						input.a();
					}
					newArray[i] = input.e();
					this.tags = newArray;
					break;
				}
				case 18: {
					if (this.config == null) {
						this.config = new PayloadWrapper();
					}
					input.a(this.config);
					break;
				}
				default: {
					if (!storeUnknownField(input, tag)) {
						return this;
					}
					break;
				}
			}
		}
	}

	public static AdRecord[] emptyArray() {
		if (cache == null) {
			synchronized (com.google.protobuf.nano.InternalNano.a) {
				// The check is repeated under the lock, so two threads that both saw null do not
				// each create an array.
				if (cache == null) {
					cache = new AdRecord[0];
				}
			}
		}
		return cache;
	}

	public AdRecord() {
		unknownFieldData = null;
		cachedSize = -1;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof AdRecord)) {
			return false;
		}
		AdRecord other = (AdRecord) o;
		if (!com.google.protobuf.nano.InternalNano.a(this.tags, other.tags)) {
			return false;
		}
		if (this.config == null) {
			if (other.config != null) {
				return false;
			}
		} else if (!this.config.equals(other.config)) {
			return false;
		}
		return unknownFieldDataEquals(other);
	}

	@Override
	public int hashCode() {
		int result = 17;
		result = 31 * result + com.google.protobuf.nano.InternalNano.a(this.tags);
		result = 31 * result + (this.config == null ? 0 : this.config.hashCode());
		return 31 * result + unknownFieldDataHashCode();
	}

	@Override
	public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
		if (this.tags != null && this.tags.length > 0) {
			for (int i = 0; i < this.tags.length; i++) {
				String element = this.tags[i];
				// Null entries are skipped here and in computeSerializedSize alike.
				if (element != null) {
					output.a(1, element);
				}
			}
		}
		if (this.config != null) {
			output.a(2, this.config);
		}
		super.writeTo(output);
	}

	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (this.tags != null && this.tags.length > 0) {
			int dataCount = 0;
			int dataSize = 0;
			for (int i = 0; i < this.tags.length; i++) {
				String element = this.tags[i];
				if (element != null) {
					dataCount++;
					dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.a(element);
				}
			}
			size += dataSize;
			// Each non-null string adds one byte for its tag, because tag 10 fits in a single
			// varint byte, so three strings add 3.
			size += 1 * dataCount;
		}
		if (this.config != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.config);
		}
		return size;
	}
}
