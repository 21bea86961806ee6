/*
 * Protobuf nano message with string key (field 1) and value (field 2), used as the element type of
 * StringPairList. emptyArray lazily creates one shared zero-length array, which StringPairList
 * uses as its initial pairs value.
 */
package com.android.cts.gms.contextmanager.proto;

import java.io.IOException;

public final class StringPair extends com.google.protobuf.nano.ExtendableMessageNano {

	private static volatile StringPair[] _emptyArray;
	public String key = "";

	public String value = "";

	public static StringPair[] emptyArray() {
		// Double-checked initialization: the volatile field is read without locking, and only a
		// null result takes the lock on InternalNano.a and checks again, so concurrent first
		// callers all get the same array.
		if (_emptyArray == null) {
			synchronized (com.google.protobuf.nano.InternalNano.a) {
				if (_emptyArray == null) {
					_emptyArray = new StringPair[0];
				}
			}
		}
		return _emptyArray;
	}

	public StringPair() {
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
			// Tag 10 is field 1 and tag 18 is field 2, both length-delimited; a repeated key or
			// value replaces the earlier one.
			case 10: {
				this.key = input.e();
				break;
			}
			case 18: {
				this.value = input.e();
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
		if (!(o instanceof StringPair)) {
			return false;
		}
		StringPair other = (StringPair) o;
		if (this.key == null) {
			if (other.key != null) {
				return false;
			}
		} else if (!this.key.equals(other.key)) {
			return false;
		}
		if (this.value == null) {
			if (other.value != null) {
				return false;
			}
		} else if (!this.value.equals(other.value)) {
			return false;
		}
		return this.unknownFieldDataEquals(other);
	}

	@Override
	public int hashCode() {
		int hash = 17;
		hash = 31 * hash + ((this.key == null) ? 0 : this.key.hashCode());
		hash = 31 * hash + ((this.value == null) ? 0 : this.value.hashCode());
		hash = 31 * hash + this.unknownFieldDataHashCode();
		return hash;
	}

	@Override
	public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
			throws IOException {
		// Empty strings are not written, so a parsed pair with no field 1 or 2 keeps the default
		// empty string.
		if (!this.key.equals("")) {
			output.writeString(1, this.key);
		}
		if (!this.value.equals("")) {
			output.writeString(2, this.value);
		}
		super.writeTo(output);
	}

	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (!this.key.equals("")) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.key);
		}
		if (!this.value.equals("")) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.value);
		}
		return size;
	}

}
