/*
 * Carries an event's content as a nano protobuf message: growable arrays of ContentItem and
 * EventLabel messages, a tag string, a kind code, and start and end times. mergeFrom appends newly
 * read array elements after any existing ones, overwrites the scalars, and keeps kind only when
 * the value read is 0 to 3. writeTo emits records as field 1, labels as field 3 and the scalars as
 * fields 4 to 7, omitting values still at their initial state. computeSerializedSize applies the
 * same conditions, so the two stay in step. equals and hashCode combine all six fields and the
 * unknown field data in one fixed order.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EventPayload extends ExtendableMessageNano {
	public ContentItem[] records = ContentItem.emptyArray();
	public EventLabel[] labels = EventLabel.emptyArray();
	public String tag = "";
	public int kind = 0;
	public long startTime = 0L;
	public long endTime = 0L;

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int i = input.a();
			switch (i) {
			// When storeUnknownField keeps a tag, the break moves on to the next one; otherwise
			// control falls through into case 0 and the merge returns.
			default:
				if (storeUnknownField(input, i))
					break;
			case 0:
				return this;
			case 10:
				// Tag 10 is field 1 with wire type 2. The records array grows by the count that
				// WireFormatNano.b yields, keeping the existing items at the front.
				int recordsLength = WireFormatNano.b(input, 10);
				int recordsIndex;
				ContentItem[] newRecords;
				if (records == null)
					recordsIndex = 0;
				else
					recordsIndex = records.length;
				newRecords = new ContentItem[recordsLength + recordsIndex];
				if (recordsIndex != 0)
					System.arraycopy(records, 0, newRecords, 0, recordsIndex);
				// Every element but the last is followed by input.a(), the call the loop top also
				// makes. The final element is read alone, and the loop top makes that call next.
				for (; recordsIndex < newRecords.length - 1; recordsIndex++) {
					newRecords[recordsIndex] = new ContentItem();
					input.readMessage(newRecords[recordsIndex]);
					input.a();
				}
				newRecords[recordsIndex] = new ContentItem();
				input.readMessage(newRecords[recordsIndex]);
				records = newRecords;
				break;
			case 26:
				// Tag 26 is field 3 with wire type 2, the field number that writeTo uses for
				// labels.
				int labelsLength = WireFormatNano.b(input, 26);
				int labelsIndex;
				EventLabel[] newLabels;
				if (labels == null)
					labelsIndex = 0;
				else
					labelsIndex = labels.length;
				newLabels = new EventLabel[labelsLength + labelsIndex];
				if (labelsIndex != 0)
					System.arraycopy(labels, 0, newLabels, 0, labelsIndex);
				for (; labelsIndex < newLabels.length - 1; labelsIndex++) {
					newLabels[labelsIndex] = new EventLabel();
					input.readMessage(newLabels[labelsIndex]);
					input.a();
				}
				newLabels[labelsIndex] = new EventLabel();
				input.readMessage(newLabels[labelsIndex]);
				labels = newLabels;
				break;
			case 34:
				tag = input.e();
				break;
			case 40:
				int k = input.i();
				// Only 0 to 3 are stored; a value of 7, for example, leaves kind at whatever it
				// held before.
				switch (k) {
				default:
					break;
				case 0:
				case 1:
				case 2:
				case 3:
					kind = k;
				}
				break;
			// Tag 48 is field 6 and tag 56 is field 7, both varints, matching the field numbers
			// writeTo uses for startTime and endTime.
			case 48:
				startTime = input.j();
				break;
			case 56:
				endTime = input.j();
			}
		}
	}

	public EventPayload() {
		unknownFieldData = null;
		cachedSize = -1;
	}

	@Override
	public final boolean equals(Object o) {
		boolean result = false;
		if (o == this) {
			result = true;
		} else if ((o instanceof EventPayload)) {
			EventPayload other = (EventPayload) o;
			if (!InternalNano.equals(records, other.records))
				return result;
			if (!InternalNano.equals(labels, other.labels))
				return result;
			if (tag == null ? other.tag != null : !tag.equals(other.tag))
				return result;
			if (kind != other.kind)
				return result;
			if (startTime != other.startTime)
				return result;
			if (endTime != other.endTime)
				return result;
			result = unknownFieldDataEquals(other);
		}
		return result;
	}

	@Override
	public final int hashCode() {
		// (int)(x ^ x >>> 32) folds a long into an int by mixing its high and low halves, the same
		// way Long.hashCode does.
		int i = (31 * (31 * (31 * ((31 * (InternalNano.hashCode(records) + 527) + InternalNano
				.hashCode(labels))) + (tag == null ? 0 : tag.hashCode())) + kind))
				+ (int) (startTime ^ startTime >>> 32);
		return (31 * ((int) (endTime ^ endTime >>> 32) + 31 * i) + unknownFieldDataHashCode());
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) {
		if ((records != null) && (records.length > 0))
			for (int k = 0; k < records.length; k++) {
				ContentItem item = records[k];
				if (item != null)
					output.a(1, item);
			}
		if ((labels != null) && (labels.length > 0))
			for (int j = 0; j < labels.length; j++) {
				EventLabel label = labels[j];
				if (label != null)
					output.a(3, label);
			}
		if (!tag.equals(""))
			output.writeString(4, tag);
		if (kind != 0)
			output.a(5, kind);
		if (startTime != 0L)
			output.b(6, startTime);
		if (endTime != 0L)
			output.b(7, endTime);
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int i = super.computeSerializedSize();
		// Null slots are skipped under the same conditions as in writeTo.
		if ((records != null) && (records.length > 0))
			for (int k = 0; k < records.length; k++) {
				ContentItem item = records[k];
				if (item != null)
					i += CodedOutputByteBufferNano.b(1, item);
			}
		if ((labels != null) && (labels.length > 0))
			for (int j = 0; j < labels.length; j++) {
				EventLabel label = labels[j];
				if (label != null)
					i += CodedOutputByteBufferNano.b(3, label);
			}
		if (!tag.equals(""))
			i += CodedOutputByteBufferNano.computeStringSize(4, tag);
		if (kind != 0)
			i += CodedOutputByteBufferNano.f(5, kind);
		if (startTime != 0L)
			i += CodedOutputByteBufferNano.f(6, startTime);
		if (endTime != 0L)
			return i + CodedOutputByteBufferNano.f(7, endTime);
		return i;
	}
}
