/*
 * Wraps one optional long timestamp as field 1, read and written as a protobuf varint; when it is
 * null, nothing is written or counted in the size.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;

public final class Timestamp extends d_2 {
	public Long timestamp = null; // field=1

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
			// Tag 8 is field 1 as a varint. It exits the switch into the assignment below, so a
			// repeated field keeps only the last value.
			case 8:
			}
			this.timestamp = Long.valueOf(paramCodedInput.j());
		}
	}

	public Timestamp() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object paramObject) {
		boolean bool = false;
		if (paramObject == this) {
			bool = true;
		} else if (paramObject instanceof Timestamp) {
			Timestamp localTimestamp = (Timestamp) paramObject;
			if (this.timestamp == null ? localTimestamp.timestamp == null
					: this.timestamp.equals(localTimestamp.timestamp)) {
				bool = unknownFieldDataEquals(localTimestamp);
			}
		}
		return bool;
	}

	@Override
	public final int hashCode() {
		int i;
		if (this.timestamp == null)
			i = 0;
		else
			i = this.timestamp.hashCode();
		// Long.hashCode folds the high and low 32 bits together. For example, timestamp 1 gives 31
		// * 528 = 16368 plus the unknown-field hash.
		return 31 * (i + 527) + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(b_2 paramCodedOutput) {
		if (this.timestamp != null)
			paramCodedOutput.b(1, this.timestamp.longValue());
		super.writeTo(paramCodedOutput);
	}

	@Override
	protected final int computeSerializedSize() {
		int i = super.computeSerializedSize();
		if (this.timestamp != null)
			i += b_2.f(1, this.timestamp.longValue());
		return i;
	}
}
