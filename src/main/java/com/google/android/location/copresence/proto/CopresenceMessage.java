/*
 * Holds one message of four fields (a label string, an optional boolean flag, and repeated
 * ItemPair records and NestedEnumMessage tokens) and converts it to and from the protobuf wire
 * format through the nano runtime. writeTo and computeSerializedSize walk the fields in the same
 * order with the same null checks, so the computed size matches the bytes written. mergeFrom reads
 * tags until the input ends, appending repeated entries to any already present rather than
 * replacing them. Fields left null are omitted on write and count as equal only to null.
 */
package com.google.android.location.copresence.proto;

import com.google.ad.proto.ItemPair;
import com.google.ad.proto.NestedEnumMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CopresenceMessage extends ExtendableMessageNano<CopresenceMessage> {

	/**
	 * Zero-length array shared by all callers, created on the first call to emptyArray; volatile
	 * so other threads see the finished array once it is set.
	 */
	private static volatile CopresenceMessage[] emptyArrayCache;

	public String label;

	public Boolean enabled;

	public ItemPair[] records;

	public NestedEnumMessage[] tokens;

	/**
	 * The second null check inside the lock stops two racing threads from each building and
	 * publishing their own array.
	 */
	public static CopresenceMessage[] emptyArray() {
		if (emptyArrayCache == null)
			synchronized (InternalNano.LAZY_INIT_LOCK)
			{
				if (emptyArrayCache == null)
					emptyArrayCache = new CopresenceMessage[0];
			}
		return emptyArrayCache;
	}

	/**
	 * Repeated fields start as empty arrays, not null, so the loops in writeTo and equals see zero
	 * entries; a cachedSize of -1 marks the serialized size as not yet computed.
	 */
	public CopresenceMessage()
	{
		label = null;
		enabled = null;
		records = ItemPair.emptyArray();
		tokens = NestedEnumMessage.emptyArray();
		unknownFieldData = null;
		cachedSize = -1;
	}

	@Override
	public final boolean equals(Object pObject)
	{
		if (pObject == this)
			return true;
		if (!(pObject instanceof CopresenceMessage))
			return false;
		CopresenceMessage other = (CopresenceMessage)pObject;
		// A null label matches only a null label; the same rule holds for enabled below.
		if (label == null)
		{
			if (other.label != null)
				return false;
		}
		else if (!label.equals(other.label))
			return false;
		if (enabled == null)
		{
			if (other.enabled != null)
				return false;
		}
		else if (!enabled.equals(other.enabled))
			return false;
		// Arrays are compared element by element, and unknown fields kept from parsing also take
		// part in equality.
		if (!InternalNano.equals(records, other.records))
			return false;
		if (!InternalNano.equals(tokens, other.tokens))
			return false;
		return unknownFieldDataEquals(other);
	}

	@Override
	public final int hashCode()
	{
		int m = 0;
		int i;
		if (label == null)
			i = 0;
		else
			i = label.hashCode();
		// Each field is folded in order as 31 * (running value + field hash), with a null field
		// adding 0.
		int j = 31 * (i + 527);
		if (enabled != null)
			m = enabled.hashCode();
		int k = 31 * (j + m);
		int n = 31 * (k + InternalNano.hashCode(records)) + InternalNano.hashCode(tokens);
		return 31 * n + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException
	{
		if (label != null)
			output.writeString(1, label);
		if (enabled != null)
			output.writeBool(2, enabled.booleanValue());
		int i;
		// Null array entries are skipped, so the number of records written can be smaller than
		// records.length.
		if (records != null)
		{
			i = records.length;
			if (i > 0)
				for (int j = 0; j < records.length; j++)
				{
					ItemPair record = records[j];
					if (record != null)
						output.writeMessage(6, record);
				}
		}
		if (tokens != null)
		{
			int k = tokens.length;
			if (k > 0)
				for (int m = 0; m < tokens.length; m++)
				{
					NestedEnumMessage token = tokens[m];
					if (token != null)
						output.writeMessage(7, token);
				}
		}
		// Unknown fields and extensions are written after all known fields.
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize()
	{
		int m = super.computeSerializedSize();
		if (label != null)
			m += CodedOutputByteBufferNano.computeStringSize(1, label);
		if (enabled != null)
		{
			enabled.booleanValue();
			// A bool always takes one value byte plus its tag, whichever value it holds.
			m += 1 + CodedOutputByteBufferNano.computeTagSize(2);
		}
		int i;
		if (records != null)
		{
			i = records.length;
			if (i > 0)
				for (int j = 0; j < records.length; j++)
				{
					ItemPair record = records[j];
					if (record != null)
						m += CodedOutputByteBufferNano.computeMessageSize(6, record);
				}
		}
		if (tokens != null)
		{
			int i1 = tokens.length;
			if (i1 > 0)
				for (int i2 = 0; i2 < tokens.length; i2++)
				{
					NestedEnumMessage token = tokens[i2];
					if (token != null)
						m += CodedOutputByteBufferNano.computeMessageSize(7, token);
				}
		}
		return m;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
	{
		// Each tag packs field number and wire type as (field << 3) | type: 10 is field 1
		// length-delimited, 16 is field 2 varint, and 50 and 58 are fields 6 and 7, both
		// length-delimited.
		while (true)
		{
			int i = input.readTag();
			switch (i)
			{
			// A tag of 0 means the input has ended.
			case 0:
				return this;
			case 10:
				this.label = input.readString();
				break;
			case 16:
				this.enabled = input.readBool();
				break;
			case 50:
			{
				// getRepeatedFieldArrayLength counts the run of consecutive tag-50 entries, then
				// rewinds the input. With 2 records already held and a run of 3, newRecords has 5
				// slots: the old 2 are copied, slots 2 and 3 are each read with the following tag
				// skipped, and slot 4 is read without skipping, leaving the next tag for the outer
				// loop.
				int j = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
				int m = this.records == null ? 0 : this.records.length;
				ItemPair[] newRecords = new ItemPair[m + j];
				if (m != 0)
					System.arraycopy(this.records, 0, newRecords, 0, m);
				while (m < -1 + newRecords.length)
				{
					newRecords[m] = new ItemPair();
					input.readMessage(newRecords[m]);
					input.readTag();
					m++;
				}
				newRecords[m] = new ItemPair();
				input.readMessage(newRecords[m]);
				this.records = newRecords;
				break;
			}
			case 58:
			{
				// Same append-and-read pattern as records, applied to the run of tag-58 token
				// entries.
				int j = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
				int k = this.tokens == null ? 0 : this.tokens.length;
				NestedEnumMessage[] newTokens = new NestedEnumMessage[k + j];
				if (k != 0)
					System.arraycopy(this.tokens, 0, newTokens, 0, k);
				while (k < -1 + newTokens.length)
				{
					newTokens[k] = new NestedEnumMessage();
					input.readMessage(newTokens[k]);
					input.readTag();
					k++;
				}
				newTokens[k] = new NestedEnumMessage();
				input.readMessage(newTokens[k]);
				this.tokens = newTokens;
				break;
			}
			default:
				// Unrecognized tags are kept as unknown field data; when storeUnknownField returns
				// false, as for an end-group tag, parsing stops.
				if (!storeUnknownField(input, i))
					return this;
				break;
			}
		}
	}
}
