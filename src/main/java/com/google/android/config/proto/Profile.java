/*
 * Parses and writes a nano message with a repeated list of Record2 messages in field 1 and eleven
 * optional scalar fields in fields 2 to 12. Each scalar owns one bit in flags, which mergeFrom
 * sets when the field is read. writeTo and computeSerializedSize emit a scalar only when its bit
 * is set, but they write entries whenever it holds non-null elements. Repeated occurrences of
 * field 1 append to entries rather than replace it, while a later occurrence of any scalar
 * overwrites the earlier one.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Profile extends MessageNano {
	/**
	 * Presence bits in field order: 0x1 for name up to 0x400 for verbose, one bit per field from 2
	 * to 12. A field assigned directly also needs its bit set, or it is not serialized.
	 */
	public int flags;
	public Record2[] entries;
	public String name;
	public String title;
	public String summary;
	public String note;
	private int mode;
	private String tag;
	private String region;
	private String locale;
	private String source;
	private boolean enabled;
	public boolean verbose;

	@Override
	public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
		// This local shadows the tag field, so inside mergeFrom the field is reached as this.tag.
		int tag;
		while (true) {
			tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 10: {
					// entries grows by the length of the run of consecutive tag-10 fields. With
					// two entries already held and a run of three, copy has five slots: the old
					// two are copied and slots 2 to 4 get new Record2 instances.
					final int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
					final int element;
					if (entries == null) {
						element = 0;
					} else {
						element = entries.length;
					}
					final Record2[] copy = new Record2[element + count];
					if (element != 0) {
						System.arraycopy(entries, 0, copy, 0, element);
					}
					// Every slot but the last is read inside the loop, each followed by a further
					// call on input. The last slot is read after the loop with no call after it,
					// so the outer loop resumes from there.
					int i = element;
					while (i < copy.length - 1) {
						copy[i] = new Record2();
						input.readMessage(copy[i]);
						input.a();
						++i;
					}
					copy[i] = new Record2();
					input.readMessage(copy[i]);
					entries = copy;
					continue;
				}
				case 18:
					name = input.e();
					flags |= 0x1;
					continue;
				case 26:
					title = input.e();
					flags |= 0x2;
					continue;
				case 34:
					summary = input.e();
					flags |= 0x4;
					continue;
				case 42:
					note = input.e();
					flags |= 0x8;
					continue;
				// Tag 48 is field 6 with wire type 0. Only 0, 1 and 2 are stored, and the 0x10 bit
				// is set only then, so an out-of-range value leaves both mode and its bit as they
				// were.
				case 48: {
					final int mode = input.i();
					switch (mode) {
						case 0:
						case 1:
						case 2:
							this.mode = mode;
							flags |= 0x10;
							break;
					}
					continue;
				}
				case 58:
					this.tag = input.e();
					flags |= 0x20;
					continue;
				case 66:
					region = input.e();
					flags |= 0x40;
					continue;
				case 74:
					locale = input.e();
					flags |= 0x80;
					continue;
				case 82:
					source = input.e();
					flags |= 0x100;
					continue;
				case 88:
					enabled = input.d();
					flags |= 0x200;
					continue;
				case 96:
					verbose = input.d();
					flags |= 0x400;
					continue;
				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					continue;
				}
			}
		}
	}

	public Profile() {
		super();
		flags = 0;
		entries = Record2.emptyArray();
		name = "";
		title = "";
		summary = "";
		note = "";
		mode = 0;
		tag = "";
		region = "";
		locale = "";
		source = "";
		enabled = false;
		verbose = false;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano output) {
		// Null slots in entries are skipped here and in computeSerializedSize alike, which keeps
		// the computed size equal to the bytes written.
		if (entries != null && entries.length > 0) {
			for (int i = 0; i < entries.length; ++i) {
				final Record2 record = entries[i];
				if (record != null) {
					output.writeMessage(1, record);
				}
			}
		}
		if ((flags & 0x1) != 0x0) {
			output.writeString(2, name);
		}
		if ((flags & 0x2) != 0x0) {
			output.writeString(3, title);
		}
		if ((flags & 0x4) != 0x0) {
			output.writeString(4, summary);
		}
		if ((flags & 0x8) != 0x0) {
			output.writeString(5, note);
		}
		if ((flags & 0x10) != 0x0) {
			output.a(6, mode);
		}
		if ((flags & 0x20) != 0x0) {
			output.writeString(7, this.tag);
		}
		if ((flags & 0x40) != 0x0) {
			output.writeString(8, region);
		}
		if ((flags & 0x80) != 0x0) {
			output.writeString(9, locale);
		}
		if ((flags & 0x100) != 0x0) {
			output.writeString(10, source);
		}
		if ((flags & 0x200) != 0x0) {
			output.writeBool(11, enabled);
		}
		if ((flags & 0x400) != 0x0) {
			output.writeBool(12, verbose);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (entries != null && entries.length > 0) {
			for (int i = 0; i < entries.length; ++i) {
				final Record2 record = entries[i];
				if (record != null) {
					size += CodedOutputByteBufferNano.computeMessageSize(1, record);
				}
			}
		}
		if ((flags & 0x1) != 0x0) {
			size += CodedOutputByteBufferNano.computeStringSize(2, name);
		}
		if ((flags & 0x2) != 0x0) {
			size += CodedOutputByteBufferNano.computeStringSize(3, title);
		}
		if ((flags & 0x4) != 0x0) {
			size += CodedOutputByteBufferNano.computeStringSize(4, summary);
		}
		if ((flags & 0x8) != 0x0) {
			size += CodedOutputByteBufferNano.computeStringSize(5, note);
		}
		if ((flags & 0x10) != 0x0) {
			size += CodedOutputByteBufferNano.f(6, mode);
		}
		if ((flags & 0x20) != 0x0) {
			size += CodedOutputByteBufferNano.computeStringSize(7, tag);
		}
		if ((flags & 0x40) != 0x0) {
			size += CodedOutputByteBufferNano.computeStringSize(8, region);
		}
		if ((flags & 0x80) != 0x0) {
			size += CodedOutputByteBufferNano.computeStringSize(9, locale);
		}
		if ((flags & 0x100) != 0x0) {
			size += CodedOutputByteBufferNano.computeStringSize(10, source);
		}
		if ((flags & 0x200) != 0x0) {
			size += CodedOutputByteBufferNano.c(11) + 1;
		}
		if ((flags & 0x400) != 0x0) {
			size += CodedOutputByteBufferNano.c(12) + 1;
		}
		return size;
	}
}
