/*
 * Wraps one enumerated value, kind, as field 1 of a nano message. mergeFrom accepts only values 1
 * through 21 and leaves kind unchanged for anything else. emptyArray hands out one shared
 * zero-length array for empty repeated Item fields.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Item extends MessageNano {
	private static volatile Item[] emptyCache;
	public int kind = 1;

	@Override
	public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
		int tag;
		while (true) {
			tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 8:
					// Out-of-range input is dropped without notice. With kind at its default of 1,
					// reading 22 or 0 keeps 1, while reading 7 sets 7.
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
				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					continue;
				}
			}
		}
	}

	/**
	 * A zero-length array has no slots to change, so one lazily created instance serves every
	 * caller.
	 */
	public static Item[] emptyArray() {
		if (Item.emptyCache == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (Item.emptyCache == null) {
					Item.emptyCache = new Item[0];
				}
			}
		}
		return Item.emptyCache;
	}

	public Item() {
		super();
		kind = 1;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano output) {
		output.a(1, kind);
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, kind);
	}
}
