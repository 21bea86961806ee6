package com.android.cts.gms.contextmanager.proto;

import java.io.IOException;

/**
 * The user's location (USER_LOCATION's data): latitude (field 1, b) and longitude (field 2, c),
 * each in degrees * 1e7.
 */
public final class g_2 extends com.google.protobuf.nano.ExtendableMessageNano {
	public int b = 0;
	public int c = 0;

	public g_2() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			// Tag 8 is field 1 and 16 is field 2, both varints; 0 ends the input.
			case 8:
				this.b = input.i();
				break;
			case 16:
				this.c = input.i();
				break;
			default:
				if (!storeUnknownField(input, tag)) {
					return this;
				}
				break;
			}
		}
	}

	@Override
	public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
		// Zero is the default and is skipped, so a stored 0 reads back the same as an absent
		// field.
		if (this.b != 0) {
			output.a(1, this.b);
		}
		if (this.c != 0) {
			output.a(2, this.c);
		}
		super.writeTo(output);
	}

	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// Must skip the same fields as writeTo, or the size is wrong.
		if (this.b != 0) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.b);
		}
		if (this.c != 0) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.c);
		}
		return size;
	}

	public static g_2 a(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
		return com.google.protobuf.nano.MessageNano.mergeFrom(new g_2(), data);
	}
}
