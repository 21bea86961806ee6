/*
 * Holds a flat message of seventeen optional scalar fields: seven strings, five int32 values, four
 * booleans and one double, each boxed so that null means unset. writeTo writes the set fields in
 * field-number order 1 to 17, which differs from declaration order because a and b carry numbers
 * 10 and 11. computeSerializedSize uses the same null checks and wire sizes. mergeFrom reads tags
 * until end of input, overwriting a field each time it recurs. Field 10 keeps only the values 1, 2
 * and 3.
 */
package com.google.d.f.c.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class j extends ExtendableMessageNano
{
    public Integer a;
    public Integer b;
    public String c;
    public String d;
    public String e;
    public String f;
    public Double g;
    public String h;
    public Integer i;
    public Integer j;
    public Boolean k;
    public Boolean l;
    public String m;
    public Integer n;
    public Boolean o;
    public Boolean p;
    public String q;

    /**
     * Every field starts unset, so a new instance writes no known fields.
     */
    public j()
    {
        this.a = null;
        this.b = null;
        this.c = null;
        this.d = null;
        this.e = null;
        this.f = null;
        this.g = null;
        this.h = null;
        this.i = null;
        this.j = null;
        this.k = null;
        this.l = null;
        this.m = null;
        this.n = null;
        this.o = null;
        this.p = null;
        this.q = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
    {
        // Writes fields by field number rather than by member order, so changing this order
        // changes the byte layout.
        if (this.c != null)
        {
            output.writeString(1, this.c);
        }
        if (this.d != null)
        {
            output.writeString(2, this.d);
        }
        if (this.e != null)
        {
            output.writeString(3, this.e);
        }
        if (this.f != null)
        {
            output.writeString(4, this.f);
        }
        if (this.g != null)
        {
            // A double uses fixed 64-bit encoding, which is why computeSerializedSize counts 8
            // bytes after the tag.
            output.writeDouble(5, this.g.doubleValue());
        }
        if (this.h != null)
        {
            output.writeString(6, this.h);
        }
        if (this.i != null)
        {
            output.writeInt32(7, this.i.intValue());
        }
        if (this.j != null)
        {
            output.writeInt32(8, this.j.intValue());
        }
        if (this.k != null)
        {
            output.writeBool(9, this.k.booleanValue());
        }
        if (this.a != null)
        {
            // Field a carries number 10, so it is written between k (9) and b (11).
            output.writeInt32(10, this.a.intValue());
        }
        if (this.b != null)
        {
            output.writeInt32(11, this.b.intValue());
        }
        if (this.l != null)
        {
            output.writeBool(12, this.l.booleanValue());
        }
        if (this.m != null)
        {
            output.writeString(13, this.m);
        }
        if (this.n != null)
        {
            output.writeInt32(14, this.n.intValue());
        }
        if (this.o != null)
        {
            output.writeBool(15, this.o.booleanValue());
        }
        if (this.p != null)
        {
            output.writeBool(16, this.p.booleanValue());
        }
        if (this.q != null)
        {
            output.writeString(17, this.q);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize()
    {
        // Each branch mirrors a writeTo branch. A mismatch would make the length prefix that an
        // enclosing writeMessage computes disagree with the bytes actually written.
        int size = super.computeSerializedSize();
        if (this.c != null)
        {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.c);
        }
        if (this.d != null)
        {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.d);
        }
        if (this.e != null)
        {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.e);
        }
        if (this.f != null)
        {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.f);
        }
        if (this.g != null)
        {
            this.g.doubleValue();
            // A double always takes 8 bytes after its tag, so its value does not affect the size.
            size += CodedOutputByteBufferNano.computeTagSize(5) + 8;
        }
        if (this.h != null)
        {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.h);
        }
        if (this.i != null)
        {
            // The int32 size depends on the value: 0 to 127 takes one byte after the tag, while a
            // negative value is sign-extended to 64 bits and takes ten.
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.i.intValue());
        }
        if (this.j != null)
        {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.j.intValue());
        }
        if (this.k != null)
        {
            this.k.booleanValue();
            // A boolean encodes as a single varint byte, 0 or 1.
            size += CodedOutputByteBufferNano.computeTagSize(9) + 1;
        }
        if (this.a != null)
        {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.a.intValue());
        }
        if (this.b != null)
        {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.b.intValue());
        }
        if (this.l != null)
        {
            this.l.booleanValue();
            // Field 12 still has a one-byte tag, since tags fit in one byte up to field 15 (15 <<
            // 3 = 120).
            size += 1 + CodedOutputByteBufferNano.computeTagSize(12);
        }
        if (this.m != null)
        {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.m);
        }
        if (this.n != null)
        {
            size += CodedOutputByteBufferNano.computeInt32Size(14, this.n.intValue());
        }
        if (this.o != null)
        {
            this.o.booleanValue();
            size += CodedOutputByteBufferNano.computeTagSize(15) + 1;
        }
        if (this.p != null)
        {
            this.p.booleanValue();
            // The tag for field 16 is 128, which needs two varint bytes, so computeTagSize(16)
            // adds 2 here and the field takes 3 bytes in all.
            size += 1 + CodedOutputByteBufferNano.computeTagSize(16);
        }
        if (this.q != null)
        {
            size += CodedOutputByteBufferNano.computeStringSize(17, this.q);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        do
        {
            // Tag 41 is field 5 with wire type 1 (64-bit), 128 is field 16 as a varint, and 138 is
            // field 17 length-delimited.
            int tag = input.readTag();
            switch (tag)
            {
                default:
                    // If storeUnknownField returns true, continue goes back to the do-while; if it
                    // returns false, control falls through to case 0 and returns.
                    if (storeUnknownField(input, tag))
                    {
                        continue;
                    }

                case 0:
                    return this;

                case 10:
                    this.c = input.readString();
                    break;

                case 18:
                    this.d = input.readString();
                    break;

                case 26:
                    this.e = input.readString();
                    break;

                case 34:
                    this.f = input.readString();
                    break;

                case 41:
                    // Reads the 64 raw bits little-endian and reinterprets them as a double,
                    // matching the fixed64 encoding that writeDouble produces.
                    this.g = Double.valueOf(Double.longBitsToDouble(input.readRawLittleEndian64()));
                    break;

                case 50:
                    this.h = input.readString();
                    break;

                case 56:
                    this.i = Integer.valueOf(input.readInt32());
                    break;

                case 64:
                    this.j = Integer.valueOf(input.readInt32());
                    break;

                case 72:
                    this.k = Boolean.valueOf(input.readBool());
                    break;

                case 80:
                    // A value such as 7 is consumed from the input but is not kept as unknown
                    // data, so re-serializing drops it, and any earlier value of a stays.
                    int value = input.readInt32();
                    // values outside the known range are ignored
                    switch (value)
                    {
                        case 1:
                        case 2:
                        case 3:
                            this.a = Integer.valueOf(value);
                            break;
                    }
                    break;

                case 88:
                    // Field 11 has no range check, unlike field 10.
                    this.b = Integer.valueOf(input.readInt32());
                    break;

                case 96:
                    this.l = Boolean.valueOf(input.readBool());
                    break;

                case 106:
                    this.m = input.readString();
                    break;

                case 112:
                    this.n = Integer.valueOf(input.readInt32());
                    break;

                case 120:
                    this.o = Boolean.valueOf(input.readBool());
                    break;

                case 128:
                    this.p = Boolean.valueOf(input.readBool());
                    break;

                case 138:
                    this.q = input.readString();
                    break;
            }
        } while (true);
    }
}
