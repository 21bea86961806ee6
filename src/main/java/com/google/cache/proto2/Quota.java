/*
 * Holds an enum kind and a 64-bit amount, each null until it is read or set. mergeFrom fills them
 * from tagged input, and writeTo and computeSerializedSize cover the same two fields in the same
 * order.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Quota extends ExtendableMessageNano
{
	public Integer kind = null;
	public Long amount = null;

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
				// kind accepts only 0 through 3; any other read value is dropped, and kind stays
				// as it was before.
				case 8:
				{
					int newkind = input.i();

					switch (newkind)
					{
						case 0:
						case 1:
						case 2:
						case 3: this.kind = newkind; break;
						default: break;
					}

					break;
				}
				// Tag 16 is field 2 as a varint, kept in a Long so that values beyond the int
				// range fit.
				case 16:
				{
					this.amount = input.j();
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

	public Quota()
	{
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano out)
	{
		if (this.kind != null)
		{
			out.a(1,this.kind.intValue());
		}
		if (this.amount != null)
		{
			out.a(2,this.amount.longValue());
		}
		// Unknown fields held by the base class are written after kind and amount.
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
		if (this.amount != null)
		{
			mySize += CodedOutputByteBufferNano.e(2,this.amount.longValue());
		}
		return mySize;
	}
}
