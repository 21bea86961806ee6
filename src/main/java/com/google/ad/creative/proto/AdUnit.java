/*
 * Carries an ad header, two AdIdentity values, a timestamp, a title, a description and an ItemInfo
 * as protobuf nano fields 1, 4, 5, 6, 7, 9 and 10. mergeFrom maps each tag to its field, and
 * nested messages reuse any existing instance. writeTo emits the set fields in ascending number
 * order and computeSerializedSize counts the same set, with unknown data last in both. equals and
 * hashCode cover all seven fields plus the unknown data in one order.
 */
package com.google.ad.creative.proto;

import com.google.ad.model.AdHeader;

public final class AdUnit extends com.google.protobuf.nano.ExtendableMessageNano {
	public AdHeader header = null;
	public AdIdentity start = null;
	public AdIdentity end = null;
	public Long timestamp = null;
	public String title = null;
	public String description = null;
	public ItemInfo detail = null;

	@Override
	public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				// Each tag is the field number times 8 plus the wire type: 10 is field 1, 34 is
				// field 4 and 42 is field 5, all length-delimited, while 48 is field 6 as varint.
				case 10: {
					if (this.header == null) {
						this.header = new AdHeader();
					}
					input.a(this.header);
					break;
				}
				case 34: {
					if (this.start == null) {
						this.start = new AdIdentity();
					}
					input.a(this.start);
					break;
				}
				case 42: {
					if (this.end == null) {
						this.end = new AdIdentity();
					}
					input.a(this.end);
					break;
				}
				case 48: {
					this.timestamp = input.j();
					break;
				}
				// 58, 74 and 82 are fields 7, 9 and 10, length-delimited. Fields 2, 3 and 8 have
				// no case, so their data goes to the default branch and is kept as unknown.
				case 58: {
					this.title = input.e();
					break;
				}
				case 74: {
					this.description = input.e();
					break;
				}
				case 82: {
					if (this.detail == null) {
						this.detail = new ItemInfo();
					}
					input.a(this.detail);
					break;
				}
				default: {
					// A false result stops parsing and returns the message as filled so far.
					if (!storeUnknownField(input, tag)) {
						return this;
					}
					break;
				}
			}
		}
	}

	public AdUnit() {
		unknownFieldData = null;
		cachedSize = -1;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof AdUnit)) {
			return false;
		}
		AdUnit other = (AdUnit) o;
		// The same null-safe comparison repeats for each field: both null matches, and one null
		// fails.
		if (this.header == null) {
			if (other.header != null) {
				return false;
			}
		} else if (!this.header.equals(other.header)) {
			return false;
		}
		if (this.start == null) {
			if (other.start != null) {
				return false;
			}
		} else if (!this.start.equals(other.start)) {
			return false;
		}
		if (this.end == null) {
			if (other.end != null) {
				return false;
			}
		} else if (!this.end.equals(other.end)) {
			return false;
		}
		if (this.timestamp == null) {
			if (other.timestamp != null) {
				return false;
			}
		} else if (!this.timestamp.equals(other.timestamp)) {
			return false;
		}
		if (this.title == null) {
			if (other.title != null) {
				return false;
			}
		} else if (!this.title.equals(other.title)) {
			return false;
		}
		if (this.description == null) {
			if (other.description != null) {
				return false;
			}
		} else if (!this.description.equals(other.description)) {
			return false;
		}
		if (this.detail == null) {
			if (other.detail != null) {
				return false;
			}
		} else if (!this.detail.equals(other.detail)) {
			return false;
		}
		return unknownFieldDataEquals(other);
	}

	@Override
	public int hashCode() {
		int result = 17;
		result = 31 * result + (this.header == null ? 0 : this.header.hashCode());
		result = 31 * result + (this.start == null ? 0 : this.start.hashCode());
		result = 31 * result + (this.end == null ? 0 : this.end.hashCode());
		// A field term is zero when the field is null. With every field null, each step just
		// multiplies by 31, so before the unknown data the value is 17 * 31^7 in int arithmetic,
		// which overflows and wraps.
		result = 31 * result + (this.timestamp == null ? 0 : this.timestamp.hashCode());
		result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
		result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
		result = 31 * result + (this.detail == null ? 0 : this.detail.hashCode());
		return 31 * result + unknownFieldDataHashCode();
	}

	@Override
	public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
		if (this.header != null) {
			output.a(1, this.header);
		}
		if (this.start != null) {
			output.a(4, this.start);
		}
		if (this.end != null) {
			output.a(5, this.end);
		}
		if (this.timestamp != null) {
			// Field 6 is written with output.b here and counted with f(6, ...) in
			// computeSerializedSize; the writer and the size count must agree on its encoding, so
			// change both together.
			output.b(6, this.timestamp);
		}
		if (this.title != null) {
			output.a(7, this.title);
		}
		if (this.description != null) {
			output.a(9, this.description);
		}
		if (this.detail != null) {
			output.a(10, this.detail);
		}
		// Unknown fields from parsing follow field 10.
		super.writeTo(output);
	}

	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (this.header != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.header);
		}
		if (this.start != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, this.start);
		}
		if (this.end != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, this.end);
		}
		if (this.timestamp != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, this.timestamp);
		}
		if (this.title != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(7, this.title);
		}
		if (this.description != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(9, this.description);
		}
		if (this.detail != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(10, this.detail);
		}
		return size;
	}
}
