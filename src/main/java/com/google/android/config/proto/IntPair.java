/*
 * Reads and writes a message of two int fields, first as field 1 and second as field 2. writeTo
 * emits both on every call, with no presence tracking.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IntPair extends MessageNano {
	public int first;
	public int second;

	@Override
	public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
		int tag;
		while (true) {
			// Tags 8 and 16 are fields 1 and 2 with wire type 0. Any other nonzero tag goes to
			// parseUnknownField, and a false result ends the parse.
			tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 8:
					first = input.i();
					continue;
				case 16:
					second = input.i();
					continue;
				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					continue;
				}
			}
		}
	}

	public IntPair() {
		super();
		first = 0;
		second = 0;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano output) {
		output.a(1, first);
		output.c(2, second);
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, first) + CodedOutputByteBufferNano.g(2, second);
	}
}
