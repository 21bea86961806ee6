/*
 * Represents a protobuf message that holds only a repeated list of SensorGroup messages, and also
 * declares a static Extension for the class. writeTo and computeSerializedSize both skip null
 * entries, so they cover the same groups, while mergeFrom appends each parsed group to the current
 * array. parseFrom merges bytes into a fresh instance whose list starts as the shared empty array
 * from SensorGroup.getCache.
 */
package com.android.cts.gms.contextmanager.proto.sensor;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SensorBundle extends ExtendableMessageNano
{

    public static final Extension messageExtension = Extension.a(SensorBundle.class, 666982794);
    private static final SensorBundle emptyArray[] = new SensorBundle[0];
    /**
     * Not null after construction; mergeFrom replaces it with a longer copy rather than writing
     * into the shared empty array.
     */
    public SensorGroup entries[];

    public SensorBundle()
    {
        entries = SensorGroup.getCache();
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
        } else if (o instanceof SensorBundle)
        {
            SensorBundle other = (SensorBundle)o;
            // Only the entries and the unknown field data take part, and unknown data is compared
            // only when the entries match.
            if (InternalNano.equals(entries, other.entries))
                flag = unknownFieldDataEquals(other);
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        // Uses the same seed of 527 (17 times 31) and multiply-by-31 chain as the other messages:
        // entries first, unknown field data last, so bundles that are equal by equals hash alike.
        return 31 * (527 + InternalNano.hashCode(entries)) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
        // Null slots are skipped, both here and in computeSerializedSize.
        if (entries != null && entries.length > 0)
        {
            for (int i = 0; i < entries.length; i++)
            {
                SensorGroup group = entries[i];
                if (group != null)
                    output.a(1, group);
            }

        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (entries != null && entries.length > 0)
        {
            for (int j = 0; j < entries.length; j++)
            {
                SensorGroup group = entries[j];
                if (group != null)
                    i += CodedOutputByteBufferNano.b(1, group);
            }

        }
        return i;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
        while (true)
           {
               int tag = input.a();
               switch (tag)
               {
                   case 0: // '\0'
                       return this;

                   case 10: // '\n'
                       // Tag 10 is field 1 length-delimited. The k new groups are appended after
                       // the l existing ones: with l = 1 and k = 2, newEntries has 3 slots, slot 1
                       // is parsed in the loop followed by input.a(), and slot 2 is parsed after
                       // the loop with no further call.
                       int k = WireFormatNano.b(input, 10);
                       int l = entries == null ? 0 : entries.length;
                       SensorGroup newEntries[] = new SensorGroup[k + l];
                       if (l != 0)
                           System.arraycopy(entries, 0, newEntries, 0, l);
                       for (; l < newEntries.length - 1; l++)
                       {
                           newEntries[l] = new SensorGroup();
                           input.readMessage(newEntries[l]);
                           input.a();
                       }

                       newEntries[l] = new SensorGroup();
                       input.readMessage(newEntries[l]);
                       entries = newEntries;
                       continue;

                   default:
                       // A false result from storeUnknownField ends parsing and returns the bundle
                       // merged so far.
                       if (!storeUnknownField(input, tag))
                           return this;
                       continue;
               }
           }
    }

    public static SensorBundle parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
    {
        return MessageNano.mergeFrom(new SensorBundle(), data);
    }

}
