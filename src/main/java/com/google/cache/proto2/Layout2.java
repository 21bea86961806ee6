/*
 * Holds one message with an enum type, an int count, a repeated enum list, an enum mode and an int
 * limit, each boxed or arrayed so that null or empty means unset. mergeFrom reads tagged fields
 * until the input ends. Enum values are kept only when they fall in their known range, and list
 * entries are appended whether they arrive one per tag or packed. writeTo emits the set fields in
 * field-number order, and computeSerializedSize must add up the same fields so that its total
 * matches the bytes written.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Layout2 extends ExtendableMessageNano
{
	public Integer type = null;
	public Integer count = null;
	public int[] values = WireFormatNano.EMPTY_INT_ARRAY;
	public Integer mode = null;
	public Integer limit = null;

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
				// Tag 8 is field 1 as a varint (1 << 3 | 0). A read value outside 0 through 4, say
				// 7, is dropped, and type keeps whatever it held before, which is null if it was
				// never set.
				case 8:
				{
					int newtype = input.i();

					switch (newtype)
					{
						case 0:
						case 1:
						case 2:
						case 3:
						case 4: this.type = newtype; break;
						default: break;
					}

					break;
				}
				case 16:
				{
					this.count = input.i();
					break;
				}
				// Tag 24 is field 3 in unpacked form, and arrayLength counts how many consecutive
				// entries carry this same tag.
				case 24:
				{
					// unpacked repeated values: keep only the known ones and append them
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);

					int[] validValues = new int[arrayLength];
					int valid = 0;

					for (int i = 0; i < arrayLength; i++)
					{
						// The outer switch already dispatched on the first entry's tag, so only
						// the second and later entries need the extra call before their value.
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
							case 3: validValues[valid++] = item; break;
							default: break;
						}
					}

					if (valid != 0)
					{
						// Example: existing [1, 2] and incoming [0, 9, 3] give valid 2 and a new
						// array [1, 2, 0, 3]. With no existing entries and every item valid,
						// validValues is kept as it is.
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
				// Tag 26 is field 3 with wire type 2, the packed form. If no value is in range,
				// values is left untouched and the rewind never happens.
				case 26:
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
							case 3: valid2++; break;
							default: break;
						}

					}

					if (valid2 != 0)
					{
						input.e(scan);

						int save2 = this.values == null ? 0 : this.values.length;
						// Example: existing [1] and packed [2, 7, 0] give valid2 of 2, so newArray
						// has length 3 and ends as [1, 2, 0].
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
								case 3: newArray[save2++] = data2; break;
								default: break;
							}
						}
						this.values = newArray;
					}
					input.d(arrayLength2);
					break;
				}
				case 32:
				{
					int newmode = input.i();

					switch (newmode)
					{
						case 0:
						case 1:
						case 2:
						case 3: this.mode = newmode; break;
						default: break;
					}

					break;
				}
				case 40:
				{
					this.limit = input.i();
					break;
				}
				// Unmatched tags go to storeUnknownField, including a known field number sent with
				// another wire type, and a false result returns the message as filled so far.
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

	public Layout2()
	{
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano out)
	{
		if (this.type != null)
		{
			out.a(1,this.type.intValue());
		}
		if (this.count != null)
		{
			out.c(2,this.count.intValue());
		}
		if ((this.values != null) && (this.values.length > 0))
		{
			for (int i = 0; i < this.values.length; i++)
			{
				out.a(3,this.values[i]);
			}
		}
		if (this.mode != null)
		{
			out.a(4,this.mode.intValue());
		}
		if (this.limit != null)
		{
			out.c(5,this.limit.intValue());
		}
		super.writeTo(out);
	}

	@Override
	protected final int computeSerializedSize()
	{
		int mySize = super.computeSerializedSize();
		if (this.type != null)
		{
			mySize += CodedOutputByteBufferNano.f(1,this.type.intValue());
		}
		if (this.count != null)
		{
			mySize += CodedOutputByteBufferNano.g(2,this.count.intValue());
		}
		if ((this.values != null) && (this.values.length > 0))
		{
			int dataSize = 0;
			for (int i = 0; i < this.values.length; i++)
			{
				dataSize += CodedOutputByteBufferNano.b(this.values[i]);
			}
			// values.length * 1 adds one byte per element for its tag, because tag 24 is below 128
			// and fits in a single varint byte; three elements add 3.
			mySize += dataSize + this.values.length * 1;
		}
		if (this.mode != null)
		{
			mySize += CodedOutputByteBufferNano.f(4,this.mode.intValue());
		}
		if (this.limit != null)
		{
			mySize += CodedOutputByteBufferNano.g(5,this.limit.intValue());
		}
		return mySize;
	}
}
