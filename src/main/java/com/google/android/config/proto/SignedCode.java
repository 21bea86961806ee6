/*
 * Carries one signed enumerated code as field 1, starting at 0, and writeTo writes it on every
 * call.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SignedCode extends MessageNano {
	public int code;

	@Override
	public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
		int tag;
		while (true) {
			tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 8:
					// Accepted values are -255, -254, -253, -251 and -20 through 0. Anything else,
					// including -252 or any positive number, leaves code unchanged.
					final int mode = input.i();
					switch (mode) {
						case -255:
						case -254:
						case -253:
						case -251:
						case -20:
						case -19:
						case -18:
						case -17:
						case -16:
						case -15:
						case -14:
						case -13:
						case -12:
						case -11:
						case -10:
						case -9:
						case -8:
						case -7:
						case -6:
						case -5:
						case -4:
						case -3:
						case -2:
						case -1:
						case 0:
							code = mode;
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

	public SignedCode() {
		super();
		code = 0;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano output) {
		output.a(1, code);
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		// With no presence bit, field 1 counts toward the size even when code is 0, matching the
		// unconditional write in writeTo.
		return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, code);
	}
}
