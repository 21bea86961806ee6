/*
 * Pairs an enum-like int type with a string value and maps them to and from protobuf wire data
 * through MessageNano. mergeFrom reads type from field 1 and value from field 2. writeTo and
 * computeSerializedSize skip a type of 0 and an empty value. equals and hashCode use both fields.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class NamedValue extends MessageNano
{

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        // Tag 8 is field 1 with wire type 0, and tag 18 is field 2 with wire type 2 (2<<3|2), the
        // length-delimited form that writeString produces.
        while ((tag = input.a()) != 0) {
            switch(tag) {
                case 8:
                    int value = input.i();
                    // unknown enum values are ignored
                    switch(value) {
                        case 0: // '\0'
                        case 1: // '\001'
                        case 2: // '\002'
                        case 3: // '\003'
                        case 4: // '\004'
                            // Only 0 to 4 are kept; other values leave type unchanged.
                            type = value;
                            break;
                    }
                    break;

                case 18:
                    // this.value is required because the int local named value, declared in the
                    // case above, stays in scope for the whole switch and shadows the field.
                    this.value = input.e();
                    break;

                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    public int type;
    public String value;

    public NamedValue()
    {
        type = 0;
        value = "";
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(o == this)
            return true;
        if(!(o instanceof NamedValue))
            return false;
        NamedValue o1 = (NamedValue)o;
        if(type != o1.type)
            return false;
        if(value == null)
        {
            if(o1.value != null)
                return false;
        } else
        if(!value.equals(o1.value))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + type;
        // A null value contributes 0, matching the null-safe check in equals.
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if(type != 0)
            output.a(1, type);
        if(!value.equals(""))
            output.writeString(2, value);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if(type != 0)
            size += CodedOutputByteBufferNano.f(1, type);
        // Uses the same empty test as writeTo, so an empty value adds nothing to the size.
        if(!value.equals(""))
            size += CodedOutputByteBufferNano.computeStringSize(2, value);
        return size;
    }


}
