/*
 * Represents a protobuf message carrying two 64-bit scalars and a repeated list of SignalRecord
 * messages, and moves it to and from the wire format through the nano runtime. writeTo and
 * computeSerializedSize apply the same skip rules (zero scalars, null list entries), so both cover
 * the same fields. mergeFrom dispatches on each wire tag, overwriting scalars and appending
 * records, and parseFrom starts that merge from a fresh default instance.
 */
package com.android.cts.gms.contextmanager.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SignalBatch extends ExtendableMessageNano
{

    public long sequenceId;
    public long timestamp;
    /**
     * Not null after construction: it starts as the shared empty array from SignalRecord.getCache,
     * and mergeFrom swaps in a longer copy instead of writing into it.
     */
    public SignalRecord records[];

    public SignalBatch()
    {
        sequenceId = 0L;
        timestamp = 0L;
        records = SignalRecord.getCache();
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o)
    {
        boolean flag = false;
        if (o == this)
        {
            flag = true;
        } else if (o instanceof SignalBatch)
        {
            SignalBatch other = (SignalBatch)o;
            if (sequenceId == other.sequenceId
                    && timestamp == other.timestamp
                    && InternalNano.equals(records, other.records))
                flag = unknownFieldDataEquals(other);
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        // Each long is folded to an int by XORing its high and low halves. For example, sequenceId
        // 0x100000001 folds to 0x100000000, whose int cast is 0, so it contributes the same as
        // sequenceId 0.
        return (((527 + (int)(sequenceId ^ sequenceId >>> 32)) * 31 + (int)(timestamp ^ timestamp >>> 32)) * 31 + InternalNano.hashCode(records)) * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
    {
        if (sequenceId != 0L)
            output.b(1, sequenceId);
        if (timestamp != 0L)
            output.b(2, timestamp);
        // Null slots are skipped here and in computeSerializedSize alike.
        if (records != null && records.length > 0)
        {
            for (int i = 0; i < records.length; i++)
            {
                SignalRecord record = records[i];
                if (record != null)
                    output.a(3, record);
            }

        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (sequenceId != 0L)
            i += CodedOutputByteBufferNano.f(1, sequenceId);
        if (timestamp != 0L)
            i += CodedOutputByteBufferNano.f(2, timestamp);
        if (records != null && records.length > 0)
        {
            for (int j = 0; j < records.length; j++)
            {
                SignalRecord record = records[j];
                if (record != null)
                    i += CodedOutputByteBufferNano.b(3, record);
            }

        }
        return i;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        while (true)
           {
               int tag = input.a();
               switch (tag)
               {
                   case 0: // '\0'
                       return this;

                   // Tags follow the protobuf rule of field number times 8 plus wire type: 8 is
                   // field 1 varint, 16 is field 2 varint, and 26 is field 3 length-delimited.
                   case 8: // '\b'
                   sequenceId = input.j();
                   continue;

                   case 16: // '\020'
                   timestamp = input.j();
                   continue;

                   case 26: // '\032'
                       int arrayLength = WireFormatNano.b(input, 26);
                       // Records append to any already present. With 2 existing records and
                       // arrayLength 3, newRecords has 5 slots: indices 0 and 1 are copied, 2 and
                       // 3 are parsed in the loop, and 4 is parsed after it, so input.a() runs
                       // between elements but not after the last one.
                       int offset = records == null ? 0 : records.length;
                       SignalRecord newRecords[] = new SignalRecord[arrayLength + offset];
                       if (offset != 0)
                           System.arraycopy(records, 0, newRecords, 0, offset);
                       for (; offset < newRecords.length - 1; offset++)
                       {
                           newRecords[offset] = new SignalRecord();
                           input.readMessage(newRecords[offset]);
                           input.a();
                       }

                       newRecords[offset] = new SignalRecord();
                       input.readMessage(newRecords[offset]);
                       records = newRecords;
                       continue;

                   default:
                       // When storeUnknownField returns false, parsing stops and the batch merged
                       // so far is returned.
                       if (!storeUnknownField(input, tag))
                           return this;
                       continue;
               }
           }
    }

    public static SignalBatch parseFrom(byte data[])
    {
        return MessageNano.mergeFrom(new SignalBatch(), data);
    }
}
