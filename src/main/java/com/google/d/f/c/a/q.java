/*
 * Holds a message with an int32 at field 1, a string at field 2, a d_2 submessage at field 3 and a
 * boolean at field 4, plus the shared empty q array that i_2 uses to start its field-4 list.
 * writeTo and computeSerializedSize walk the fields in number order, which by member name is b, c,
 * a, d. mergeFrom keeps only the values 1 to 5 for field 1 and merges repeated field-3 occurrences
 * into the existing d_2.
 */
package com.google.d.f.c.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class q extends ExtendableMessageNano
{
    /**
     * Zero-length array returned by a(); volatile for the double-checked lazy init.
     */
    private static volatile q[] e;
    public d_2 a;
    public Integer b;
    public String c;
    public Boolean d;

    public q()
    {
        this.a = null;
        this.b = null;
        this.c = null;
        this.d = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Double-checked lazy init under the library's shared lock; the returned array has length 0
     * and is shared by every caller.
     */
    public static q[] a()
    {
        if (q.e == null)
        {
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                if (q.e == null)
                {
                    q.e = new q[0];
                }
            }
        }
        return q.e;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
    {
        // Field b carries number 1, so it is written first, ahead of a at field 3.
        if (this.b != null)
        {
            output.writeInt32(1, this.b.intValue());
        }
        if (this.c != null)
        {
            output.writeString(2, this.c);
        }
        if (this.a != null)
        {
            output.writeMessage(3, this.a);
        }
        if (this.d != null)
        {
            output.writeBool(4, this.d.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        do
        {
            int i = input.readTag();
            switch (i)
            {
                default:
                    if (this.storeUnknownField(input, i))
                    {
                        // A true return from storeUnknownField re-enters the do-while; a false one
                        // falls through to case 0.
                        continue;
                    }

                case 0:
                    return this;

                case 8:
                    // Only 1 to 5 are kept. A value such as 6 or -1 is consumed but leaves b as it
                    // was, and it is not saved as unknown data.
                    int value = input.readInt32();
                    // values outside the known range are ignored
                    switch (value)
                    {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.b = Integer.valueOf(value);
                            break;
                    }
                    break;

                case 18:
                    this.c = input.readString();
                    break;

                case 26:
                    // Merges into an existing d_2 rather than replacing it.
                    if (this.a == null)
                    {
                        this.a = new d_2();
                    }
                    input.readMessage(this.a);
                    break;

                case 32:
                    // The last occurrence wins.
                    this.d = Boolean.valueOf(input.readBool());
                    break;
            }
        } while (true);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (this.b != null)
        {
            i += CodedOutputByteBufferNano.computeInt32Size(1, this.b.intValue());
        }
        if (this.c != null)
        {
            i += CodedOutputByteBufferNano.computeStringSize(2, this.c);
        }
        if (this.a != null)
        {
            i += CodedOutputByteBufferNano.computeMessageSize(3, this.a);
        }
        if (this.d != null)
        {
            this.d.booleanValue();
            // Field 4 takes its one-byte tag plus one value byte.
            i += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        return i;
    }
}
