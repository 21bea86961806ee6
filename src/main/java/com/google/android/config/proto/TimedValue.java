/*
 * Stores an enumerated kind in field 1 and a 64-bit timestamp in field 2. Both are written on
 * every call, and neither has a presence bit.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class TimedValue extends MessageNano {
	public int kind = 1;
	public long timestamp = 0L;

	@Override
	public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
		int tag;
		while (true) {
			tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 8:
					// kind keeps its previous value, starting at 1, unless the value read lies in
					// 1 to 21.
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
				// Tag 16 is field 2 with wire type 0. The timestamp is stored as read, with no
				// range check.
				case 16:
					timestamp = input.j();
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

	public TimedValue() {
		super();
		kind = 1;
		timestamp = 0L;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano output) {
		output.a(1, kind);
		output.b(2, timestamp);
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, kind) + CodedOutputByteBufferNano.f(2, timestamp);
	}
}
