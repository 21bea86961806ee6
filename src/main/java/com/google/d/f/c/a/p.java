/*
 * Holds a message with a string at field 1 and two optional int32 values at fields 2 and 3. Field
 * 1 is written and sized unconditionally in both writeTo and computeSerializedSize, while fields 2
 * and 3 appear only when non-null. mergeFrom overwrites each field on every occurrence and stops
 * at tag 0 or when an unknown tag can't be stored.
 */
package com.google.d.f.c.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class p extends ExtendableMessageNano
{
    public String a;
    public Integer b;
    public Integer c;

    public p()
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
        // field 1 is always written
        output.writeString(1, this.a);
        if (this.b != null)
        {
            output.writeInt32(2, this.b.intValue());
        }
        if (this.c != null)
        {
            output.writeInt32(3, this.c.intValue());
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        while (true)
        {
            // Tag 10 is field 1 length-delimited; 16 and 24 are fields 2 and 3 as varints.
            int i = input.readTag();
            switch (i)
            {
                default:
                    // Unknown tags are kept and parsing goes on; a false return falls through to
                    // case 0.
                    if (this.storeUnknownField(input, i))
                    {
                        break;
                    }
                case 0:
                    return this;
                case 10:
                    this.a = input.readString();
                    break;
                case 16:
                    this.b = Integer.valueOf(input.readInt32());
                    break;
                case 24:
                    this.c = Integer.valueOf(input.readInt32());
                    break;
            }
        }
    }

    @Override
    protected final int computeSerializedSize()
    {
        // Starts with the size of unknown and extension data plus field 1's tag, length prefix and
        // bytes, matching the unconditional write.
        int i = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.a);
        if (this.b != null)
        {
            i += CodedOutputByteBufferNano.computeInt32Size(2, this.b.intValue());
        }
        if (this.c != null)
        {
            i += CodedOutputByteBufferNano.computeInt32Size(3, this.c.intValue());
        }
        return i;
    }
}
