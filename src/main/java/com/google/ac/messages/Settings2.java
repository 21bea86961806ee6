/*
 * Holds two optional flags and a repeated ContactDetail list as a protobuf nano message. mergeFrom
 * fills the fields from tagged input and appends to items rather than replacing them. writeTo
 * emits set fields in field-number order and then the unknown data, and computeSerializedSize must
 * count exactly what writeTo emits.
 */
package com.google.ac.messages;

public final class Settings2 extends com.google.protobuf.nano.ExtendableMessageNano {
	/**
	 * Null means the field is absent, and writeTo and the size count both skip it.
	 */
	public Boolean enabled = null;
	public Boolean visible = null;
	public ContactDetail[] items = ContactDetail.emptyArray();

	@Override
	public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				// Tag 8 is field 1 with varint wire type (1 << 3 | 0), 16 below is field 2, and 26
				// is field 3 length-delimited.
				case 8: {
					this.enabled = input.d();
					break;
				}
				case 16: {
					this.visible = input.d();
					break;
				}
				case 26: {
					int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 26);
					int i = this.items == null ? 0 : this.items.length;
					// New elements go after the existing ones. With 2 items held and arrayLength
					// 3, newArray has 5 slots: slots 0-1 are copied, the loop fills 2 and 3, and
					// slot 4 is filled below.
					ContactDetail[] newArray = new ContactDetail[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.items, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = new ContactDetail();
						input.a(newArray[i]);
						input.a();
					}
					// The last element is read without the extra input.a() call made between
					// earlier elements, which leaves that call to the outer loop.
					newArray[i] = new ContactDetail();
					input.a(newArray[i]);
					this.items = newArray;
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

	public Settings2() {
		unknownFieldData = null;
		cachedSize = -1;
	}

	@Override
	public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
		if (this.enabled != null) {
			output.a(1, this.enabled);
		}
		if (this.visible != null) {
			output.a(2, this.visible);
		}
		if (this.items != null && this.items.length > 0) {
			for (int i = 0; i < this.items.length; i++) {
				ContactDetail element = this.items[i];
				if (element != null) {
					output.a(3, element);
				}
			}
		}
		super.writeTo(output);
	}

	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (this.enabled != null) {
			boolean value = this.enabled;
			// The +1 is the single byte a bool value takes on the wire.
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(1) + 1;
		}
		if (this.visible != null) {
			boolean value = this.visible;
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(2) + 1;
		}
		if (this.items != null && this.items.length > 0) {
			for (int i = 0; i < this.items.length; i++) {
				ContactDetail element = this.items[i];
				if (element != null) {
					size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, element);
				}
			}
		}
		return size;
	}
}
