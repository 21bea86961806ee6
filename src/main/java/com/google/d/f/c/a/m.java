/*
 * Holds a message of three optional fields: an int32 at field 1 and strings at fields 2 and 3,
 * each null when unset. writeTo writes only the non-null fields and computeSerializedSize sums the
 * same ones. mergeFrom overwrites a field each time its tag appears, stopping at tag 0 or when an
 * unknown tag can't be stored.
 */
package com.google.d.f.c.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class m extends ExtendableMessageNano
{
    public Integer a;
    public String b;
    public String c;

    public m()
    {
        this.a = null;
        this.b = null;
        this.c = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
    {
        if (this.a != null)
        {
            output.writeInt32(1, this.a.intValue());
        }
        if (this.b != null)
        {
            output.writeString(2, this.b);
        }
        if (this.c != null)
        {
            output.writeString(3, this.c);
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        while (true)
        {
            // Tag 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3 length-delimited.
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
                case 8:
                    // There is no range check, so any int32 is kept, including negatives.
                    this.a = Integer.valueOf(input.readInt32());
                    break;
                case 18:
                    this.b = input.readString();
                    break;
                case 26:
                    this.c = input.readString();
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
            // computeInt32Size covers the tag and the varint; a negative value takes 10 bytes plus
            // the tag.
            i += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
        }
        if (this.b != null)
        {
            i += CodedOutputByteBufferNano.computeStringSize(2, this.b);
        }
        if (this.c != null)
        {
            i += CodedOutputByteBufferNano.computeStringSize(3, this.c);
        }
        return i;
    }
}
