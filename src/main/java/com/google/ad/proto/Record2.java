/*
 * Holds an optional string key and optional int minValue and maxValue as fields 1 to 3, plus a
 * shared zero-length array for lists of Record2. Each field read overwrites its earlier value and
 * each unset field is skipped on write. equals and hashCode cover all three fields plus the
 * unknown-field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;

public final class Record2 extends d_2 {
	public String key = null; // field=1
	public Integer minValue = null; // field=2
	public Integer maxValue = null; // field=3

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
			case 10:
				this.key = paramCodedInput.e();
				continue;
			case 16:
				this.minValue = Integer.valueOf(paramCodedInput.i());
				continue;
			// Tag 24 (field 3, varint) leaves the switch and reaches the assignment below; 10 is
			// field 1 length-delimited and 16 is field 2 varint.
			case 24:
			}
			this.maxValue = Integer.valueOf(paramCodedInput.i());
		}
	}

	/**
	 * Filled lazily by double-checked locking, and volatile makes the assigned array visible to
	 * other threads. One zero-length instance can be shared because it has no elements to change.
	 */
	private static volatile Record2[] cache;

	public static Record2[] emptyArray() {
		if (cache == null) {
			synchronized (i_2.a) {
				if (cache == null) {
					cache = new Record2[0];
				}
			}
		}
		return cache;
	}

	public Record2() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object paramObject) {
		boolean bool = false;
		if (paramObject == this) {
			bool = true;
		} else if (paramObject instanceof Record2) {
			Record2 localRecord2 = (Record2) paramObject;
			if ((this.key == null ? localRecord2.key == null : this.key.equals(localRecord2.key))
					&& (this.minValue == null ? localRecord2.minValue == null : this.minValue.equals(localRecord2.minValue))
					&& (this.maxValue == null ? localRecord2.maxValue == null : this.maxValue.equals(localRecord2.maxValue))) {
				bool = unknownFieldDataEquals(localRecord2);
			}
		}
		return bool;
	}

	@Override
	public final int hashCode() {
		int i = this.key == null ? 0 : this.key.hashCode();
		int j = this.minValue == null ? 0 : this.minValue.hashCode();
		int m = this.maxValue == null ? 0 : this.maxValue.hashCode();
		// Fields are mixed in the order key, minValue, maxValue, starting from 527 and multiplying
		// by 31 at each step; an unset field contributes 0.
		return 31 * (31 * (31 * (i + 527) + j) + m) + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(b_2 paramCodedOutput) {
		if (this.key != null)
			paramCodedOutput.a(1, this.key);
		if (this.minValue != null)
			paramCodedOutput.a(2, this.minValue.intValue());
		if (this.maxValue != null)
			paramCodedOutput.a(3, this.maxValue.intValue());
		super.writeTo(paramCodedOutput);
	}

	@Override
	protected final int computeSerializedSize() {
		int i = super.computeSerializedSize();
		if (this.key != null)
			i += b_2.b(1, this.key);
		if (this.minValue != null)
			i += b_2.f(2, this.minValue.intValue());
		if (this.maxValue != null)
			i += b_2.f(3, this.maxValue.intValue());
		return i;
	}
}
