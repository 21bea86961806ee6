/*
 * Holds a message with an s submessage at field 1, a string at field 2, a repeated string list at
 * field 3 and a p submessage at field 4. mergeFrom merges repeated singular submessages into the
 * existing instances and appends field-3 strings to the current array. writeTo writes each
 * non-null list element as its own field-3 record. computeSerializedSize adds each string's
 * payload plus one tag byte per non-null element, matching what writeTo emits.
 */
package com.google.d.f.c.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class o extends ExtendableMessageNano
{
    public s a;
    public String b;
    /**
     * Starts as the library's shared empty String array; null entries are skipped both on write
     * and in sizing.
     */
    public String c[];
    public p d;

    public o()
    {
        this.a = null;
        this.b = null;
        this.c = WireFormatNano.EMPTY_STRING_ARRAY;
        this.d = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
    {
        if (this.a != null)
        {
            output.writeMessage(1, this.a);
        }
        if (this.b != null)
        {
            output.writeString(2, this.b);
        }
        // Each non-null string becomes a separate tag-26 record, so a list of 3 strings writes
        // three tags.
        if ((this.c != null) && (this.c.length > 0))
        {
            for (int j = 0; j < this.c.length; ++j)
            {
                String s = this.c[j];
                if (s != null)
                {
                    output.writeString(3, s);
                }
            }
        }
        if (this.d != null)
        {
            output.writeMessage(4, this.d);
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
                    if (this.storeUnknownField(input, tag))
                    {
                        break;
                    }
                case 0:
                    return this;
                case 10:
                    // A later field-1 occurrence merges into the existing s instead of replacing
                    // it.
                    if (this.a == null)
                    {
                        this.a = new s();
                    }
                    input.readMessage(this.a);
                    break;
                case 18:
                    this.b = input.readString();
                    break;
                case 26:
                {
                    // Counts the run of consecutive field-3 strings ahead, without consuming them.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int existing;
                    if (this.c == null)
                    {
                        existing = 0;
                    } else
                    {
                        existing = this.c.length;
                    }
                    // Appends after the existing strings: with ["x"] present and two more in the
                    // run, the result has length 3 and the new strings sit at indices 1 and 2.
                    String array[] = new String[count + existing];
                    if (existing != 0)
                    {
                        System.arraycopy(this.c, 0, array, 0, existing);
                    }
                    int index = existing;
                    // Consumes the tag that separates each string from the next; the last string
                    // is read after the loop, so the tag that follows stays for the outer switch.
                    for (; index < array.length - 1; index++)
                    {
                        array[index] = input.readString();
                        // consume the tag of the next repeated element
                        input.readTag();
                    }

                    array[index] = input.readString();
                    this.c = array;
                    break;
                }
                case 34:
                    // Uses the same merge rule as field 1, here for p.
                    if (this.d == null)
                    {
                        this.d = new p();
                    }
                    input.readMessage(this.d);
                    break;
            }
        }
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (this.a != null)
        {
            i += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
        }
        if (this.b != null)
        {
            i += CodedOutputByteBufferNano.computeStringSize(2, this.b);
        }
        if ((this.c != null) && (this.c.length > 0))
        {
            // dataSize adds each string's length prefix and UTF-8 bytes, while count tallies only
            // the non-null strings, so a null entry adds nothing. Tag 26 fits in one byte.
            int dataSize = 0;
            int count = 0;
            for (int index = 0; index < this.c.length; ++index)
            {
                String s = this.c[index];
                if (s != null)
                {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                }
            }

            // each element carries a one-byte tag
            i = i + dataSize + count * 1;
        }
        if (this.d != null)
        {
            i += CodedOutputByteBufferNano.computeMessageSize(4, this.d);
        }
        return i;
    }
}
