/*
 * Wraps a repeated list of CopresenceMessage entries as field 1 and converts it to and from
 * protobuf wire bytes through the nano runtime. writeTo and computeSerializedSize skip null
 * entries in the same way, so the computed size matches what is written, and unknown fields are
 * emitted after the list. mergeFrom appends each run of entries to the existing array, so parsing
 * into a non-empty list keeps the old entries.
 */
package com.google.android.location.copresence.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class MessageList extends ExtendableMessageNano<MessageList> {

	//   A list of copresence messages.
	public CopresenceMessage[] messages;

	public MessageList()
	{
		// Starts as the shared empty array rather than null; a cachedSize of -1 marks the size as
		// not yet computed.
		messages = CopresenceMessage.emptyArray();
		unknownFieldData = null;
		cachedSize = -1;
	}

	@Override
	public final boolean equals(Object pObject)
	{
		if (pObject == this)
			return true;
		if (!(pObject instanceof MessageList))
			return false;
		MessageList other = (MessageList)pObject;
		if (!InternalNano.equals(messages, other.messages))
			return false;
		return unknownFieldDataEquals(other);
	}

	@Override
	public final int hashCode()
	{
		// Folds the element-wise array hash and then the unknown-field hash, multiplying by 31 at
		// each step.
		return 31 * (InternalNano.hashCode(messages) + 527) + unknownFieldDataHashCode();
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException
	{
		int i;
		if (messages != null)
		{
			i = messages.length;
			if (i > 0)
				for (int j = 0; j < messages.length; j++)
				{
					CopresenceMessage message = messages[j];
					// Null entries are skipped; each other entry is written as a length-delimited
					// message under field 1.
					if (message != null)
						output.writeMessage(1, message);
				}
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize()
	{
		int k = super.computeSerializedSize();
		int i;
		if (messages != null)
		{
			i = messages.length;
			if (i > 0)
				for (int j = 0; j < messages.length; j++)
				{
					CopresenceMessage message = messages[j];
					if (message != null)
						k += CodedOutputByteBufferNano.computeMessageSize(1, message);
				}
		}
		return k;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
	{
		while (true)
		{
			// Tag 10 is field 1 with the length-delimited wire type; tag 0 signals end of input.
			int i = input.readTag();
			switch (i)
			{
			case 0:
				return this;
			case 10:
			{
				// The run length is counted ahead and the input rewound; every entry but the last
				// is followed by a readTag that consumes the repeated tag, while the tag after the
				// last entry is left for the outer loop.
				int j = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
				int k = this.messages == null ? 0 : this.messages.length;
				CopresenceMessage[] newMessages = new CopresenceMessage[k + j];
				if (k != 0)
					System.arraycopy(this.messages, 0, newMessages, 0, k);
				while (k < -1 + newMessages.length)
				{
					newMessages[k] = new CopresenceMessage();
					input.readMessage(newMessages[k]);
					input.readTag();
					k++;
				}
				newMessages[k] = new CopresenceMessage();
				input.readMessage(newMessages[k]);
				this.messages = newMessages;
				break;
			}
			default:
				// Other tags are stored as unknown data; a false return, as at an end-group tag,
				// ends parsing.
				if (!storeUnknownField(input, i))
					return this;
				break;
			}
		}
	}
}
