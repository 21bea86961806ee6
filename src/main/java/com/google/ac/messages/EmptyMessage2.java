/*
 * Models a protobuf nano message with no known fields: mergeFrom hands every nonzero tag to
 * storeUnknownField, and cachedSize starts at -1, meaning not yet computed.
 */
package com.google.ac.messages;

public final class EmptyMessage2 extends com.google.protobuf.nano.ExtendableMessageNano {
	@Override
	public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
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
			}
		}
	}

	public EmptyMessage2() {
		unknownFieldData = null;
		cachedSize = -1;
	}
}
