/*
 * Carries a repeated Address2 list, a title string, a nested RepeatedItemsMessage, a numeric
 * priority and a Meta message, and converts them to and from the wire format. mergeFrom reads tags
 * until the input ends. It appends rows, overwrites title and priority, and merges into nested
 * messages already present. writeTo emits fields in ascending field number, which writes priority
 * before summary although they are declared the other way round. computeSerializedSize counts the
 * same fields in the same way so that the sizes agree.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Response extends ExtendableMessageNano {
	public Address2[] rows = Address2.emptyArray();
	public String title = null;
	public RepeatedItemsMessage summary = null;
	/**
	 * Boxed so that an unset priority (null) is left out on output while a zero value is still
	 * written.
	 */
	public Long priority = null;
	public Meta details = null;

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		String str;
		while (true) {
			// Tag 24 is field 3 with wire type 0, while 10, 18, 34 and 42 are fields 1, 2, 4 and
			// 5, all length-delimited; 0 means the input has ended.
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				case 10:
					// Counts the run of consecutive field-1 rows and appends them after any rows
					// already held. With 0 existing rows and a run of 1, the loop body is skipped
					// and only the single read after it runs.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
					int i = this.rows == null ? 0 : this.rows.length;
					Address2[] tempArray = new Address2[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.rows, 0, tempArray, 0, i);
					}
					while (i < tempArray.length - 1) {
						tempArray[i] = new Address2();
						input.readMessage(tempArray[i]);
						// skip the tag of the next element
						input.readTag();
						i++;
					}
					tempArray[i] = new Address2();
					input.readMessage(tempArray[i]);
					this.rows = tempArray;
					break;
				case 18:
					str = input.readString();
					this.title = str;
					break;
				case 24:
					this.priority = Long.valueOf(input.j());
					break;
				case 34:
					// A second field 4 merges into the summary already built instead of replacing
					// it; details behaves the same way.
					if (this.summary == null) {
						this.summary = new RepeatedItemsMessage();
					}
					input.readMessage(this.summary);
					break;
				case 42:
					if (this.details == null) {
						this.details = new Meta();
					}
					input.readMessage(this.details);
					break;
				default:
					// Unknown fields are kept for output, and an end-group tag ends this message.
					if (!storeUnknownField(input, tag)) {
						return this;
					}
					break;
			}
		}
	}

	public Response() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Response)) {
			return false;
		}

		Response other = (Response) obj;
		// A null field equals only a null field, and rows and the unknown data are compared
		// through the nano runtime helpers.
		return com.google.protobuf.nano.InternalNano.equals(this.rows, other.rows)
				&& (this.title == null ? other.title == null : this.title.equals(other.title))
				&& (this.summary == null ? other.summary == null : this.summary.equals(other.summary))
				&& (this.priority == null ? other.priority == null : this.priority.equals(other.priority))
				&& (this.details == null ? other.details == null : this.details.equals(other.details))
				&& unknownFieldDataEquals(other);
	}

	@Override
	public final int hashCode() {
		// Seeds with 527 and multiplies by 31 before each next field, with 0 for each null one,
		// then adds the unknown-data hash.
		int hashCode = (((((com.google.protobuf.nano.InternalNano.hashCode(this.rows) + 527) * 31
				+ (this.title == null ? 0 : this.title.hashCode())) * 31
				+ (this.summary == null ? 0 : this.summary.hashCode())) * 31
				+ (this.priority == null ? 0 : this.priority.hashCode())) * 31
				+ (this.details == null ? 0 : this.details.hashCode())) * 31;
		return hashCode + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
		if (this.rows != null && this.rows.length > 0) {
			for (int i = 0; i < this.rows.length; i++) {
				Address2 element = this.rows[i];
				if (element != null) {
					output.writeMessage(1, element);
				}
			}
		}
		if (this.title != null) {
			output.writeString(2, this.title);
		}
		// Priority is field 3 and summary is field 4, so priority goes first to keep field numbers
		// ascending.
		if (this.priority != null) {
			output.a(3, this.priority.longValue());
		}
		if (this.summary != null) {
			output.writeMessage(4, this.summary);
		}
		if (this.details != null) {
			output.writeMessage(5, this.details);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		// Starts from the extension and unknown-data size and adds the same fields that writeTo
		// emits, skipping null array slots the same way.
		int size = super.computeSerializedSize();
		if (this.rows != null && this.rows.length > 0) {
			for (int i = 0; i < this.rows.length; i++) {
				Address2 element = this.rows[i];
				if (element != null) {
					size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, element);
				}
			}
		}
		if (this.title != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.title);
		}
		if (this.priority != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.e(3, this.priority.longValue());
		}
		if (this.summary != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(4, this.summary);
		}
		return this.details != null ? size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(5, this.details) : size;
	}
}
