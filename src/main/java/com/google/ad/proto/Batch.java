/*
 * Holds an optional long batch id and a repeated list of Record2 messages, reading and writing
 * them in protobuf wire format. mergeFrom adds decoded records after any that are already held
 * rather than replacing them. writeTo and computeSerializedSize walk the same fields in the same
 * order with the same null checks, so the counted size matches what is written. equals and
 * hashCode combine both fields with the inherited unknown-field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

public final class Batch extends d_2 {
	public Long batchId = null; // field=1
	public Record2[] records = Record2.emptyArray(); // field=2

	@Override
	public final k mergeFrom(a_2 paramCodedInput) {
		// The switch values are protobuf tags, that is field number times 8 plus wire type. 0 ends
		// the loop, 8 is field 1 as a varint and 18 is field 2 length-delimited. Any other tag
		// falls through to the return when storeUnknownField reports false.
		while (true) {
			int i = paramCodedInput.a();
			switch (i) {
			default:
				if (storeUnknownField(paramCodedInput, i))
					continue;
			case 0:
				return this;
			case 8:
				this.batchId = Long.valueOf(paramCodedInput.j());
				continue;
			case 18:
			}
			int j = n.b(paramCodedInput, 18);
			int m;
			if (this.records == null)
				m = 0;
			else
				m = this.records.length;
			// Existing records are kept and j new slots are appended. For example, 2 records held
			// and j = 3 give an array of 5 whose slots 2 to 4 are new. The last slot is filled
			// after the loop, with no further a() call following it.
			Record2[] arrayOfRecord2 = new Record2[m + j];
			if (m != 0)
				System.arraycopy(this.records, 0, arrayOfRecord2, 0, m);
			for (; m < arrayOfRecord2.length - 1; m++) {
				arrayOfRecord2[m] = new Record2();
				paramCodedInput.a(arrayOfRecord2[m]);
				paramCodedInput.a();
			}
			arrayOfRecord2[m] = new Record2();
			paramCodedInput.a(arrayOfRecord2[m]);
			this.records = arrayOfRecord2;
		}
	}

	public Batch() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object paramObject) {
		boolean bool = false;
		if (paramObject == this) {
			bool = true;
		} else if (paramObject instanceof Batch) {
			Batch localBatch = (Batch) paramObject;
			if ((this.batchId == null ? localBatch.batchId == null : this.batchId.equals(localBatch.batchId))
					&& i_2.a(this.records, localBatch.records)) {
				bool = unknownFieldDataEquals(localBatch);
			}
		}
		return bool;
	}

	@Override
	public final int hashCode() {
		int i;
		if (this.batchId == null)
			i = 0;
		else
			i = this.batchId.hashCode();
		return 31 * (31 * (i + 527) + i_2.a(this.records)) + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(b_2 paramCodedOutput) {
		if (this.batchId != null)
			paramCodedOutput.b(1, this.batchId.longValue());
		if ((this.records != null) && (this.records.length > 0)) {
			for (int i = 0; i < this.records.length; i++) {
				Record2 localRecord2 = this.records[i];
				if (localRecord2 != null)
					paramCodedOutput.a(2, localRecord2);
			}
		}
		super.writeTo(paramCodedOutput);
	}

	@Override
	protected final int computeSerializedSize() {
		int i = super.computeSerializedSize();
		if (this.batchId != null)
			i += b_2.f(1, this.batchId.longValue());
		if ((this.records != null) && (this.records.length > 0)) {
			for (int j = 0; j < this.records.length; j++) {
				Record2 localRecord2 = this.records[j];
				if (localRecord2 != null)
					i += b_2.b(2, localRecord2);
			}
		}
		return i;
	}
}
