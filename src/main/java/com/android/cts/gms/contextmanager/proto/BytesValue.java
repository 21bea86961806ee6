/*
 * Protobuf nano message holding one bytes field, number 1. mergeFrom reads fields into this
 * object, writeTo and computeSerializedSize skip data while it matches its initial value, and
 * parseFrom builds a fresh message from a byte array.
 */
package com.android.cts.gms.contextmanager.proto;

import java.io.IOException;

public final class BytesValue extends com.google.protobuf.nano.ExtendableMessageNano {

	// bytes data = 1;
	public byte[] data = com.google.protobuf.nano.WireFormatNano.h;

	public BytesValue() {
		super();
		unknownFieldData = null;
		// A value of -1 marks that no serialized size has been computed yet.
		cachedSize = -1;
	}

	@Override
	public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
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
			// Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); a repeated
			// occurrence replaces data, so the last one wins.
			case 10: {
				data = input.f();
				break;
			}
			}
		}
	}

	@Override
	public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
		// This must use the same skip test as computeSerializedSize, or the precomputed length
		// would not match the bytes written.
		if (!java.util.Arrays.equals(data, com.google.protobuf.nano.WireFormatNano.h)) {
			output.writeBytes(1, data);
		}
		super.writeTo(output);
	}

	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (!java.util.Arrays.equals(data, com.google.protobuf.nano.WireFormatNano.h)) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(1, data);
		}
		return size;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof BytesValue)) {
			return false;
		}
		BytesValue other = (BytesValue) o;
		if (!java.util.Arrays.equals(data, other.data)) {
			return false;
		}
		return unknownFieldDataEquals(other);
	}

	@Override
	public int hashCode() {
		int hash = 17;
		hash = 31 * hash + java.util.Arrays.hashCode(data);
		hash = 31 * hash + unknownFieldDataHashCode();
		return hash;
	}

	public static BytesValue parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
		return com.google.protobuf.nano.MessageNano.mergeFrom(new BytesValue(), data);
	}
}
