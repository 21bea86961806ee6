/*
 * Wraps one optional string as field 1, decoding it from protobuf wire format and writing it back;
 * an unset string is left out of both the output and the size.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;

public final class Text extends d_2 {
	public String text = null; // field=1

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
			// Tag 10 is field 1 length-delimited. It leaves the switch and reaches the assignment
			// below, so a later occurrence replaces the earlier string.
			case 10:
			}
			this.text = paramCodedInput.e();
		}
	}

	public Text() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object paramObject) {
		boolean bool = false;
		if (paramObject == this) {
			bool = true;
		} else if (paramObject instanceof Text) {
			Text localText = (Text) paramObject;
			if (this.text == null ? localText.text == null : this.text.equals(localText.text)) {
				bool = unknownFieldDataEquals(localText);
			}
		}
		return bool;
	}

	@Override
	public final int hashCode() {
		int i;
		if (this.text == null)
			i = 0;
		else
			i = this.text.hashCode();
		// An unset text gives 31 * 527 = 16337 plus the unknown-field hash.
		return 31 * (i + 527) + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(b_2 paramCodedOutput) {
		if (this.text != null)
			paramCodedOutput.a(1, this.text);
		super.writeTo(paramCodedOutput);
	}

	@Override
	protected final int computeSerializedSize() {
		int i = super.computeSerializedSize();
		if (this.text != null)
			i += b_2.b(1, this.text);
		return i;
	}
}
