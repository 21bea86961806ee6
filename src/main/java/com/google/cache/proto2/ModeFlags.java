/*
 * Holds an enum mode and an optional boolean flag, each null until it is read or set. mergeFrom
 * fills them from tagged input, writeTo emits the set ones in field order, and
 * computeSerializedSize adds up the same fields.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ModeFlags extends ExtendableMessageNano
{
	public Integer mode = null;
	public Boolean flag = null;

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
				// Only mode values 0 through 24 are stored; a read of 25 or of a negative number
				// is discarded, and mode keeps its earlier value.
				case 8:
				{
					int newmode = input.i();

					switch (newmode)
					{
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
						case 9:
						case 10:
						case 11:
						case 12:
						case 13:
						case 14:
						case 15:
						case 16:
						case 17:
						case 18:
						case 19:
						case 20:
						case 21:
						case 22:
						case 23:
						case 24: this.mode = newmode; break;
						default: break;
					}

					break;
				}
				case 16:
				{
					this.flag = input.d();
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

	public ModeFlags()
	{
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano out)
	{
		if (this.mode != null)
		{
			out.a(1,this.mode.intValue());
		}
		if (this.flag != null)
		{
			out.writeBool(2,this.flag.booleanValue());
		}
		// Unknown fields held by the base class are written after mode and flag.
		super.writeTo(out);
	}

	@Override
	protected final int computeSerializedSize()
	{
		int mySize = super.computeSerializedSize();
		if (this.mode != null)
		{
			mySize += CodedOutputByteBufferNano.f(1,this.mode.intValue());
		}
		if (this.flag != null)
		{
			boolean value = this.flag.booleanValue();
			// The + 1 is the single byte a bool value takes after its tag, so true and false cost
			// the same.
			mySize += CodedOutputByteBufferNano.c(2) + 1;
		}
		return mySize;
	}
}
