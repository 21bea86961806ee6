/*
 * Holds a message with an int32 at field 1, strings at fields 2 and 3 and a boolean at field 4,
 * plus a lazily created shared empty n array. Field 3 is handled unconditionally in both writeTo
 * and computeSerializedSize, which keeps the size and the output in step. The other fields are
 * written only when non-null. mergeFrom fills the four fields from tags 8, 18, 26 and 32,
 * overwriting a field on each repeat.
 */
package com.google.d.f.c.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class n extends ExtendableMessageNano
{
    /**
     * Zero-length array returned by a(); volatile for the double-checked lazy init.
     */
    private static volatile n[] e;
    public Integer a;
    public String b;
    public String c;
    public Boolean d;

    public n()
    {
        this.a = null;
        this.b = null;
        this.c = null;
        this.d = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Locks only on first use; the inner check stops a second thread from replacing an array
     * another thread already made.
     */
    public static n[] a()
    {
        if (n.e == null)
        {
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                if (n.e == null)
                {
                    n.e = new n[0];
                }
            }
        }
        return n.e;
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
        // field 3 is always written
        output.writeString(3, this.c);
        if (this.d != null)
        {
            output.writeBool(4, this.d.booleanValue());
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
                    // Unknown tags are stored and the loop goes on; a false return falls through
                    // to case 0.
                    if (this.storeUnknownField(input, tag))
                    {
                        break;
                    }
                case 0:
                    return this;
                case 8:
                    this.a = Integer.valueOf(input.readInt32());
                    break;
                case 18:
                    this.b = input.readString();
                    break;
                case 26:
                    this.c = input.readString();
                    break;
                case 32:
                    // A repeated field-4 occurrence overwrites the earlier value.
                    this.d = Boolean.valueOf(input.readBool());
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
            i += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
        }
        if (this.b != null)
        {
            i += CodedOutputByteBufferNano.computeStringSize(2, this.b);
        }
        // Adds field 3 unconditionally, mirroring writeTo; j then carries the running total.
        int j = i + CodedOutputByteBufferNano.computeStringSize(3, this.c);
        if (this.d != null)
        {
            this.d.booleanValue();
            // A boolean takes its one-byte tag plus one value byte, so field 4 adds 2 bytes.
            j += 1 + CodedOutputByteBufferNano.computeTagSize(4);
        }
        return j;
    }
}
