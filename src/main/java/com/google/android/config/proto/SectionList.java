/*
 * Holds a repeated list of Item messages as field 1. mergeFrom appends each run of parsed items to
 * the existing array, and writeTo writes each non-null item back out in order. items starts as
 * Item's shared empty array, so it stays non-null until a caller assigns null.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SectionList extends MessageNano {
	public Item[] items;

	@Override
	public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
		int tag;
		while (true) {
			tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 10: {
					// The array is rebuilt at the old length plus the run length. With one item
					// held and two arriving, copy has three slots: slot 0 is copied and slots 1
					// and 2 are parsed.
					final int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
					final int element;
					if (items == null) {
						element = 0;
					} else {
						element = items.length;
					}
					final Item[] copy = new Item[element + count];
					if (element != 0) {
						System.arraycopy(items, 0, copy, 0, element);
					}
					int i = element;
					while (i < copy.length - 1) {
						copy[i] = new Item();
						input.readMessage(copy[i]);
						input.a();
						++i;
					}
					// The final item is read outside the loop so that no extra call on input
					// follows it.
					copy[i] = new Item();
					input.readMessage(copy[i]);
					items = copy;
					continue;
				}
				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					continue;
				}
			}
		}
	}

	public SectionList() {
		super();
		items = Item.emptyArray();
		cachedSize = -1;
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano output) {
		if (items != null && items.length > 0) {
			for (int i = 0; i < items.length; ++i) {
				final Item item = items[i];
				if (item != null) {
					output.writeMessage(1, item);
				}
			}
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int n = super.computeSerializedSize();
		if (items != null && items.length > 0) {
			for (int i = 0; i < items.length; ++i) {
				final Item item = items[i];
				if (item != null) {
					n += CodedOutputByteBufferNano.computeMessageSize(1, item);
				}
			}
		}
		return n;
	}
}
