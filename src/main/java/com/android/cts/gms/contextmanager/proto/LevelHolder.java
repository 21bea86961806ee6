/*
 * Protobuf nano message with a single int level, field 1, limited to 0, 1 or 2 when parsed. It
 * also declares an EXTENSION constant keyed by LevelHolder.class. Level 0 is neither written nor
 * counted in the size.
 */
package com.android.cts.gms.contextmanager.proto;

import java.io.IOException;

public final class LevelHolder extends com.google.protobuf.nano.ExtendableMessageNano {
	public static final com.google.protobuf.nano.e_2 EXTENSION = com.google.protobuf.nano.e_2
			.a(LevelHolder.class, 634279410);

	public int level = 0;

	private static final LevelHolder[] EMPTY_ARRAY = new LevelHolder[0];

	public LevelHolder() {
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
			// Tag 8 is field 1 with the varint wire type; values outside 0 to 2 are read and
			// ignored, leaving level unchanged.
			case 8: {
				int value = input.i();
				// unknown level values are dropped
				switch (value) {
				case 0:
				case 1:
				case 2:
					this.level = value;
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
		if (!(o instanceof LevelHolder)) {
			return false;
		}
		LevelHolder other = (LevelHolder) o;
		if (this.level != other.level) {
			return false;
		}
		return this.unknownFieldDataEquals(other);
	}

	@Override
	public int hashCode() {
		int hash = 17;
		// Example: level 2 gives 31 * 17 + 2 = 529 before the unknown-field hash is mixed in.
		hash = 31 * hash + this.level;
		hash = 31 * hash + this.unknownFieldDataHashCode();
		return hash;
	}

	@Override
	public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
		if (this.level != 0) {
			output.a(1, this.level);
		}
		super.writeTo(output);
	}

	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// This uses the same zero test as writeTo, keeping the computed size equal to what is
		// written.
		if (this.level != 0) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.level);
		}
		return size;
	}

	public static LevelHolder parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
		return com.google.protobuf.nano.MessageNano.mergeFrom(new LevelHolder(), data);
	}
}
