/*
 * Holds a message with an optional string at field 1 and a repeated list of l submessages at field
 * 2. writeTo and computeSerializedSize walk the same fields under the same null checks, so the
 * computed size matches the output. mergeFrom appends parsed l elements to whatever array is
 * already present. The array starts as l's shared empty array, so an untouched instance writes no
 * field-2 records.
 */
package com.google.d.f.c.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class k extends ExtendableMessageNano
{
    public String a;
    public l[] b;

    public k()
    {
        this.a = null;
        this.b = l.a();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
    {
        if (this.a != null)
        {
            output.writeString(1, this.a);
        }
        if ((this.b != null) && (this.b.length > 0))
        {
            // Null slots are skipped here and in computeSerializedSize alike.
            for (int j = 0; j < this.b.length; ++j)
            {
                l element = this.b[j];
                if (element != null)
                {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        while (true)
        {
            int tag = input.readTag();
            switch (tag)
            {
                default:
                    // When storeUnknownField returns false, control falls through to case 0 and
                    // parsing stops.
                    if (this.storeUnknownField(input, tag))
                    {
                        break;
                    }
                case 0:
                    return this;
                case 10:
                    // A repeated field 1 replaces the earlier string, so the last one wins.
                    this.a = input.readString();
                    break;
                case 18:
                {
                    // Counts the run of consecutive field-2 elements. With 1 existing element and
                    // a run of 2, the array grows to 3 and the new elements go to indices 1 and 2.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int existing;
                    if (this.b == null)
                    {
                        existing = 0;
                    } else
                    {
                        existing = this.b.length;
                    }
                    l[] array = new l[count + existing];
                    if (existing != 0)
                    {
                        System.arraycopy(this.b, 0, array, 0, existing);
                    }
                    int index = existing;
                    // Consumes the tag between elements; the tag after the last element is left
                    // for the outer loop.
                    for (; index < array.length - 1; index++)
                    {
                        array[index] = new l();
                        input.readMessage(array[index]);
                        // consume the tag of the next repeated element
                        input.readTag();
                    }

                    array[index] = new l();
                    input.readMessage(array[index]);
                    this.b = array;
                    break;
                }
            }
        }
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (this.a != null)
        {
            i += CodedOutputByteBufferNano.computeStringSize(1, this.a);
        }
        if ((this.b != null) && (this.b.length > 0))
        {
            for (int j = 0; j < this.b.length; ++j)
            {
                l element = this.b[j];
                if (element != null)
                {
                    i += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return i;
    }
}
