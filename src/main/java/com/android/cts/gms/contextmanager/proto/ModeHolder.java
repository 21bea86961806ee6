/*
 * Protobuf nano message with one int mode, field 1, that accepts 0 through 4 when parsed, plus an
 * EXTENSION constant keyed by ModeHolder.class. Mode 0 is left out of both writeTo and
 * computeSerializedSize.
 */
package com.android.cts.gms.contextmanager.proto;

import java.io.IOException;

public final class ModeHolder extends com.google.protobuf.nano.ExtendableMessageNano {

	public static final com.google.protobuf.nano.e_2 EXTENSION = com.google.protobuf.nano.e_2
			.a(ModeHolder.class, 701234570);

	public int mode = 0;

	private static final ModeHolder[] EMPTY_ARRAY = new ModeHolder[0];

	public ModeHolder() {
		super();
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
			default: {
				if (!storeUnknownField(input, tag)) {
					return this;
				}
				break;
			}
			// Tag 8 is field 1 as a varint; a value of 5 is consumed but dropped, so an earlier
			// mode survives.
			case 8: {
				int value = input.i();
				// unknown mode values are dropped
				switch (value) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
					this.mode = value;
					break;
				}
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
		if (!(o instanceof ModeHolder)) {
			return false;
		}
		ModeHolder other = (ModeHolder) o;
		// Equality needs the same mode and, through unknownFieldDataEquals, matching unknown-field
		// data.
		if (this.mode != other.mode) {
			return false;
		}
		return this.unknownFieldDataEquals(other);
	}

	@Override
	public int hashCode() {
		int hash = 17;
		hash = 31 * hash + this.mode;
		hash = 31 * hash + this.unknownFieldDataHashCode();
		return hash;
	}

	@Override
	public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
		// Skipping 0 means a default mode round-trips as an absent field.
		if (this.mode != 0) {
			output.a(1, this.mode);
		}
		super.writeTo(output);
	}

	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (this.mode != 0) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.mode);
		}
		return size;
	}

}
