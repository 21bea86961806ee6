/*
 * Carries ten fields and maps them to and from protobuf wire data through MessageNano: two
 * enum-like ints, two plain ints, a string, a boolean, two longs and two doubles. mergeFrom
 * accepts fields in any order. writeTo and computeSerializedSize write only fields that differ
 * from their constructor defaults. The two must agree field for field, or the precomputed size
 * will not match the bytes written. equals and hashCode compare the doubles by bit pattern, so NaN
 * equals NaN but 0.0 and -0.0 differ.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class MetricsRecord extends MessageNano
{


    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        // Tags 73 and 81 are fields 9 and 10 with wire type 1 (9<<3|1=73, 10<<3|1=81), the 64-bit
        // fixed form. Tag 34 is field 4 with wire type 2, and every other case uses wire type 0.
        while ((tag = input.a()) != 0) {
            switch(tag) {
                case 48: // '0'
                    count = input.i();
                    break;

                case 56: // '8'
                    startTime = input.j();
                    break;

                case 64: // '@'
                    endTime = input.j();
                    break;

                case 34: // '"'
                    name = input.e();
                    break;

                case 40: // '('
                    active = input.d();
                    break;

                case 8: // '\b'
                    int value = input.i();
                    // unknown enum values are ignored
                    switch(value) {
                        case 0: // '\0'
                        case 1: // '\001'
                        case 2: // '\002'
                        case 3: // '\003'
                        case 4: // '\004'
                            // kind keeps 0 to 4; a value outside that range leaves it unchanged.
                            kind = value;
                            break;
                    }
                    break;

                case 16: // '\020'
                    index = input.i();
                    break;

                case 81: // 'Q'
                    // The 64 raw bits from input.l() become a double through
                    // Double.longBitsToDouble, the inverse of the bit view used in equals and
                    // writeTo.
                    scale = Double.longBitsToDouble(input.l());
                    break;

                case 24: // '\030'
                    int value1 = input.i();
                    // unknown enum values are ignored
                    switch(value1) {
                        case 0: // '\0'
                        case 1: // '\001'
                        case 2: // '\002'
                        case 3: // '\003'
                            // category accepts only 0 to 3, one fewer than kind, and other values
                            // leave it unchanged.
                            category = value1;
                            break;
                    }
                    break;

                case 73: // 'I'
                    ratio = Double.longBitsToDouble(input.l());
                    break;

                default:
                    // A false result stops the loop, and the record is returned with the fields
                    // read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    public int kind;
    public int index;
    public int category;
    public String name;
    public boolean active;
    public int count;
    public long startTime;
    public long endTime;
    public double ratio;
    public double scale;

    public MetricsRecord()
    {
        kind = 0;
        // index defaults to -1, so writeTo omits -1 and still sends 0.
        index = -1;
        category = 0;
        name = "";
        active = false;
        count = 0;
        startTime = 0L;
        endTime = 0L;
        ratio = 0.0D;
        scale = 0.0D;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this)
            return true;
        if(!(o instanceof MetricsRecord))
            return false;
        MetricsRecord o1 = (MetricsRecord)o;
        if(kind != o1.kind)
            return false;
        if(index != o1.index)
            return false;
        if(category != o1.category)
            return false;
        if(name == null)
        {
            if(o1.name != null)
                return false;
        } else
        if(!name.equals(o1.name))
            return false;
        if(active != o1.active)
            return false;
        if(count != o1.count)
            return false;
        if(startTime != o1.startTime)
            return false;
        if(endTime != o1.endTime)
            return false;
        // Comparing raw bits rather than using != makes NaN equal to itself, which keeps equals
        // consistent with hashCode.
        if(Double.doubleToLongBits(ratio) != Double.doubleToLongBits(o1.ratio))
            return false;
        if(Double.doubleToLongBits(scale) != Double.doubleToLongBits(o1.scale))
            return false;
        else
            return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + kind;
        result = 31 * result + index;
        result = 31 * result + category;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (active ? 1231 : 1237);
        result = 31 * result + count;
        // Folds the high 32 bits onto the low ones, as Long.hashCode does; for example, a
        // startTime of 1L<<32 contributes 1.
        result = 31 * result + (int)(startTime ^ startTime >>> 32);
        result = 31 * result + (int)(endTime ^ endTime >>> 32);
        long temp = Double.doubleToLongBits(ratio);
        result = 31 * result + (int)(temp ^ temp >>> 32L);
        temp = Double.doubleToLongBits(scale);
        result = 31 * result + (int)(temp ^ temp >>> 32L);
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if(kind != 0)
            output.a(1, kind);
        if(index != -1)
            output.a(2, index);
        if(category != 0)
            output.a(3, category);
        if(!name.equals(""))
            output.writeString(4, name);
        if(active)
            output.writeBool(5, active);
        if(count != 0)
            output.a(6, count);
        if(startTime != 0L)
            output.b(7, startTime);
        if(endTime != 0L)
            output.b(8, endTime);
        // Testing bits rather than ratio != 0.0 means -0.0 is written, because its bit pattern
        // differs from 0.0, while +0.0 is skipped.
        if(Double.doubleToLongBits(ratio) != Double.doubleToLongBits(0.0D))
            output.writeDouble(9, ratio);
        if(Double.doubleToLongBits(scale) != Double.doubleToLongBits(0.0D))
            output.writeDouble(10, scale);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if(kind != 0)
            size += CodedOutputByteBufferNano.f(1, kind);
        if(index != -1)
            size += CodedOutputByteBufferNano.f(2, index);
        if(category != 0)
            size += CodedOutputByteBufferNano.f(3, category);
        // The empty-name test must match the one in writeTo exactly.
        if(!name.equals(""))
            size += CodedOutputByteBufferNano.computeStringSize(4, name);
        if(active)
            size += CodedOutputByteBufferNano.c(5) + 1;
        if(count != 0)
            size += CodedOutputByteBufferNano.f(6, count);
        if(startTime != 0L)
            size += CodedOutputByteBufferNano.f(7, startTime);
        if(endTime != 0L)
            size += CodedOutputByteBufferNano.f(8, endTime);
        if(Double.doubleToLongBits(ratio) != Double.doubleToLongBits(0.0D))
            size += CodedOutputByteBufferNano.c(9) + 8;
        if(Double.doubleToLongBits(scale) != Double.doubleToLongBits(0.0D))
            size += CodedOutputByteBufferNano.c(10) + 8;
        return size;
    }



}
