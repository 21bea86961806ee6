/*
 * Holds a repeated list of NamedValue pairs as field 1 and converts it to and from protobuf wire
 * bytes through the nano runtime. Serialization skips null entries both when writing and when
 * sizing, keeping the two in step, then emits unknown fields. Parsing appends each run of
 * consecutive pair entries to the existing array, so merging into a filled list grows it instead
 * of replacing it.
 */
package com.google.android.location.copresence.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

//   A list of named values.
public final class NamedValueList extends ExtendableMessageNano<NamedValueList> {

	/**
	 * Not null after construction, but if set to null, writeTo and computeSerializedSize write
	 * nothing for it and mergeFrom treats it as empty.
	 */
	public NamedValue[] pairs;

	public NamedValueList()
	{
		pairs = NamedValue.emptyArray();
		unknownFieldData = null;
		cachedSize = -1;
	}

	@Override
	public final boolean equals(Object pObject)
	{
		if (pObject == this)
			return true;
		if (!(pObject instanceof NamedValueList))
			return false;
		NamedValueList other = (NamedValueList)pObject;
		if (!InternalNano.equals(pairs, other.pairs))
			return false;
		return unknownFieldDataEquals(other);
	}

	@Override
	public final int hashCode()
	{
		// Folds the element-wise array hash and then the unknown-field hash, multiplying by 31 at
		// each step.
		return 31 * (InternalNano.hashCode(pairs) + 527) + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException
	{
		int i;
		if (pairs != null)
		{
			i = pairs.length;
			if (i > 0)
				for (int j = 0; j < pairs.length; j++)
				{
					NamedValue pair = pairs[j];
					// Null entries are dropped from the output, so reparsing yields a shorter
					// array with no nulls.
					if (pair != null)
						output.writeMessage(1, pair);
				}
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize()
	{
		int k = super.computeSerializedSize();
		int i;
		if (pairs != null)
		{
			i = pairs.length;
			if (i > 0)
				for (int j = 0; j < pairs.length; j++)
				{
					NamedValue pair = pairs[j];
					if (pair != null)
						k += CodedOutputByteBufferNano.computeMessageSize(1, pair);
				}
		}
		return k;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
	{
		while (true)
		{
			int i = input.readTag();
			switch (i)
			{
			case 0:
				return this;
			case 10:
			{
				// With 1 pair held and a run of 2 pairs in the input, newPairs gets 3 slots: slot
				// 1 is read and followed by a readTag that skips the next tag 10, then slot 2 is
				// read and its following tag is left for the outer loop.
				int j = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
				int k = this.pairs == null ? 0 : this.pairs.length;
				NamedValue[] newPairs = new NamedValue[k + j];
				if (k != 0)
					System.arraycopy(this.pairs, 0, newPairs, 0, k);
				while (k < -1 + newPairs.length)
				{
					newPairs[k] = new NamedValue();
					input.readMessage(newPairs[k]);
					input.readTag();
					k++;
				}
				newPairs[k] = new NamedValue();
				input.readMessage(newPairs[k]);
				this.pairs = newPairs;
				break;
			}
			default:
				// Unknown tags are retained; a false return, as at an end-group tag, stops
				// parsing.
				if (!storeUnknownField(input, i))
					return this;
				break;
			}
		}
	}
}
