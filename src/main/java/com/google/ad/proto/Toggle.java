/*
 * Wraps an optional enabled value as field 1 that accepts only 0 or 1, read and written as a
 * protobuf varint; when it is unset, nothing is written or counted in the size.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;

public final class Toggle extends d_2 {
	public Integer enabled = null; // field=1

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
				// Values other than 0 or 1 are ignored, and enabled keeps its previous value.
				switch (j) {
				default:
					break;
				case 0:
				case 1:
					this.enabled = Integer.valueOf(j);
				}
				// This break exits the outer switch, not the loop, so reading goes on with the
				// next tag.
				break;
			}
		}
	}

	public Toggle() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object paramObject) {
		boolean bool = false;
		if (paramObject == this) {
			bool = true;
		} else if (paramObject instanceof Toggle) {
			Toggle localToggle = (Toggle) paramObject;
			if (this.enabled == null ? localToggle.enabled == null : this.enabled.equals(localToggle.enabled)) {
				bool = unknownFieldDataEquals(localToggle);
			}
		}
		return bool;
	}

	@Override
	public final int hashCode() {
		int i;
		if (this.enabled == null)
			i = 0;
		else
			i = this.enabled.intValue();
		// enabled 1 gives 31 * 528 = 16368 plus the unknown-field hash, and unset gives 31 * 527 =
		// 16337.
		return 31 * (i + 527) + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(b_2 paramCodedOutput) {
		if (this.enabled != null)
			paramCodedOutput.a(1, this.enabled.intValue());
		super.writeTo(paramCodedOutput);
	}

	@Override
	protected final int computeSerializedSize() {
		int i = super.computeSerializedSize();
		if (this.enabled != null)
			i += b_2.f(1, this.enabled.intValue());
		return i;
	}
}
