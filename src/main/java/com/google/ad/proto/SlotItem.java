/*
 * Describes one slot entry as fields 1 to 4: a format limited to 0 through 9, an int weight, a
 * long expiry and a nested Count target. mergeFrom overwrites scalar fields, drops out-of-range
 * format values and reuses any existing target object. writeTo and computeSerializedSize cover the
 * fields in the same order, skipping unset ones. SlotConfig holds these entries in its items list.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;

public final class SlotItem extends d_2 {
	public Integer format = null; // field=1
	public Integer weight = null; // field=2
	public Long expiry = null; // field=3
	public Count target = null; // field=4

	@Override
	public final k mergeFrom(a_2 paramCodedInput) {
		while (true) {
			int i = paramCodedInput.a();
			switch (i) {
			default:
				if (storeUnknownField(paramCodedInput, i))
					continue;
			case 0:
				return this;
			case 8:
				int j = paramCodedInput.i();
				// A format outside 0 to 9 is skipped, so the previous format stays in place.
				switch (j) {
				default:
					break;
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
					this.format = Integer.valueOf(j);
				}
				continue;
			case 16:
				this.weight = Integer.valueOf(paramCodedInput.i());
				continue;
			case 24:
				this.expiry = Long.valueOf(paramCodedInput.j());
				continue;
			// Tag 34 is field 4 length-delimited; it falls out of the switch to the nested-message
			// code below.
			case 34:
			}
			// A target is created only when none is held, so a second field-4 occurrence is handed
			// the existing Count rather than a fresh one.
			if (this.target == null)
				this.target = new Count();
			paramCodedInput.a(this.target);
		}
	}

	private static volatile SlotItem[] cache;

	public static SlotItem[] emptyArray() {
		if (cache == null) {
			synchronized (i_2.a) {
				if (cache == null) {
					cache = new SlotItem[0];
				}
			}
		}
		return cache;
	}

	public SlotItem() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object paramObject) {
		boolean bool = false;
		if (paramObject == this) {
			bool = true;
		} else if (paramObject instanceof SlotItem) {
			SlotItem localSlotItem = (SlotItem) paramObject;
			if ((this.format == null ? localSlotItem.format == null : this.format.equals(localSlotItem.format))
					&& (this.weight == null ? localSlotItem.weight == null : this.weight.equals(localSlotItem.weight))
					&& (this.expiry == null ? localSlotItem.expiry == null : this.expiry.equals(localSlotItem.expiry))
					&& (this.target == null ? localSlotItem.target == null : this.target.equals(localSlotItem.target))) {
				bool = unknownFieldDataEquals(localSlotItem);
			}
		}
		return bool;
	}

	@Override
	public final int hashCode() {
		int i = this.format == null ? 0 : this.format.intValue();
		int j = this.weight == null ? 0 : this.weight.hashCode();
		int m = this.expiry == null ? 0 : this.expiry.hashCode();
		int i1 = this.target == null ? 0 : this.target.hashCode();
		// Fields are mixed in the order format, weight, expiry, target, starting from 527 and
		// multiplying by 31 at each step; a null target contributes 0.
		return 31 * (31 * (31 * (31 * (i + 527) + j) + m) + i1) + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(b_2 paramCodedOutput) {
		if (this.format != null)
			paramCodedOutput.a(1, this.format.intValue());
		if (this.weight != null)
			paramCodedOutput.a(2, this.weight.intValue());
		if (this.expiry != null)
			paramCodedOutput.b(3, this.expiry.longValue());
		if (this.target != null)
			paramCodedOutput.a(4, this.target);
		super.writeTo(paramCodedOutput);
	}

	@Override
	protected final int computeSerializedSize() {
		int i = super.computeSerializedSize();
		if (this.format != null)
			i += b_2.f(1, this.format.intValue());
		if (this.weight != null)
			i += b_2.f(2, this.weight.intValue());
		if (this.expiry != null)
			i += b_2.f(3, this.expiry.longValue());
		if (this.target != null)
			i += b_2.b(4, this.target);
		return i;
	}
}
