/*
 * Holds an optional label string and a repeated list of SlotItem messages, read from and written
 * to protobuf wire format. Items read by mergeFrom are added after those already held. writeTo
 * skips null entries and computeSerializedSize skips the same ones, so the computed size stays in
 * step with the output.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

public final class SlotConfig extends d_2 {
	public String label = null; // field=1
	public SlotItem[] items = SlotItem.emptyArray(); // field=2

	@Override
	public final k mergeFrom(a_2 paramCodedInput) {
		while (true) {
			int i = paramCodedInput.a();
			// Tag 10 is field 1 length-delimited and 18 is field 2 length-delimited. When
			// storeUnknownField returns false for any other tag, the default case falls through to
			// the return.
			switch (i) {
			default:
				if (storeUnknownField(paramCodedInput, i))
					continue;
			case 0:
				return this;
			case 10:
				this.label = paramCodedInput.e();
				continue;
			case 18:
				int j = n.b(paramCodedInput, 18);
				int m;
				if (this.items == null)
					m = 0;
				else
					m = this.items.length;
				// Growing the array by j keeps earlier items; for example, 1 held plus j = 2 gives
				// 3 slots, of which slots 1 and 2 are new. a() is called between new items but not
				// after the last, which is filled outside the loop.
				SlotItem[] arrayOfSlotItem = new SlotItem[m + j];
				if (m != 0)
					System.arraycopy(this.items, 0, arrayOfSlotItem, 0, m);
				for (; m < arrayOfSlotItem.length - 1; m++) {
					arrayOfSlotItem[m] = new SlotItem();
					paramCodedInput.a(arrayOfSlotItem[m]);
					paramCodedInput.a();
				}
				arrayOfSlotItem[m] = new SlotItem();
				paramCodedInput.a(arrayOfSlotItem[m]);
				this.items = arrayOfSlotItem;
				continue;
			}
		}
	}

	private static volatile SlotConfig[] cache;

	/**
	 * Double-checked locking on the volatile field creates the zero-length array once. Sharing it
	 * is harmless, since a zero-length array has no elements to change.
	 */
	public static SlotConfig[] emptyArray() {
		if (cache == null) {
			synchronized (i_2.a) {
				if (cache == null) {
					cache = new SlotConfig[0];
				}
			}
		}
		return cache;
	}

	public SlotConfig() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object paramObject) {
		boolean bool = false;
		if (paramObject == this) {
			bool = true;
		} else if (paramObject instanceof SlotConfig) {
			SlotConfig localSlotConfig = (SlotConfig) paramObject;
			if ((this.label == null ? localSlotConfig.label == null : this.label.equals(localSlotConfig.label))
					&& i_2.a(this.items, localSlotConfig.items)) {
				bool = unknownFieldDataEquals(localSlotConfig);
			}
		}
		return bool;
	}

	@Override
	public final int hashCode() {
		int i;
		if (this.label == null)
			i = 0;
		else
			i = this.label.hashCode();
		return 31 * (31 * (i + 527) + i_2.a(this.items)) + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(b_2 paramCodedOutput) {
		if (this.label != null)
			paramCodedOutput.a(1, this.label);
		if ((this.items != null) && (this.items.length > 0)) {
			for (int i = 0; i < this.items.length; i++) {
				SlotItem localSlotItem = this.items[i];
				if (localSlotItem != null)
					paramCodedOutput.a(2, localSlotItem);
			}
		}
		super.writeTo(paramCodedOutput);
	}

	@Override
	protected final int computeSerializedSize() {
		int i = super.computeSerializedSize();
		if (this.label != null)
			i += b_2.b(1, this.label);
		if ((this.items != null) && (this.items.length > 0)) {
			for (int j = 0; j < this.items.length; j++) {
				SlotItem localSlotItem = this.items[j];
				if (localSlotItem != null)
					i += b_2.b(2, localSlotItem);
			}
		}
		return i;
	}
}
