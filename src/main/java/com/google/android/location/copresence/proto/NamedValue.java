/*
 * Holds a single pair of optional strings and converts it to and from protobuf wire bytes, with
 * key as field 1 and value as field 2, both length-delimited. A null string is left out when
 * writing and sized as zero bytes, and equals treats two nulls as a match. mergeFrom overwrites
 * either field each time its tag appears, so the last occurrence wins.
 */
package com.google.android.location.copresence.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

//   A pair representing a key/value pair.
public final class NamedValue extends ExtendableMessageNano<NamedValue> {

	/**
	 * Zero-length array shared by every caller of emptyArray, such as the default for
	 * NamedValueList.pairs.
	 */
	private static volatile NamedValue[] emptyArrayCache;

	//   The name of this property
	public String key;

	//   The value of this property
	public String value;

	public static NamedValue[] emptyArray() {
		if (emptyArrayCache == null)
			synchronized (InternalNano.LAZY_INIT_LOCK)
			{
				if (emptyArrayCache == null)
					emptyArrayCache = new NamedValue[0];
			}
		return emptyArrayCache;
	}

	/**
	 * Both strings start null, meaning absent on the wire; a cachedSize of -1 means the size is
	 * not yet computed.
	 */
	public NamedValue()
	{
		key = null;
		value = null;
		unknownFieldData = null;
		cachedSize = -1;
	}

	@Override
	public final boolean equals(Object pObject)
	{
		if (pObject == this)
			return true;
		if (!(pObject instanceof NamedValue))
			return false;
		NamedValue other = (NamedValue)pObject;
		if (key == null)
		{
			if (other.key != null)
				return false;
		}
		else if (!key.equals(other.key))
			return false;
		if (value == null)
		{
			if (other.value != null)
				return false;
		}
		else if (!value.equals(other.value))
			return false;
		return unknownFieldDataEquals(other);
	}

	@Override
	public final int hashCode()
	{
		int m = 0;
		int i;
		if (key == null)
			i = 0;
		else
			i = key.hashCode();
		// The hash is 31 * (31 * (keyHash + 527) + valueHash) plus the unknown-field hash, with
		// null strings counted as 0.
		int j = 31 * (i + 527);
		if (value != null)
			m = value.hashCode();
		int k = 31 * (j + m);
		return k + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException
	{
		if (key != null)
			output.writeString(1, key);
		if (value != null)
			output.writeString(2, value);
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize()
	{
		// Must mirror writeTo: each non-null string adds its tag, its length prefix and its UTF-8
		// bytes.
		int i = super.computeSerializedSize();
		if (key != null)
			i += CodedOutputByteBufferNano.computeStringSize(1, key);
		if (value != null)
			i += CodedOutputByteBufferNano.computeStringSize(2, value);
		return i;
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
			// Tag 10 is field 1 and tag 18 is field 2, both length-delimited; a repeated tag
			// replaces the earlier string.
			case 10:
				this.key = input.readString();
				break;
			case 18:
				this.value = input.readString();
				break;
			default:
				if (!storeUnknownField(input, i))
					return this;
				break;
			}
		}
	}
}
