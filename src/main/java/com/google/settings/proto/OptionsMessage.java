/*
 * Holds four booleans, two ints and a string label and converts them to and from protobuf wire
 * data via MessageNano. mergeFrom takes fields in any order, and a later duplicate overwrites an
 * earlier one. writeTo and computeSerializedSize skip each field at its constructor default and
 * must agree field for field. equals and hashCode cover all seven fields.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class OptionsMessage extends MessageNano
{


    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        // Tags 8 to 48 are fields 1 to 6 with wire type 0, and 58 is field 7 with wire type 2
        // (7<<3|2), read here as the label string.
        while ((tag = input.a()) != 0) {
            switch(tag) {
                case 48: // '0'
                    cached = input.d();
                    break;

                case 16: // '\020'
                    int value = input.i();
                    // unknown enum values are ignored
                    switch(value) {
                        case 0: // '\0'
                        case 1: // '\001'
                        case 2: // '\002'
                        case 3: // '\003'
                        case 4: // '\004'
                            // Values 0 to 4 are stored; anything else leaves kind unchanged.
                            kind = value;
                            break;
                    }
                    break;

                case 32: // ' '
                    verbose = input.d();
                    break;

                case 8: // '\b'
                    enabled = input.d();
                    break;

                case 40: // '('
                    strict = input.d();
                    break;

                case 24: // '\030'
                    // priority is stored as read, with no range check, unlike kind.
                    priority = input.i();
                    break;

                case 58: // ':'
                    label = input.e();
                    break;

                default:
                    // A false result stops parsing and returns the options read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    public boolean enabled;
    public int kind;
    public int priority;
    public boolean verbose;
    public boolean strict;
    public boolean cached;
    public String label;

    public OptionsMessage()
    {
        enabled = false;
        kind = 0;
        // priority defaults to -1, so -1 is never written while 0 is.
        priority = -1;
        verbose = false;
        strict = false;
        cached = false;
        label = "";
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o1) {
        if(o1 == this)
            return true;
        if(!(o1 instanceof OptionsMessage))
            return false;
        OptionsMessage o = (OptionsMessage)o1;
        if(enabled != o.enabled)
            return false;
        if(kind != o.kind)
            return false;
        if(priority != o.priority)
            return false;
        if(verbose != o.verbose)
            return false;
        if(strict != o.strict)
            return false;
        if(cached != o.cached)
            return false;
        // Labels are compared null-safely, so two null labels are equal.
        if(label == null)
        {
            if(o.label != null)
                return false;
        } else
        if(!label.equals(o.label))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // 1231 and 1237 are the Boolean.hashCode values for true and false; with only enabled
        // true, the first step gives 17*31+1231=1758.
        result = 31 * result + (enabled ? 1231 : 1237);
        result = 31 * result + kind;
        result = 31 * result + priority;
        result = 31 * result + (verbose ? 1231 : 1237);
        result = 31 * result + (strict ? 1231 : 1237);
        result = 31 * result + (cached ? 1231 : 1237);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if(enabled)
            output.writeBool(1, enabled);
        if(kind != 0)
            output.a(2, kind);
        if(priority != -1)
            output.a(3, priority);
        if(verbose)
            output.writeBool(4, verbose);
        if(strict)
            output.writeBool(5, strict);
        if(cached)
            output.writeBool(6, cached);
        // An empty label is not written, so decoding gives back the "" set by the constructor.
        if(!label.equals(""))
            output.writeString(7, label);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each true boolean adds c(n) plus one byte for its value, matching the writeBool calls in
        // writeTo.
        if(enabled)
            size += CodedOutputByteBufferNano.c(1) + 1;
        if(kind != 0)
            size += CodedOutputByteBufferNano.f(2, kind);
        if(priority != -1)
            size += CodedOutputByteBufferNano.f(3, priority);
        if(verbose)
            size += CodedOutputByteBufferNano.c(4) + 1;
        if(strict)
            size += CodedOutputByteBufferNano.c(5) + 1;
        if(cached)
            size += CodedOutputByteBufferNano.c(6) + 1;
        // The empty test and field 7 must match writeTo, or the size will disagree with the bytes
        // written.
        if(!label.equals(""))
            size += CodedOutputByteBufferNano.computeStringSize(7, label);
        return size;
    }


}
