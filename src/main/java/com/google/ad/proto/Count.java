/*
 * Wraps a single optional int count as field 1, decoded from and encoded to protobuf wire format;
 * an unset count is skipped on write and adds nothing to the size.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;

public final class Count extends d_2 {
	public Integer count = null; // field=1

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
			// Tag 8 (field 1, varint) leaves the switch and reaches the assignment below, so a
			// repeated field 1 overwrites and the last value wins.
			case 8:
			}
			this.count = Integer.valueOf(paramCodedInput.i());
		}
	}

	public Count() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object paramObject) {
		boolean bool = false;
		if (paramObject == this) {
			bool = true;
		} else if (paramObject instanceof Count) {
			Count localCount = (Count) paramObject;
			if (this.count == null ? localCount.count == null : this.count.equals(localCount.count)) {
				bool = unknownFieldDataEquals(localCount);
			}
		}
		return bool;
	}

	@Override
	public final int hashCode() {
		int i;
		if (this.count == null)
			i = 0;
		else
			i = this.count.hashCode();
		// 527 is 17 times 31. For example, count 5 gives 31 * 532 = 16492 plus the unknown-field
		// hash.
		return 31 * (i + 527) + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(b_2 paramCodedOutput) {
		if (this.count != null)
			paramCodedOutput.a(1, this.count.intValue());
		super.writeTo(paramCodedOutput);
	}

	@Override
	protected final int computeSerializedSize() {
		int i = super.computeSerializedSize();
		if (this.count != null)
			i += b_2.f(1, this.count.intValue());
		return i;
	}
}
