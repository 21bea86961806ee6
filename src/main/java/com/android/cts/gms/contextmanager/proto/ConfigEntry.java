/*
 * Protobuf nano message with string fields key (1) and value (2) and an int mode (3) that defaults
 * to 1. Parsing keeps only mode values 1 to 3, and serialization omits each field while it holds
 * its initial value, so a round trip gives back the defaults for omitted fields.
 */
package com.android.cts.gms.contextmanager.proto;

import java.io.IOException;

public final class ConfigEntry extends com.google.protobuf.nano.ExtendableMessageNano {

	public String key = "";

	public String value = "";

	public int mode = 1;

	public ConfigEntry() {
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
			// Tag 0 ends the loop; when storeUnknownField returns false, parsing also stops and
			// returns the fields read so far.
			case 0:
				return this;
			default: {
				if (!storeUnknownField(input, tag)) {
					return this;
				}
				break;
			}
			case 10: {
				this.key = input.e();
				break;
			}
			case 18: {
				this.value = input.e();
				break;
			}
			// Tag 24 is field 3 as a varint; a wire value such as 7 is consumed but leaves mode at
			// its previous value.
			case 24: {
				int value = input.i();
				// unknown mode values are dropped
				switch (value) {
				case 1:
				case 2:
				case 3:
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
		if (!(o instanceof ConfigEntry)) {
			return false;
		}
		ConfigEntry other = (ConfigEntry) o;
		// This comparison handles null, so two entries with null keys are equal, while a null key
		// and a string key are not.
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

		if (this.mode != other.mode) {
			return false;
		}

		return this.unknownFieldDataEquals(other);
	}

	@Override
	public int hashCode() {
		int hash = 17;
		hash = 31 * hash + ((this.key == null) ? 0 : this.key.hashCode());
		hash = 31 * hash + ((this.value == null) ? 0 : this.value.hashCode());
		hash = 31 * hash + this.mode;
		hash = 31 * hash + this.unknownFieldDataHashCode();
		return hash;
	}

	@Override
	public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
			throws IOException {
		if (!this.key.equals("")) {
			output.writeString(1, this.key);
		}
		if (!this.value.equals("")) {
			output.writeString(2, this.value);
		}
		// Mode 1 is the default, so it is not written; a reader that sees no field 3 gets 1 back.
		if (this.mode != 1) {
			output.a(3, this.mode);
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
		if (this.mode != 1) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.mode);
		}
		return size;
	}

	public static ConfigEntry parseFrom(byte[] data)
			throws IOException {
		return com.google.protobuf.nano.MessageNano
				.mergeFrom(new ConfigEntry(), data);
	}
}
