/*
 * Holds one event message and converts it to and from the protocol buffer wire format through the
 * nano runtime. mergeFrom reads tags until the input ends. It fills scalar fields, merges into
 * nested messages already present and appends to the two repeated message arrays. Unknown tags are
 * stored so that super.writeTo can emit them again. writeTo emits the set fields in ascending
 * field number, and computeSerializedSize must count exactly the same fields and bytes, because
 * the runtime sizes the output from it. equals and hashCode cover every field plus the stored
 * unknown data.
 */
package com.google.messages2;

import com.google.clientlog.Label2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Event extends ExtendableMessageNano {
	/**
	 * Each scalar field is boxed and left null when absent, so writeTo and computeSerializedSize
	 * can tell an unset field from a zero or false value; the two arrays start empty rather than
	 * null.
	 */
	public ClientOptions origin = null;
	public ModeValue[] tags = ModeValue.emptyArray();
	public Long startMicros = null;
	public Long endMicros = null;
	public Long clockMicros = null;
	public Long serverMicros = null;
	public Boolean sampled = null;
	public Boolean flagged = null;
	public Boolean archived = null;
	public Boolean pinned = null;
	public Boolean hidden = null;
	public Label2[] cues = Label2.emptyArray();
	public Detail detail = null;
	public Integer retries = null;
	public String label = null;
	public RepeatedItemsMessage payload = null;
	public Context2 context = null;
	public FlagList extra = null;

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		String str;
		while (true) {
			// A tag packs the field number and wire type as (number << 3) | type, so 10 is field 1
			// length-delimited, 25 is field 3 with wire type 1, 40 is field 5 with wire type 0,
			// and 0 means the input has ended.
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				case 10:
					// A repeated field 1 in the input is merged into the existing nested message
					// instead of replacing it; the same holds for context, detail, payload and
					// extra below.
					if (this.origin == null) {
						this.origin = new ClientOptions();
					}
					input.readMessage(this.origin);
					break;
				case 18: {
					// Counts the run of consecutive field-2 entries at this point, so the array
					// grows once per run instead of once per element; elements already present are
					// copied over and the new ones are appended after them.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
					int i = this.tags == null ? 0 : this.tags.length;
					ModeValue[] tempArray = new ModeValue[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.tags, 0, tempArray, 0, i);
					}
					// Every element but the last is followed by a readTag, and the last is read
					// alone so that the tag after the run is left for the outer loop. With 2
					// existing tags and a run of 3, the array has 5 slots: indices 2 and 3 are
					// read inside the loop and index 4 after it.
					while (i < tempArray.length - 1) {
						tempArray[i] = new ModeValue();
						input.readMessage(tempArray[i]);
						// skip the tag of the next element
						input.readTag();
						i++;
					}
					tempArray[i] = new ModeValue();
					input.readMessage(tempArray[i]);
					this.tags = tempArray;
					break;
				}
				case 25:
					this.startMicros = Long.valueOf(input.l());
					break;
				case 33:
					this.endMicros = Long.valueOf(input.l());
					break;
				case 40:
					this.sampled = Boolean.valueOf(input.readBool());
					break;
				case 48:
					this.retries = Integer.valueOf(input.i());
					break;
				case 58:
					str = input.readString();
					this.label = str;
					break;
				case 72:
					this.flagged = Boolean.valueOf(input.readBool());
					break;
				case 80:
					this.archived = Boolean.valueOf(input.readBool());
					break;
				case 90:
					if (this.context == null) {
						this.context = new Context2();
					}
					input.readMessage(this.context);
					break;
				case 98: {
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
					// Uses the same append scheme as the tags array above, for field 12.
					int i = this.cues == null ? 0 : this.cues.length;
					Label2[] tempArray = new Label2[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.cues, 0, tempArray, 0, i);
					}
					while (i < tempArray.length - 1) {
						tempArray[i] = new Label2();
						input.readMessage(tempArray[i]);
						// skip the tag of the next element
						input.readTag();
						i++;
					}
					tempArray[i] = new Label2();
					input.readMessage(tempArray[i]);
					this.cues = tempArray;
					break;
				}
				case 106:
					if (this.detail == null) {
						this.detail = new Detail();
					}
					input.readMessage(this.detail);
					break;
				case 114:
					if (this.payload == null) {
						this.payload = new RepeatedItemsMessage();
					}
					input.readMessage(this.payload);
					break;
				case 121:
					this.clockMicros = Long.valueOf(input.l());
					break;
				case 129:
					this.serverMicros = Long.valueOf(input.l());
					break;
				case 138:
					// Tag 129 is field 16 with wire type 1; because 129 exceeds 127, its tag takes
					// two bytes, which computeTagSize accounts for when sizing.
					if (this.extra == null) {
						this.extra = new FlagList();
					}
					input.readMessage(this.extra);
					break;
				case 144:
					this.pinned = Boolean.valueOf(input.readBool());
					break;
				case 152:
					this.hidden = Boolean.valueOf(input.readBool());
					break;
				default:
					// storeUnknownField keeps the bytes of a field this class does not list and
					// returns false on an end-group tag, which ends this message.
					if (!storeUnknownField(input, tag)) {
						return this;
					}
					break;
			}
		}
	}

	public Event() {
		// A cachedSize of -1 marks the serialized size as not yet computed.
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Event)) {
			return false;
		}

		Event other = (Event) obj;
		// Boxed fields compare by value, and a null field equals only a null field; the arrays and
		// the unknown data are compared through the nano runtime helpers.
		return (this.origin == null ? other.origin == null : this.origin.equals(other.origin))
				&& com.google.protobuf.nano.InternalNano.equals(this.tags, other.tags)
				&& (this.startMicros == null ? other.startMicros == null
						: this.startMicros.equals(other.startMicros))
				&& (this.endMicros == null ? other.endMicros == null : this.endMicros.equals(other.endMicros))
				&& (this.clockMicros == null ? other.clockMicros == null
						: this.clockMicros.equals(other.clockMicros))
				&& (this.serverMicros == null ? other.serverMicros == null
						: this.serverMicros.equals(other.serverMicros))
				&& (this.sampled == null ? other.sampled == null : this.sampled.equals(other.sampled))
				&& (this.flagged == null ? other.flagged == null : this.flagged.equals(other.flagged))
				&& (this.archived == null ? other.archived == null : this.archived.equals(other.archived))
				&& (this.pinned == null ? other.pinned == null : this.pinned.equals(other.pinned))
				&& (this.hidden == null ? other.hidden == null : this.hidden.equals(other.hidden))
				&& com.google.protobuf.nano.InternalNano.equals(this.cues, other.cues)
				&& (this.detail == null ? other.detail == null : this.detail.equals(other.detail))
				&& (this.retries == null ? other.retries == null : this.retries.equals(other.retries))
				&& (this.label == null ? other.label == null : this.label.equals(other.label))
				&& (this.payload == null ? other.payload == null : this.payload.equals(other.payload))
				&& (this.context == null ? other.context == null : this.context.equals(other.context))
				&& (this.extra == null ? other.extra == null : this.extra.equals(other.extra))
				&& unknownFieldDataEquals(other);
	}

	@Override
	public final int hashCode() {
		// Seeds with 527 (17 * 31) and multiplies by 31 before adding each next field, so field
		// order matters, and a null field adds 0. With origin null the first step gives 527 * 31 =
		// 16337 before the tags hash is added.
		int hashCode = (((((((((((((((((((this.origin == null ? 0 : this.origin.hashCode()) + 527) * 31
				+ com.google.protobuf.nano.InternalNano.hashCode(this.tags)) * 31
				+ (this.startMicros == null ? 0 : this.startMicros.hashCode())) * 31
				+ (this.endMicros == null ? 0 : this.endMicros.hashCode())) * 31
				+ (this.clockMicros == null ? 0 : this.clockMicros.hashCode())) * 31
				+ (this.serverMicros == null ? 0 : this.serverMicros.hashCode())) * 31
				+ (this.sampled == null ? 0 : this.sampled.hashCode())) * 31
				+ (this.flagged == null ? 0 : this.flagged.hashCode())) * 31
				+ (this.archived == null ? 0 : this.archived.hashCode())) * 31
				+ (this.pinned == null ? 0 : this.pinned.hashCode())) * 31
				+ (this.hidden == null ? 0 : this.hidden.hashCode())) * 31
				+ com.google.protobuf.nano.InternalNano.hashCode(this.cues)) * 31
				+ (this.detail == null ? 0 : this.detail.hashCode())) * 31
				+ (this.retries == null ? 0 : this.retries.hashCode())) * 31
				+ (this.label == null ? 0 : this.label.hashCode())) * 31
				+ (this.payload == null ? 0 : this.payload.hashCode())) * 31
				+ (this.context == null ? 0 : this.context.hashCode())) * 31
				+ (this.extra != null ? this.extra.hashCode() : 0)) * 31;
		return hashCode + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
		// Fields are written in ascending field number, and a null field produces no bytes at all.
		if (this.origin != null) {
			output.writeMessage(1, this.origin);
		}
		if (this.tags != null && this.tags.length > 0) {
			for (int i = 0; i < this.tags.length; i++) {
				ModeValue element = this.tags[i];
				// Null slots in the array are skipped, and computeSerializedSize skips the same
				// slots so the two stay in agreement.
				if (element != null) {
					output.writeMessage(2, element);
				}
			}
		}
		if (this.startMicros != null) {
			output.c(3, this.startMicros.longValue());
		}
		if (this.endMicros != null) {
			output.c(4, this.endMicros.longValue());
		}
		if (this.sampled != null) {
			output.writeBool(5, this.sampled.booleanValue());
		}
		if (this.retries != null) {
			output.a(6, this.retries.intValue());
		}
		if (this.label != null) {
			output.writeString(7, this.label);
		}
		if (this.flagged != null) {
			output.writeBool(9, this.flagged.booleanValue());
		}
		if (this.archived != null) {
			output.writeBool(10, this.archived.booleanValue());
		}
		if (this.context != null) {
			output.writeMessage(11, this.context);
		}
		if (this.cues != null && this.cues.length > 0) {
			for (int i = 0; i < this.cues.length; i++) {
				Label2 element = this.cues[i];
				if (element != null) {
					output.writeMessage(12, element);
				}
			}
		}
		if (this.detail != null) {
			output.writeMessage(13, this.detail);
		}
		if (this.payload != null) {
			output.writeMessage(14, this.payload);
		}
		if (this.clockMicros != null) {
			output.c(15, this.clockMicros.longValue());
		}
		if (this.serverMicros != null) {
			output.c(16, this.serverMicros.longValue());
		}
		if (this.extra != null) {
			output.writeMessage(17, this.extra);
		}
		if (this.pinned != null) {
			output.writeBool(18, this.pinned.booleanValue());
		}
		if (this.hidden != null) {
			output.writeBool(19, this.hidden.booleanValue());
		}
		// Extension and unknown-field data are written last, after all known fields.
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		// Starts from the size of the extension and unknown data, then must add every field that
		// writeTo emits, or a buffer sized from this total will not match the bytes written.
		int size = super.computeSerializedSize();
		if (this.origin != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, this.origin);
		}
		if (this.tags != null && this.tags.length > 0) {
			for (int i = 0; i < this.tags.length; i++) {
				ModeValue element = this.tags[i];
				if (element != null) {
					size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, element);
				}
			}
		}
		// fixed 64-bit fields take the tag plus 8 bytes, booleans the tag plus 1 byte
		if (this.startMicros != null) {
			this.startMicros.longValue();
			// Field 3 fits in a one-byte tag, so this adds 1 + 8 = 9 bytes.
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeTagSize(3) + 8;
		}
		if (this.endMicros != null) {
			this.endMicros.longValue();
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeTagSize(4) + 8;
		}
		if (this.sampled != null) {
			this.sampled.booleanValue();
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeTagSize(5) + 1;
		}
		if (this.retries != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, this.retries.intValue());
		}
		if (this.label != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(7, this.label);
		}
		if (this.flagged != null) {
			this.flagged.booleanValue();
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeTagSize(9) + 1;
		}
		if (this.archived != null) {
			this.archived.booleanValue();
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeTagSize(10) + 1;
		}
		if (this.context != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(11, this.context);
		}
		if (this.cues != null && this.cues.length > 0) {
			for (int i = 0; i < this.cues.length; i++) {
				Label2 element = this.cues[i];
				if (element != null) {
					size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(12, element);
				}
			}
		}
		if (this.detail != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(13, this.detail);
		}
		if (this.payload != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(14, this.payload);
		}
		if (this.clockMicros != null) {
			this.clockMicros.longValue();
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeTagSize(15) + 8;
		}
		if (this.serverMicros != null) {
			this.serverMicros.longValue();
			// Field 16 needs a two-byte tag, so this adds 2 + 8 = 10 bytes.
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeTagSize(16) + 8;
		}
		if (this.extra != null) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(17, this.extra);
		}
		if (this.pinned != null) {
			this.pinned.booleanValue();
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeTagSize(18) + 1;
		}
		if (this.hidden != null) {
			this.hidden.booleanValue();
			// The last field returns directly, which gives the same total as falling through;
			// field 19 has a two-byte tag (152), so it adds 2 + 1 = 3 bytes.
			return size + (com.google.protobuf.nano.CodedOutputByteBufferNano.computeTagSize(19) + 1);
		}
		return size;
	}
}
