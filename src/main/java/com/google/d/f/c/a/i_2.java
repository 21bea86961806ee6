/*
 * Holds a message with five fields: single submessages at fields 1, 3 and 5 (types e_2, f_2 and k)
 * and repeated submessages at fields 2 and 4 (types e_2 and q). writeTo emits the set fields in
 * field-number order and then any retained unknown or extension data through the superclass.
 * computeSerializedSize applies the same conditions, so its total matches the bytes written.
 * mergeFrom reads tags until it reaches 0 or a tag it cannot store, merging singular submessages
 * into existing instances and appending repeated ones to the current arrays. The static a() lazily
 * creates one shared zero-length array of this type.
 */
package com.google.d.f.c.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class i_2 extends ExtendableMessageNano
{
    /**
     * Zero-length array handed out by a(); volatile so that a thread which sees it non-null also
     * sees the fully built array.
     */
    private static volatile i_2[] f;
    public e_2 a;
    public e_2[] b;
    public f_2 c;
    public q[] d;
    public k e;

    /**
     * Single fields start null and repeated fields start as shared empty arrays, so writeTo and
     * mergeFrom see empty arrays rather than null; cachedSize -1 marks the size as not yet
     * computed.
     */
    public i_2()
    {
        this.a = null;
        this.b = e_2.a();
        this.c = null;
        this.d = q.a();
        this.e = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Double-checked locking on the library's shared lock: the outer check skips locking once the
     * array exists, and the inner check stops a second thread from replacing it. A zero-length
     * array can't be changed, so one instance serves every caller.
     */
    public static i_2[] a()
    {
        if (i_2.f == null)
        {
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                if (i_2.f == null)
                {
                    i_2.f = new i_2[0];
                }
            }
        }
        return i_2.f;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
    {
        // A null field is left out of the output entirely.
        if (this.a != null)
        {
            output.writeMessage(1, this.a);
        }
        if ((this.b != null) && (this.b.length > 0))
        {
            // Null slots inside the array are skipped, so a three-element array holding one null
            // writes two field-2 records.
            for (int j = 0; j < this.b.length; ++j)
            {
                e_2 element = this.b[j];
                if (element != null)
                {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.c != null)
        {
            output.writeMessage(3, this.c);
        }
        if ((this.d != null) && (this.d.length > 0))
        {
            for (int k = 0; k < this.d.length; ++k)
            {
                q element = this.d[k];
                if (element != null)
                {
                    output.writeMessage(4, element);
                }
            }
        }
        if (this.e != null)
        {
            output.writeMessage(5, this.e);
        }
        // Extension and unknown-field bytes kept by mergeFrom are appended after the known fields.
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        while (true)
        {
            // A tag is (field number << 3) | wire type, so 10, 18, 26, 34 and 42 are fields 1 to 5
            // as length-delimited data, and 0 marks the end of input.
            int tag = input.readTag();
            switch (tag)
            {
                default:
                    // An unknown tag is stored and the loop goes on; when storeUnknownField
                    // returns false, control falls into case 0 and parsing stops.
                    if (this.storeUnknownField(input, tag))
                    {
                        break;
                    }
                case 0:
                    return this;
                case 10:
                    // A repeated occurrence of field 1 merges into the existing submessage instead
                    // of replacing it.
                    if (this.a == null)
                    {
                        this.a = new e_2();
                    }
                    input.readMessage(this.a);
                    break;
                case 18:
                {
                    // Counts how many field-2 elements follow back to back, without consuming
                    // them, so the array is sized once per run.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int existing;
                    if (this.b == null)
                    {
                        existing = 0;
                    } else
                    {
                        existing = this.b.length;
                    }
                    // New elements are appended after the existing ones; for example, 2 existing
                    // plus a run of 3 gives a length-5 array with the new elements at indices 2 to
                    // 4.
                    e_2[] array = new e_2[count + existing];
                    if (existing != 0)
                    {
                        System.arraycopy(this.b, 0, array, 0, existing);
                    }
                    int index = existing;
                    // Each element except the last is followed by its own tag, which must be
                    // consumed before the next element is read. The last element is read after the
                    // loop, so the tag after it is left for the outer readTag.
                    for (; index < array.length - 1; index++)
                    {
                        array[index] = new e_2();
                        input.readMessage(array[index]);
                        // consume the tag of the next repeated element
                        input.readTag();
                    }

                    array[index] = new e_2();
                    input.readMessage(array[index]);
                    this.b = array;
                    break;
                }
                case 26:
                    if (this.c == null)
                    {
                        this.c = new f_2();
                    }
                    input.readMessage(this.c);
                    break;
                case 34:
                {
                    // Uses the same append scheme as field 2, for the q elements of field 4.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int existing;
                    if (this.d == null)
                    {
                        existing = 0;
                    } else
                    {
                        existing = this.d.length;
                    }
                    q[] array = new q[count + existing];
                    if (existing != 0)
                    {
                        System.arraycopy(this.d, 0, array, 0, existing);
                    }
                    int index = existing;
                    for (; index < array.length - 1; index++)
                    {
                        array[index] = new q();
                        input.readMessage(array[index]);
                        // consume the tag of the next repeated element
                        input.readTag();
                    }

                    array[index] = new q();
                    input.readMessage(array[index]);
                    this.d = array;
                    break;
                }
                case 42:
                    if (this.e == null)
                    {
                        this.e = new k();
                    }
                    input.readMessage(this.e);
                    break;
            }
        }
    }

    @Override
    protected final int computeSerializedSize()
    {
        // Starts from the size of retained unknown and extension data, then adds each field under
        // the same null checks writeTo uses, so the sum matches the bytes written.
        int i = super.computeSerializedSize();
        if (this.a != null)
        {
            i += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
        }
        if ((this.b != null) && (this.b.length > 0))
        {
            for (int j = 0; j < this.b.length; ++j)
            {
                e_2 element = this.b[j];
                if (element != null)
                {
                    i += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (this.c != null)
        {
            i += CodedOutputByteBufferNano.computeMessageSize(3, this.c);
        }
        if ((this.d != null) && (this.d.length > 0))
        {
            for (int k = 0; k < this.d.length; ++k)
            {
                q element = this.d[k];
                if (element != null)
                {
                    i += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        if (this.e != null)
        {
            i += CodedOutputByteBufferNano.computeMessageSize(5, this.e);
        }
        return i;
    }
}
