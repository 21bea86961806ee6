/*
 * Groups many optional settings into one message: nested messages such as layout, quota and
 * options, several small enums and two booleans, all null until they are seen. mergeFrom walks the
 * tags until the input ends. A nested field is created the first time it appears, and later
 * occurrences merge into the same instance rather than replacing it, while enum fields keep only
 * values in their own range. writeTo emits every non-null field in order from 1 to 25, and
 * computeSerializedSize adds the same fields so that the size it returns matches what is written.
 */
package com.google.cache.proto2;

import com.google.drive.cache.proto.record.message.RecordMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Settings2 extends ExtendableMessageNano
{
	public RecordMessage header = null;
	public Layout2 layout = null;
	public LongPair style = null;
	public Integer alignment = null;
	public TriStateFlags border = null;
	public Integer overflow = null;
	public Integer display = null;
	public Boolean visible = null;
	public QualifiedOptions background = null;
	public Integer position = null;
	public EnumPairWithFlag font = null;
	public StringPairWithFlag margin = null;
	public CacheStats padding = null;
	public Integer direction = null;
	public PackedEnumOptions shadow = null;
	public IntPair animation = null;
	public Integer fit = null;
	public Boolean enabled = null;
	public Quota quota = null;
	public Integer priority = null;
	public IntLongPair hint = null;
	public CountWithFlag frame = null;
	public IndexWithFlag decoration = null;
	public CacheEntryInfo transform = null;
	public Options options = null;

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input)
	{
		// Each pass handles one field, and only a zero tag or a false result from
		// storeUnknownField leaves the loop.
		while (true)
		{
			int tag = input.a();
			switch (tag)
			{
				case 0:
				{
					return this;
				}
				// Tag 10 is field 1 with wire type 2 (1 << 3 | 2), and every nested message tag
				// follows this pattern, up to 202 for field 25.
				case 10:
				{
					// The holder is created only when null, so a second field-1 entry merges into
					// the first rather than starting over.
					if (this.header == null)
					{
						this.header = new RecordMessage();
					}
					input.readMessage(this.header);
					break;
				}
				case 18:
				{
					if (this.layout == null)
					{
						this.layout = new Layout2();
					}
					// layout is a Layout2, whose merge appends list entries, so two field-2
					// entries keep the values from both.
					input.readMessage(this.layout);
					break;
				}
				case 26:
				{
					if (this.style == null)
					{
						this.style = new LongPair();
					}
					input.readMessage(this.style);
					break;
				}
				// Tag 32 is field 4 as a varint; alignment keeps 0 through 2, so a read of 3
				// leaves it unchanged.
				case 32:
				{
					int newalignment = input.i();

					switch (newalignment)
					{
						case 0:
						case 1:
						case 2: this.alignment = newalignment; break;
						default: break;
					}

					break;
				}
				case 42:
				{
					if (this.border == null)
					{
						this.border = new TriStateFlags();
					}
					input.readMessage(this.border);
					break;
				}
				case 48:
				{
					int newoverflow = input.i();

					switch (newoverflow)
					{
						case 0:
						case 1:
						case 2: this.overflow = newoverflow; break;
						default: break;
					}

					break;
				}
				// display has the widest enum range in this message, accepting 0 through 5.
				case 56:
				{
					int newdisplay = input.i();

					switch (newdisplay)
					{
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5: this.display = newdisplay; break;
						default: break;
					}

					break;
				}
				case 64:
				{
					this.visible = input.d();
					break;
				}
				case 74:
				{
					if (this.background == null)
					{
						this.background = new QualifiedOptions();
					}
					input.readMessage(this.background);
					break;
				}
				case 80:
				{
					int newposition = input.i();

					switch (newposition)
					{
						case 0:
						case 1:
						case 2:
						case 3: this.position = newposition; break;
						default: break;
					}

					break;
				}
				case 90:
				{
					if (this.font == null)
					{
						this.font = new EnumPairWithFlag();
					}
					input.readMessage(this.font);
					break;
				}
				case 98:
				{
					if (this.margin == null)
					{
						this.margin = new StringPairWithFlag();
					}
					input.readMessage(this.margin);
					break;
				}
				case 106:
				{
					if (this.padding == null)
					{
						this.padding = new CacheStats();
					}
					input.readMessage(this.padding);
					break;
				}
				case 112:
				{
					int newdirection = input.i();

					switch (newdirection)
					{
						case 0:
						case 1:
						case 2:
						case 3:
						case 4: this.direction = newdirection; break;
						default: break;
					}

					break;
				}
				case 122:
				{
					if (this.shadow == null)
					{
						this.shadow = new PackedEnumOptions();
					}
					input.readMessage(this.shadow);
					break;
				}
				// From field 16 on, tags such as 130 (16 << 3 | 2) are 128 or more and take two
				// bytes as varints.
				case 130:
				{
					if (this.animation == null)
					{
						this.animation = new IntPair();
					}
					input.readMessage(this.animation);
					break;
				}
				case 136:
				{
					int newfit = input.i();

					switch (newfit)
					{
						case 0:
						case 1:
						case 2:
						case 3: this.fit = newfit; break;
						default: break;
					}

					break;
				}
				case 144:
				{
					this.enabled = input.d();
					break;
				}
				case 154:
				{
					if (this.quota == null)
					{
						this.quota = new Quota();
					}
					input.readMessage(this.quota);
					break;
				}
				case 160:
				{
					int newpriority = input.i();

					switch (newpriority)
					{
						case 0:
						case 1:
						case 2:
						case 3: this.priority = newpriority; break;
						default: break;
					}

					break;
				}
				case 170:
				{
					if (this.hint == null)
					{
						this.hint = new IntLongPair();
					}
					input.readMessage(this.hint);
					break;
				}
				case 178:
				{
					if (this.frame == null)
					{
						this.frame = new CountWithFlag();
					}
					input.readMessage(this.frame);
					break;
				}
				case 186:
				{
					if (this.decoration == null)
					{
						this.decoration = new IndexWithFlag();
					}
					input.readMessage(this.decoration);
					break;
				}
				case 194:
				{
					if (this.transform == null)
					{
						this.transform = new CacheEntryInfo();
					}
					input.readMessage(this.transform);
					break;
				}
				// options is an Options message, so its own enum filtering and list merging apply
				// inside this field.
				case 202:
				{
					if (this.options == null)
					{
						this.options = new Options();
					}
					input.readMessage(this.options);
					break;
				}
				// Unmatched tags go to storeUnknownField, including a known field number sent with
				// a different wire type, and a false result returns the message as filled so far.
				default:
				{
					if (!storeUnknownField (input,tag))
					{
						return this;
					}
					break;
				}
			}
		}
	}

	public Settings2()
	{
		this.unknownFieldData = null;
		// -1 marks the cached size as not yet computed.
		this.cachedSize = -1;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano out)
	{
		if (this.header != null)
		{
			out.a(1,this.header);
		}
		if (this.layout != null)
		{
			out.a(2,this.layout);
		}
		if (this.style != null)
		{
			out.a(3,this.style);
		}
		// Enum fields are written as plain ints with no range check, so a value outside a field's
		// range that was assigned directly is written as it is.
		if (this.alignment != null)
		{
			out.a(4,this.alignment.intValue());
		}
		if (this.border != null)
		{
			out.a(5,this.border);
		}
		if (this.overflow != null)
		{
			out.a(6,this.overflow.intValue());
		}
		if (this.display != null)
		{
			out.a(7,this.display.intValue());
		}
		if (this.visible != null)
		{
			out.writeBool(8,this.visible.booleanValue());
		}
		if (this.background != null)
		{
			out.a(9,this.background);
		}
		if (this.position != null)
		{
			out.a(10,this.position.intValue());
		}
		if (this.font != null)
		{
			out.a(11,this.font);
		}
		if (this.margin != null)
		{
			out.a(12,this.margin);
		}
		if (this.padding != null)
		{
			out.a(13,this.padding);
		}
		if (this.direction != null)
		{
			out.a(14,this.direction.intValue());
		}
		if (this.shadow != null)
		{
			out.a(15,this.shadow);
		}
		if (this.animation != null)
		{
			out.a(16,this.animation);
		}
		if (this.fit != null)
		{
			out.a(17,this.fit.intValue());
		}
		if (this.enabled != null)
		{
			out.writeBool(18,this.enabled.booleanValue());
		}
		if (this.quota != null)
		{
			out.a(19,this.quota);
		}
		if (this.priority != null)
		{
			out.a(20,this.priority.intValue());
		}
		if (this.hint != null)
		{
			out.a(21,this.hint);
		}
		if (this.frame != null)
		{
			out.a(22,this.frame);
		}
		if (this.decoration != null)
		{
			out.a(23,this.decoration);
		}
		if (this.transform != null)
		{
			out.a(24,this.transform);
		}
		if (this.options != null)
		{
			out.a(25,this.options);
		}
		// Unknown fields held by the base class are written after all 25 known fields.
		super.writeTo(out);
	}

	@Override
	protected final int computeSerializedSize()
	{
		// The total starts from the base class's part, so the unknown fields that writeTo appends
		// are counted along with the known ones.
		int mySize = super.computeSerializedSize();
		if (this.header != null)
		{
			mySize += CodedOutputByteBufferNano.b(1,this.header);
		}
		if (this.layout != null)
		{
			mySize += CodedOutputByteBufferNano.b(2,this.layout);
		}
		if (this.style != null)
		{
			mySize += CodedOutputByteBufferNano.b(3,this.style);
		}
		if (this.alignment != null)
		{
			mySize += CodedOutputByteBufferNano.f(4,this.alignment.intValue());
		}
		if (this.border != null)
		{
			mySize += CodedOutputByteBufferNano.b(5,this.border);
		}
		if (this.overflow != null)
		{
			mySize += CodedOutputByteBufferNano.f(6,this.overflow.intValue());
		}
		if (this.display != null)
		{
			mySize += CodedOutputByteBufferNano.f(7,this.display.intValue());
		}
		if (this.visible != null)
		{
			boolean value = this.visible.booleanValue();
			// A set boolean costs its tag plus one value byte; field 8's tag, 64, fits in one
			// byte, so visible adds 2.
			mySize += CodedOutputByteBufferNano.c(8) + 1;
		}
		if (this.background != null)
		{
			mySize += CodedOutputByteBufferNano.b(9,this.background);
		}
		if (this.position != null)
		{
			mySize += CodedOutputByteBufferNano.f(10,this.position.intValue());
		}
		if (this.font != null)
		{
			mySize += CodedOutputByteBufferNano.b(11,this.font);
		}
		if (this.margin != null)
		{
			mySize += CodedOutputByteBufferNano.b(12,this.margin);
		}
		if (this.padding != null)
		{
			mySize += CodedOutputByteBufferNano.b(13,this.padding);
		}
		if (this.direction != null)
		{
			mySize += CodedOutputByteBufferNano.f(14,this.direction.intValue());
		}
		if (this.shadow != null)
		{
			mySize += CodedOutputByteBufferNano.b(15,this.shadow);
		}
		if (this.animation != null)
		{
			mySize += CodedOutputByteBufferNano.b(16,this.animation);
		}
		if (this.fit != null)
		{
			mySize += CodedOutputByteBufferNano.f(17,this.fit.intValue());
		}
		if (this.enabled != null)
		{
			boolean value = this.enabled.booleanValue();
			// Field 18's tag is 144, which needs two varint bytes, so enabled adds 3 bytes in all.
			mySize += CodedOutputByteBufferNano.c(18) + 1;
		}
		if (this.quota != null)
		{
			mySize += CodedOutputByteBufferNano.b(19,this.quota);
		}
		if (this.priority != null)
		{
			mySize += CodedOutputByteBufferNano.f(20,this.priority.intValue());
		}
		if (this.hint != null)
		{
			mySize += CodedOutputByteBufferNano.b(21,this.hint);
		}
		if (this.frame != null)
		{
			mySize += CodedOutputByteBufferNano.b(22,this.frame);
		}
		if (this.decoration != null)
		{
			mySize += CodedOutputByteBufferNano.b(23,this.decoration);
		}
		if (this.transform != null)
		{
			mySize += CodedOutputByteBufferNano.b(24,this.transform);
		}
		if (this.options != null)
		{
			mySize += CodedOutputByteBufferNano.b(25,this.options);
		}
		return mySize;
	}
}
