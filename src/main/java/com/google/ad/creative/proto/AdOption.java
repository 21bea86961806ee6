/*
 * Holds an optional flag and two nested messages, BooleanMessage and BooleanSetting, as protobuf
 * nano fields 1 to 3. mergeFrom dispatches on the tag, and the nested messages reuse any existing
 * instance. writeTo, computeSerializedSize, equals and hashCode all walk the same three fields in
 * the same order before they handle the unknown data.
 */
package com.google.ad.creative.proto;

public final class AdOption extends com.google.protobuf.nano.ExtendableMessageNano {
	public Boolean flagged = null;
	public BooleanMessage meta = null;
	public BooleanSetting info = null;

	@Override
	public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				// Tag 8 is field 1 as varint, and 18 and 26 are fields 2 and 3 length-delimited.
				// Each tag is the field number shifted left by three and or'd with the wire type,
				// so 2 << 3 | 2 = 18.
				case 8: {
					this.flagged = input.d();
					break;
				}
				case 18: {
					if (this.meta == null) {
						this.meta = new BooleanMessage();
					}
					input.a(this.meta);
					break;
				}
				case 26: {
					if (this.info == null) {
						this.info = new BooleanSetting();
					}
					input.a(this.info);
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

	public AdOption() {
		unknownFieldData = null;
		cachedSize = -1;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof AdOption)) {
			return false;
		}
		AdOption other = (AdOption) o;
		// Each field is compared null-safely: both null passes, one null fails, and otherwise
		// equals decides.
		if (this.flagged == null) {
			if (other.flagged != null) {
				return false;
			}
		} else if (!this.flagged.equals(other.flagged)) {
			return false;
		}
		if (this.meta == null) {
			if (other.meta != null) {
				return false;
			}
		} else if (!this.meta.equals(other.meta)) {
			return false;
		}
		if (this.info == null) {
			if (other.info != null) {
				return false;
			}
		} else if (!this.info.equals(other.info)) {
			return false;
		}
		return unknownFieldDataEquals(other);
	}

	@Override
	public int hashCode() {
		int result = 17;
		// Fields are folded in declaration order with multiplier 31, so the hash depends on which
		// field holds which value.
		result = 31 * result + (this.flagged == null ? 0 : this.flagged.hashCode());
		result = 31 * result + (this.meta == null ? 0 : this.meta.hashCode());
		result = 31 * result + (this.info == null ? 0 : this.info.hashCode());
		return 31 * result + unknownFieldDataHashCode();
	}

	@Override
	public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
		if (this.flagged != null) {
			output.a(1, this.flagged);
		}
		if (this.meta != null) {
			output.a(2, this.meta);
		}
		if (this.info != null) {
			output.a(3, this.info);
		}
		super.writeTo(output);
	}

	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (this.flagged != null) {
			boolean value = this.flagged;
			// The +1 is the single byte a bool value takes on the wire.
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(1) + 1;
		}
		if (this.meta != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.meta);
		}
		if (this.info != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.info);
		}
		return size;
	}
}
