/*
 * Pairs two enumerated fields, kind as field 1 and level as field 2, both starting at 1 and both
 * emitted on every write. mergeFrom checks each against its own accepted range before storing it.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PairConfig extends MessageNano {
	public int kind = 1;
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
					// kind accepts 1 to 21. An out-of-range value is skipped and the earlier value
					// stays.
					final int mode = input.i();
					switch (mode) {
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
						case 9:
						case 10:
						case 11:
						case 12:
						case 13:
						case 14:
						case 15:
						case 16:
						case 17:
						case 18:
						case 19:
						case 20:
						case 21:
							kind = mode;
							break;
					}
					continue;
				case 16:
					// level accepts only 1 to 3, a narrower range than Mode2 allows, so a 4 read
					// here is dropped and level keeps its prior value.
					final int mode2 = input.i();
					switch (mode2) {
						case 1:
						case 2:
						case 3:
							level = mode2;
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

	public PairConfig() {
		super();
		kind = 1;
		level = 1;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano output) {
		output.a(1, kind);
		output.a(2, level);
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, kind) + CodedOutputByteBufferNano.f(2, level);
	}
}
