/*
 * A nano message for a titled collection: three strings as fields 2, 3 and 6, Blob entries as
 * repeated field 9 and Label entries as repeated field 11. mergeFrom appends repeated entries onto
 * the existing arrays instead of replacing them, so merging twice accumulates items. writeTo and
 * computeSerializedSize apply the same skip rules for empty strings, empty arrays and null
 * elements, which keeps the computed size equal to the bytes written. equals and hashCode compare
 * strings by value and arrays through InternalNano.
 */
package app.model;

public final class Catalog extends com.google.protobuf.nano.MessageNano {
	public String title = "";
	public String summary = "";
	public String author = "";
	/**
	 * Starts as an empty array from Blob rather than null, though mergeFrom and both writers also
	 * handle a null array.
	 */
	public Blob[] items = Blob.getEmptyBlobArray();
	public Label[] groups = Label.getEmptyLabelArray();

	@Override
	public final com.google.protobuf.nano.MessageNano mergeFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input) {
		while (true) {
			final int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				default:
					if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				// Each tag is the field number shifted left by 3 plus wire type 2: 18 is field 2,
				// 26 field 3, 50 field 6, 74 field 9 and 90 field 11.
				case 18:
					title = input.e();
					break;
				case 26:
					author = input.e();
					break;
				case 50:
					summary = input.e();
					break;
				case 74: {
					// getRepeatedFieldArrayLength counts the consecutive field-9 entries, and the
					// array grows by that count. With 2 existing items and 3 new entries, the new
					// array holds 5: slots 0 and 1 are copied and slots 2 to 4 are read.
					final int length = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 74);
					int length2;
					if (items == null) {
						length2 = 0;
					}
					else {
						length2 = items.length;
					}
					final Blob[] items = new Blob[length + length2];
					if (length2 != 0) {
						System.arraycopy(this.items, 0, items, 0, length2);
					}
					// The loop stops one short of the end, so the final element is read without
					// the extra input call the loop makes after each earlier element.
					while (length2 < items.length - 1) {
						items[length2] = new Blob();
						input.readMessage(items[length2]);
						input.a();
						++length2;
					}
					items[length2] = new Blob();
					input.readMessage(items[length2]);
					// The new array replaces the old one only after all reads, and the earlier
					// entries stay at the front in their original order.
					this.items = items;
					// Both continue and break return to the top of the loop for the next tag.
					continue;
				}
				case 90: {
					final int length3 = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 90);
					int length4;
					if (groups == null) {
						length4 = 0;
					}
					else {
						length4 = groups.length;
					}
					final Label[] groups = new Label[length3 + length4];
					if (length4 != 0) {
						System.arraycopy(this.groups, 0, groups, 0, length4);
					}
					while (length4 < groups.length - 1) {
						groups[length4] = new Label();
						input.readMessage(groups[length4]);
						input.a();
						++length4;
					}
					groups[length4] = new Label();
					input.readMessage(groups[length4]);
					this.groups = groups;
					continue;
				}
			}
		}
	}

	public Catalog() {
		cachedSize = -1;
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Catalog)) {
			return false;
		}
		final Catalog other = (Catalog) o;
		if (title == null) {
			if (other.title != null) {
				return false;
			}
		}
		else if (!title.equals(other.title)) {
			return false;
		}
		if (summary == null) {
			if (other.summary != null) {
				return false;
			}
		}
		else if (!summary.equals(other.summary)) {
			return false;
		}
		if (author == null) {
			if (other.author != null) {
				return false;
			}
		}
		else if (!author.equals(other.author)) {
			return false;
		}
		if (!com.google.protobuf.nano.InternalNano.equals(items, other.items)) {
			return false;
		}
		if (!com.google.protobuf.nano.InternalNano.equals(groups, other.groups)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		final int n = 0;
		int hashCode;
		if (title == null) {
			hashCode = 0;
		}
		else {
			hashCode = title.hashCode();
		}
		// Hashing follows declaration order (title, summary, author, items, groups), starting from
		// 527 and multiplying by 31 before each further field.
		final int n2 = (hashCode + 527) * 31;
		int hashCode2;
		if (summary == null) {
			hashCode2 = 0;
		}
		else {
			hashCode2 = summary.hashCode();
		}
		final int n3 = (n2 + hashCode2) * 31;
		int hashCode3;
		if (author == null) {
			hashCode3 = n;
		}
		else {
			hashCode3 = author.hashCode();
		}
		return ((n3 + hashCode3) * 31 + com.google.protobuf.nano.InternalNano.hashCode(items)) * 31 + com.google.protobuf.nano.InternalNano.hashCode(groups);
	}

	@Override
	public final void writeTo(final com.google.protobuf.nano.CodedOutputByteBufferNano output) {
		// Fields are written in field-number order 2, 3, 6, which puts author before summary. An
		// empty string is not written at all.
		if (!title.equals("")) {
			output.writeString(2, title);
		}
		if (!author.equals("")) {
			output.writeString(3, author);
		}
		if (!summary.equals("")) {
			output.writeString(6, summary);
		}
		// Null entries are skipped, so an array containing nulls serializes the same as one
		// without them.
		if (items != null && items.length > 0) {
			Blob[] items = this.items;
			int length = items.length;
			for (int i = 0; i < length; ++i) {
				Blob message = items[i];
				if (message != null) {
					output.a(9, message);
				}
			}
		}
		if (groups != null && groups.length > 0) {
			for (Label groups : this.groups) {
				if (groups != null) {
					output.a(11, groups);
				}
			}
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		// Each condition here matches one in writeTo, so the sum equals the number of bytes
		// writeTo produces.
		int computeSerializedSize = super.computeSerializedSize();
		if (!title.equals("")) {
			computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, title);
		}
		if (!author.equals("")) {
			computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, author);
		}
		if (!summary.equals("")) {
			computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(6, summary);
		}
		if (items != null && items.length > 0) {
			for (Blob blob : items) {
				if (blob != null) {
					computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(9, blob);
				}
			}
		}
		if (groups != null && groups.length > 0) {
			for (Label label : groups) {
				if (label != null) {
					computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(11, label);
				}
			}
		}
		return computeSerializedSize;
	}
}
