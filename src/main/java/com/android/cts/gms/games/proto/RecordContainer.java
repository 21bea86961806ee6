/*
 * Groups sixteen optional nested messages, fields 1 to 16, into one nano protobuf message and
 * handles parsing, comparison, hashing and serialization for all of them. Every field follows the
 * same pattern: null means absent, parsing creates the object the first time its field appears and
 * merges any later occurrence into it, and writing emits it under its field number only when it is
 * non-null. writeTo and computeSerializedSize must test the same conditions in the same order,
 * because the library sizes the output from computeSerializedSize before any bytes are written.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RecordContainer extends MessageNano
{
	/**
	 * part1 to part16 map one-to-one to field numbers 1 to 16; each stays null until its field is
	 * parsed or assigned.
	 */
	public AchievementRecord part1 = null;
	public RequestEnvelope part2 = null;
	public PartC part3 = null;
	public GameSnapshot part4 = null;
	public ListFilter part5 = null;
	public EnumWithMessages part6 = null;
	public PartG part7 = null;
	public ProgressEvent part8 = null;
	public GameSettings2 part9 = null;
	public GameDetails part10 = null;
	public ItemDescriptor part11 = null;
	public StatsBundle part12 = null;
	public ToggleState part13 = null;
	public ItemFilter part14 = null;
	public GameRequestBundle part15 = null;
	public CounterStamp part16 = null;

	@Override
	public final MessageNano mergeFrom(final CodedInputByteBufferNano protoinput) throws IOException
	{
		while (true)
		{
			// readTag returns 0 when the input is exhausted, which reaches case 0 and returns
			// this.
			final int i = protoinput.readTag();
			switch (i)
			{
				case 0:
					return this;
				// Each case below is a length-delimited tag, field << 3 | 2: 10 for field 1, 18
				// for field 2, and so on in steps of 8.
				case 10:
					if (part1 == null)
					{
						part1 = new AchievementRecord();
					}
					// readMessage reads the length prefix and merges that many bytes into part1,
					// so a second field 1 in the input adds to the first instead of replacing it.
					protoinput.readMessage(part1);
					break;
				case 18:
					if (part2 == null)
					{
						part2 = new RequestEnvelope();
					}
					protoinput.readMessage(part2);
					break;
				case 26:
					if (part3 == null)
					{
						part3 = new PartC();
					}
					protoinput.readMessage(part3);
					break;
				case 34:
					if (part4 == null)
					{
						part4 = new GameSnapshot();
					}
					protoinput.readMessage(part4);
					break;
				case 42:
					if (part5 == null)
					{
						part5 = new ListFilter();
					}
					protoinput.readMessage(part5);
					break;
				// Tag 50 is field 6; its EnumWithMessages body in turn keeps only enum values 0 to
				// 2 when parsed.
				case 50:
					if (part6 == null)
					{
						part6 = new EnumWithMessages();
					}
					protoinput.readMessage(part6);
					break;
				case 58:
					if (part7 == null)
					{
						part7 = new PartG();
					}
					protoinput.readMessage(part7);
					break;
				case 66:
					if (part8 == null)
					{
						part8 = new ProgressEvent();
					}
					protoinput.readMessage(part8);
					break;
				case 74:
					if (part9 == null)
					{
						part9 = new GameSettings2();
					}
					protoinput.readMessage(part9);
					break;
				case 82:
					if (part10 == null)
					{
						part10 = new GameDetails();
					}
					protoinput.readMessage(part10);
					break;
				case 90:
					if (part11 == null)
					{
						part11 = new ItemDescriptor();
					}
					protoinput.readMessage(part11);
					break;
				case 98:
					if (part12 == null)
					{
						part12 = new StatsBundle();
					}
					protoinput.readMessage(part12);
					break;
				case 106:
					if (part13 == null)
					{
						part13 = new ToggleState();
					}
					protoinput.readMessage(part13);
					break;
				case 114:
					if (part14 == null)
					{
						part14 = new ItemFilter();
					}
					protoinput.readMessage(part14);
					break;
				case 122:
					if (part15 == null)
					{
						part15 = new GameRequestBundle();
					}
					protoinput.readMessage(part15);
					break;
				// Field 16 gives tag 130 (16 << 3 | 2), the only tag here that needs two varint
				// bytes.
				case 130:
					if (part16 == null)
					{
						part16 = new CounterStamp();
					}
					protoinput.readMessage(part16);
					break;
				// Unknown fields are skipped and dropped; a false return, which comes from an
				// end-group tag, ends parsing and returns this.
				default:
					if (!WireFormatNano.parseUnknownField(protoinput, i))
					{
						return this;
					}
			}
		}
	}

	public RecordContainer()
	{
		// -1 marks the serialized size as not computed yet, so it is calculated on first use.
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(final Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof RecordContainer))
		{
			return false;
		}
		final RecordContainer recordcontainer = (RecordContainer) obj;
		// Fields are compared in order from part1 to part16, and the first difference returns
		// false; two nulls in the same slot count as equal.
		if (part1 == null)
		{
			if (recordcontainer.part1 != null)
			{
				return false;
			}
		} else if (!part1.equals(recordcontainer.part1))
		{
			return false;
		}
		if (part2 == null)
		{
			if (recordcontainer.part2 != null)
			{
				return false;
			}
		} else if (!part2.equals(recordcontainer.part2))
		{
			return false;
		}
		if (part3 == null)
		{
			if (recordcontainer.part3 != null)
			{
				return false;
			}
		} else if (!part3.equals(recordcontainer.part3))
		{
			return false;
		}
		if (part4 == null)
		{
			if (recordcontainer.part4 != null)
			{
				return false;
			}
		} else if (!part4.equals(recordcontainer.part4))
		{
			return false;
		}
		if (part5 == null)
		{
			if (recordcontainer.part5 != null)
			{
				return false;
			}
		} else if (!part5.equals(recordcontainer.part5))
		{
			return false;
		}
		if (part6 == null)
		{
			if (recordcontainer.part6 != null)
			{
				return false;
			}
		} else if (!part6.equals(recordcontainer.part6))
		{
			return false;
		}
		if (part7 == null)
		{
			if (recordcontainer.part7 != null)
			{
				return false;
			}
		} else if (!part7.equals(recordcontainer.part7))
		{
			return false;
		}
		if (part8 == null)
		{
			if (recordcontainer.part8 != null)
			{
				return false;
			}
		} else if (!part8.equals(recordcontainer.part8))
		{
			return false;
		}
		if (part9 == null)
		{
			if (recordcontainer.part9 != null)
			{
				return false;
			}
		} else if (!part9.equals(recordcontainer.part9))
		{
			return false;
		}
		if (part10 == null)
		{
			if (recordcontainer.part10 != null)
			{
				return false;
			}
		} else if (!part10.equals(recordcontainer.part10))
		{
			return false;
		}
		if (part11 == null)
		{
			if (recordcontainer.part11 != null)
			{
				return false;
			}
		} else if (!part11.equals(recordcontainer.part11))
		{
			return false;
		}
		if (part12 == null)
		{
			if (recordcontainer.part12 != null)
			{
				return false;
			}
		} else if (!part12.equals(recordcontainer.part12))
		{
			return false;
		}
		if (part13 == null)
		{
			if (recordcontainer.part13 != null)
			{
				return false;
			}
		} else if (!part13.equals(recordcontainer.part13))
		{
			return false;
		}
		if (part14 == null)
		{
			if (recordcontainer.part14 != null)
			{
				return false;
			}
		} else if (!part14.equals(recordcontainer.part14))
		{
			return false;
		}
		if (part15 == null)
		{
			if (recordcontainer.part15 != null)
			{
				return false;
			}
		} else if (!part15.equals(recordcontainer.part15))
		{
			return false;
		}
		if (part16 == null)
		{
			if (recordcontainer.part16 != null)
			{
				return false;
			}
		} else if (!part16.equals(recordcontainer.part16))
		{
			return false;
		}
		// Reached only when all sixteen slots matched.
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Uses the 527 seed and multiplier 31; every null part adds 0, so an empty container
		// hashes to 527 * 31^15 with int overflow wrapping.
		int i = 527 + (part1 != null ? part1.hashCode() : 0);
		i = 31 * i + (part2 != null ? part2.hashCode() : 0);
		i = 31 * i + (part3 != null ? part3.hashCode() : 0);
		i = 31 * i + (part4 != null ? part4.hashCode() : 0);
		i = 31 * i + (part5 != null ? part5.hashCode() : 0);
		i = 31 * i + (part6 != null ? part6.hashCode() : 0);
		i = 31 * i + (part7 != null ? part7.hashCode() : 0);
		i = 31 * i + (part8 != null ? part8.hashCode() : 0);
		i = 31 * i + (part9 != null ? part9.hashCode() : 0);
		i = 31 * i + (part10 != null ? part10.hashCode() : 0);
		i = 31 * i + (part11 != null ? part11.hashCode() : 0);
		i = 31 * i + (part12 != null ? part12.hashCode() : 0);
		i = 31 * i + (part13 != null ? part13.hashCode() : 0);
		i = 31 * i + (part14 != null ? part14.hashCode() : 0);
		i = 31 * i + (part15 != null ? part15.hashCode() : 0);
		i = 31 * i + (part16 != null ? part16.hashCode() : 0);
		return i;
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano protooutput) throws IOException
	{
		// Fields are written in ascending field-number order; mergeFrom picks fields by tag, so it
		// does not depend on this order.
		if (part1 != null)
		{
			protooutput.writeMessage(1, part1);
		}
		if (part2 != null)
		{
			protooutput.writeMessage(2, part2);
		}
		if (part3 != null)
		{
			protooutput.writeMessage(3, part3);
		}
		if (part4 != null)
		{
			protooutput.writeMessage(4, part4);
		}
		if (part5 != null)
		{
			protooutput.writeMessage(5, part5);
		}
		if (part6 != null)
		{
			protooutput.writeMessage(6, part6);
		}
		if (part7 != null)
		{
			protooutput.writeMessage(7, part7);
		}
		if (part8 != null)
		{
			protooutput.writeMessage(8, part8);
		}
		if (part9 != null)
		{
			protooutput.writeMessage(9, part9);
		}
		if (part10 != null)
		{
			protooutput.writeMessage(10, part10);
		}
		if (part11 != null)
		{
			protooutput.writeMessage(11, part11);
		}
		if (part12 != null)
		{
			protooutput.writeMessage(12, part12);
		}
		if (part13 != null)
		{
			protooutput.writeMessage(13, part13);
		}
		if (part14 != null)
		{
			protooutput.writeMessage(14, part14);
		}
		if (part15 != null)
		{
			protooutput.writeMessage(15, part15);
		}
		if (part16 != null)
		{
			protooutput.writeMessage(16, part16);
		}
		// Appends whatever the base class writes after the sixteen fields.
		super.writeTo(protooutput);
	}

	@Override
	protected final int computeSerializedSize()
	{
		// Starting from the base class size keeps the total in line with writeTo, which also calls
		// super at the end.
		int i = super.computeSerializedSize();
		if (part1 != null)
		{
			// Counts the tag, the length prefix and the nested message's own serialized size.
			i += CodedOutputByteBufferNano.computeMessageSize(1, part1);
		}
		if (part2 != null)
		{
			i += CodedOutputByteBufferNano.computeMessageSize(2, part2);
		}
		if (part3 != null)
		{
			i += CodedOutputByteBufferNano.computeMessageSize(3, part3);
		}
		if (part4 != null)
		{
			i += CodedOutputByteBufferNano.computeMessageSize(4, part4);
		}
		if (part5 != null)
		{
			i += CodedOutputByteBufferNano.computeMessageSize(5, part5);
		}
		if (part6 != null)
		{
			i += CodedOutputByteBufferNano.computeMessageSize(6, part6);
		}
		if (part7 != null)
		{
			i += CodedOutputByteBufferNano.computeMessageSize(7, part7);
		}
		if (part8 != null)
		{
			i += CodedOutputByteBufferNano.computeMessageSize(8, part8);
		}
		if (part9 != null)
		{
			i += CodedOutputByteBufferNano.computeMessageSize(9, part9);
		}
		if (part10 != null)
		{
			i += CodedOutputByteBufferNano.computeMessageSize(10, part10);
		}
		if (part11 != null)
		{
			i += CodedOutputByteBufferNano.computeMessageSize(11, part11);
		}
		if (part12 != null)
		{
			i += CodedOutputByteBufferNano.computeMessageSize(12, part12);
		}
		if (part13 != null)
		{
			i += CodedOutputByteBufferNano.computeMessageSize(13, part13);
		}
		if (part14 != null)
		{
			i += CodedOutputByteBufferNano.computeMessageSize(14, part14);
		}
		if (part15 != null)
		{
			i += CodedOutputByteBufferNano.computeMessageSize(15, part15);
		}
		if (part16 != null)
		{
			// Field 16's tag takes 2 bytes here, one more than each of fields 1 to 15.
			i += CodedOutputByteBufferNano.computeMessageSize(16, part16);
		}
		return i;
	}
}
