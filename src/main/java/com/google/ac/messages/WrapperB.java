/*
 * Nests one Settings2 body as field 1 of a protobuf nano message; it is read under tag 10 and
 * written before any unknown fields.
 */
package com.google.ac.messages;

public final class WrapperB extends com.google.protobuf.nano.ExtendableMessageNano {
	public Settings2 body = null;

	@Override
	public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 10: {
					// Creating body only when it is absent means that later occurrences of field 1
					// are read into the same Settings2.
					if (this.body == null) {
						this.body = new Settings2();
					}
					input.a(this.body);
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

	public WrapperB() {
		unknownFieldData = null;
		// -1 marks the serialized size as not yet computed.
		cachedSize = -1;
	}

	@Override
	public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
		// Body
		if (this.body != null) {
			output.a(1, this.body);
		}
		super.writeTo(output);
	}

	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// Body
		if (this.body != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.body);
		}
		return size;
	}
}
