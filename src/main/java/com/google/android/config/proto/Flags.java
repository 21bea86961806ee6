/*
 * Parses and writes a message with an int field 1 and two optional bools in fields 2 and 3. The
 * bools are tracked by presence bits. code has no bit and writeTo emits it with an unconditional
 * call, so a newly built instance still serializes field 1 with value 0.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Flags extends MessageNano {
	/**
	 * Shared zero-length array returned by emptyArray and built lazily under the library's lock.
	 * volatile lets the unlocked first check see a fully published array.
	 */
	private static volatile Flags[] emptyCache;
	private int presence;
	public int code;
	private boolean flagOne;
	private boolean flagTwo;

	@Override
	public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
		int tag;
		while (true) {
			tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 8:
					code = input.i();
					continue;
				case 16:
					flagOne = input.d();
					presence |= 0x1;
					continue;
				case 24:
					flagTwo = input.d();
					presence |= 0x2;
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

	public static Flags[] emptyArray() {
		if (Flags.emptyCache == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (Flags.emptyCache == null) {
					Flags.emptyCache = new Flags[0];
				}
			}
		}
		return Flags.emptyCache;
	}

	public Flags() {
		super();
		presence = 0;
		code = 0;
		flagOne = false;
		flagTwo = false;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano output) {
		output.a(1, code);
		if ((presence & 0x1) != 0x0) {
			output.writeBool(2, flagOne);
		}
		if ((presence & 0x2) != 0x0) {
			output.writeBool(3, flagTwo);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		// Each set presence bit adds the key size plus 1 for the one-byte bool value, matching the
		// two optional writes in writeTo.
		int n = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, code);
		if ((presence & 0x1) != 0x0) {
			n += CodedOutputByteBufferNano.c(2) + 1;
		}
		if ((presence & 0x2) != 0x0) {
			n += CodedOutputByteBufferNano.c(3) + 1;
		}
		return n;
	}
}
