/*
 * Holds a message with one optional string at field 1. mergeFrom overwrites the string on each
 * occurrence, writeTo omits it when null, and a() lazily creates the shared empty array that k
 * uses to start its field-2 list.
 */
package com.google.d.f.c.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class l extends ExtendableMessageNano
{
    /**
     * volatile so that the double-checked init in a() publishes a fully built array.
     */
    private static volatile l[] b;
    public String a;

    public l()
    {
        this.a = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * The inner null check under the lock stops two threads from each assigning an array. A
     * zero-length array can't be changed, so all callers share one.
     */
    public static l[] a()
    {
        if (l.b == null)
        {
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                if (l.b == null)
                {
                    l.b = new l[0];
                }
            }
        }
        return l.b;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
    {
        if (this.a != null)
        {
            output.writeString(1, this.a);
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        do
        {
            // Tag 10 is field 1 length-delimited; 0 ends parsing.
            int i = input.readTag();
            switch (i)
            {
                default:
                    // On a false return, control falls through to case 0 and returns.
                    if (this.storeUnknownField(input, i))
                    {
                        continue;
                    }

                case 0:
                    return this;

                case 10:
                    this.a = input.readString();
                    break;
            }
        } while (true);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (this.a != null)
        {
            i += CodedOutputByteBufferNano.computeStringSize(1, this.a);
        }
        return i;
    }
}
