/*
 * Holds an enum kind, three optional booleans, a repeated enum list and five optional ints
 * numbered 6 to 10, where null or an empty array means unset. mergeFrom reads tagged fields until
 * the input ends. It drops enum values outside their ranges and appends list entries from either
 * unpacked or packed encoding. writeTo and computeSerializedSize walk the same fields in the same
 * order, so a field added to one has to be added to the other for the computed size to match the
 * bytes written.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Options extends ExtendableMessageNano
{
	public Integer kind = null;
	public Boolean enabled = null;
	public Boolean hidden = null;
	public Boolean active = null;
	public int[] values = WireFormatNano.EMPTY_INT_ARRAY;
	public Integer width = null;
	public Integer height = null;
	public Integer depth = null;
	public Integer weight = null;
	public Integer level = null;

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input)
	{
		while (true)
		{
			int tag = input.a();
			switch (tag)
			{
				case 0:
				{
					return this;
				}
				// Tag 8 is field 1 as a varint. kind accepts 0 through 6, so a read value of 9
				// leaves kind unchanged.
				case 8:
				{
					int newkind = input.i();

					switch (newkind)
					{
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6: this.kind = newkind; break;
						default: break;
					}

					break;
				}
				case 16:
				{
					this.enabled = input.d();
					break;
				}
				case 24:
				{
					this.hidden = input.d();
					break;
				}
				case 32:
				{
					this.active = input.d();
					break;
				}
				// Tag 40 is field 5 in unpacked form, and the known list values here are 0 through
				// 4.
				case 40:
				{
					// unpacked repeated values: keep only the known ones and append them
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);

					int[] validValues = new int[arrayLength];
					int valid = 0;

					for (int i = 0; i < arrayLength; i++)
					{
						// The outer switch already dispatched on the first entry's tag, so the
						// extra call runs only from the second entry on.
						if (i != 0)
						{
							input.a();
						}

						int item = input.i();
						switch (item)
						{
							case 0:
							case 1:
							case 2:
							case 3:
							case 4: validValues[valid++] = item; break;
							default: break;
						}
					}

					if (valid != 0)
					{
						// Example: no existing entries and incoming [4, 5] give valid 1, which
						// differs from the array length 2, so a new one-element array [4] replaces
						// values.
						int save = this.values == null ? 0 : this.values.length;

						if ((save != 0) || (valid != validValues.length))
						{
							int[] newarray = new int[save + valid];
							if (save != 0)
							{
								System.arraycopy (this.values, 0, newarray, 0, save);
							}
							System.arraycopy (validValues, 0, newarray, save, valid);
							this.values = newarray;
						}
						else
						{
							this.values = validValues;
						}
					}

					break;
				}
				// Tag 42 is field 5 with wire type 2, the packed form. If every value is out of
				// range, values is not touched and no rewind happens.
				case 42:
				{
					// packed values: count the known ones, rewind, then copy them
					int arrayLength2 = input.c(input.i());
					int scan = input.o();

					int valid2 = 0;
					while (input.m() > 0)
					{
						int data = input.i();
						switch (data)
						{
							case 0:
							case 1:
							case 2:
							case 3:
							case 4: valid2++; break;
							default: break;
						}

					}

					if (valid2 != 0)
					{
						input.e(scan);

						int save2 = this.values == null ? 0 : this.values.length;
						// The array is sized from the first pass's count, and the second pass
						// applies the same 0 through 4 test, so it fills the array exactly.
						int[] newArray = new int[save2 + valid2];

						if (save2 != 0)
						{
							System.arraycopy (this.values, 0, newArray, 0, save2);
						}

						while (input.m() > 0)
						{
							int data2 = input.i();
							switch (data2)
							{
								case 0:
								case 1:
								case 2:
								case 3:
								case 4: newArray[save2++] = data2; break;
								default: break;
							}
						}
						this.values = newArray;
					}
					input.d(arrayLength2);
					break;
				}
				// Tags 48 through 80 are fields 6 to 10 as varints, stored with no range check.
				case 48:
				{
					this.width = input.i();
					break;
				}
				case 56:
				{
					this.height = input.i();
					break;
				}
				case 64:
				{
					this.depth = input.i();
					break;
				}
				case 72:
				{
					this.weight = input.i();
					break;
				}
				case 80:
				{
					this.level = input.i();
					break;
				}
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

	public Options()
	{
		this.unknownFieldData = null;
		// -1 marks the cached size as not yet computed.
		this.cachedSize = -1;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano out)
	{
		if (this.kind != null)
		{
			out.a(1,this.kind.intValue());
		}
		if (this.enabled != null)
		{
			out.writeBool(2,this.enabled.booleanValue());
		}
		if (this.hidden != null)
		{
			out.writeBool(3,this.hidden.booleanValue());
		}
		if (this.active != null)
		{
			out.writeBool(4,this.active.booleanValue());
		}
		// Each element is written as its own field-5 entry, even if it was read in packed form,
		// which matches the per-element tag byte counted in computeSerializedSize.
		if ((this.values != null) && (this.values.length > 0))
		{
			for (int i = 0; i < this.values.length; i++)
			{
				out.a(5,this.values[i]);
			}
		}
		if (this.width != null)
		{
			out.c(6,this.width.intValue());
		}
		if (this.height != null)
		{
			out.c(7,this.height.intValue());
		}
		if (this.depth != null)
		{
			out.c(8,this.depth.intValue());
		}
		if (this.weight != null)
		{
			out.c(9,this.weight.intValue());
		}
		if (this.level != null)
		{
			out.c(10,this.level.intValue());
		}
		super.writeTo(out);
	}

	@Override
	protected final int computeSerializedSize()
	{
		int mySize = super.computeSerializedSize();
		if (this.kind != null)
		{
			mySize += CodedOutputByteBufferNano.f(1,this.kind.intValue());
		}
		if (this.enabled != null)
		{
			boolean value = this.enabled.booleanValue();
			// Each set boolean adds its tag size plus one byte for the value.
			mySize += CodedOutputByteBufferNano.c(2) + 1;
		}
		if (this.hidden != null)
		{
			boolean value2 = this.hidden.booleanValue();
			mySize += CodedOutputByteBufferNano.c(3) + 1;
		}
		if (this.active != null)
		{
			boolean value3 = this.active.booleanValue();
			mySize += CodedOutputByteBufferNano.c(4) + 1;
		}
		if ((this.values != null) && (this.values.length > 0))
		{
			int dataSize = 0;
			for (int i = 0; i < this.values.length; i++)
			{
				dataSize += CodedOutputByteBufferNano.b(this.values[i]);
			}
			// values.length * 1 adds one byte per element for tag 40, which fits in a single
			// varint byte; four elements add 4.
			mySize += dataSize + this.values.length * 1;
		}
		if (this.width != null)
		{
			mySize += CodedOutputByteBufferNano.g(6,this.width.intValue());
		}
		if (this.height != null)
		{
			mySize += CodedOutputByteBufferNano.g(7,this.height.intValue());
		}
		if (this.depth != null)
		{
			mySize += CodedOutputByteBufferNano.g(8,this.depth.intValue());
		}
		if (this.weight != null)
		{
			mySize += CodedOutputByteBufferNano.g(9,this.weight.intValue());
		}
		if (this.level != null)
		{
			mySize += CodedOutputByteBufferNano.g(10,this.level.intValue());
		}
		return mySize;
	}
}
