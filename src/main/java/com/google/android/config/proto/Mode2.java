/*
 * Carries one enumerated level as field 1, starting at 1. writeTo emits it on every call, and
 * computeSerializedSize sizes it the same way.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Mode2 extends MessageNano {
	public int level = 1;

	@Override
	public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
		int tag;
		while (true) {
			tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 8:
					// Only 1 to 4 are stored. Any other number read here, such as 5, leaves level
					// at its previous value, so a parse never stores an unlisted level.
					final int mode = input.i();
					switch (mode) {
						case 1:
						case 2:
						case 3:
						case 4:
							this.level = mode;
							break;
					}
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

	public Mode2() {
		super();
		level = 1;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano output) {
		output.a(1, level);
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, level);
	}
}
