/*
 * Holds five booleans, two ints and a string tag and maps them to and from protobuf wire data via
 * MessageNano. mergeFrom accepts fields in any order and lets a repeated tag overwrite the earlier
 * value. writeTo and computeSerializedSize skip each field left at its constructor default. A
 * change to a default, a field number or a condition must therefore be made alike in all three
 * methods. equals and hashCode cover all eight fields.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class FlagsMessage extends MessageNano
{

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        // Tags combine field number and wire type. 8 through 56 are fields 1 to 7 with wire type
        // 0, and 66 is field 8 with wire type 2 (8<<3|2), the length-delimited form that
        // writeString produces.
        while ((tag = input.a()) != 0) {
            switch(tag) {
                case 16: // '\020'
                    visible = input.d();
                    break;

                case 8: // '\b'
                    enabled = input.d();
                    break;

                case 24: // '\030'
                    int value = input.i();
                    // unknown enum values are ignored
                    switch(value) {
                        case 0: // '\0'
                        case 1: // '\001'
                        case 2: // '\002'
                        case 3: // '\003'
                        case 4: // '\004'
                            // A status outside 0 to 4 is dropped and the field keeps its prior
                            // value.
                            status = value;
                            break;
                    }
                    break;

                case 48: // '0'
                    remote = input.d();
                    break;

                case 56: // '8'
                    secure = input.d();
                    break;

                case 40: // '('
                    local = input.d();
                    break;

                case 66: // 'B'
                    // this.tag is required because the local loop variable tag shadows the field
                    // here.
                    this.tag = input.e();
                    break;

                case 32: // ' '
                    timeout = input.i();
                    break;

                default:
                    // A false result ends parsing at once, returning the fields read up to this
                    // point.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    public boolean enabled;
    public boolean visible;
    public int status;
    public int timeout;
    public boolean local;
    public boolean remote;
    public boolean secure;
    public String tag;

    public FlagsMessage()
    {
        enabled = false;
        visible = false;
        status = 0;
        // timeout defaults to -1, so -1 is the value writeTo omits, while 0 is sent as a real
        // value.
        timeout = -1;
        local = false;
        remote = false;
        secure = false;
        tag = "";
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(o == this)
            return true;
        if(!(o instanceof FlagsMessage))
            return false;
        FlagsMessage o1 = (FlagsMessage)o;
        if(enabled != o1.enabled)
            return false;
        if(visible != o1.visible)
            return false;
        if(status != o1.status)
            return false;
        if(timeout != o1.timeout)
            return false;
        if(local != o1.local)
            return false;
        if(remote != o1.remote)
            return false;
        if(secure != o1.secure)
            return false;
        // Strings are compared null-safely, so two null tags count as equal, and hashCode gives a
        // null tag 0 to stay consistent.
        if(tag == null)
        {
            if(o1.tag != null)
                return false;
        } else
        if(!tag.equals(o1.tag))
            return false;
        return true;
    }


    @Override
    public final int hashCode() {
        int result = 17;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false; with only enabled
        // true the first step gives 17*31+1231=1758.
        result = 31 * result + (enabled ? 1231 : 1237);
        result = 31 * result + (visible ? 1231 : 1237);
        result = 31 * result + status;
        result = 31 * result + timeout;
        result = 31 * result + (local ? 1231 : 1237);
        result = 31 * result + (remote ? 1231 : 1237);
        result = 31 * result + (secure ? 1231 : 1237);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if(enabled)
            output.writeBool(1, enabled);
        if(visible)
            output.writeBool(2, visible);
        if(status != 0)
            output.a(3, status);
        if(timeout != -1)
            output.a(4, timeout);
        if(local)
            output.writeBool(5, local);
        if(remote)
            output.writeBool(6, remote);
        if(secure)
            output.writeBool(7, secure);
        // An empty tag is not written, so decoding such a message leaves tag at the constructor's
        // "".
        if(!tag.equals(""))
            output.writeString(8, tag);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if(enabled)
            size += CodedOutputByteBufferNano.c(1) + 1;
        if(visible)
            size += CodedOutputByteBufferNano.c(2) + 1;
        if(status != 0)
            size += CodedOutputByteBufferNano.f(3, status);
        if(timeout != -1)
            size += CodedOutputByteBufferNano.f(4, timeout);
        if(local)
            size += CodedOutputByteBufferNano.c(5) + 1;
        if(remote)
            size += CodedOutputByteBufferNano.c(6) + 1;
        if(secure)
            size += CodedOutputByteBufferNano.c(7) + 1;
        // Uses the same empty test as writeTo so the computed size matches the bytes written.
        if(!tag.equals(""))
            size += CodedOutputByteBufferNano.computeStringSize(8, tag);
        return size;
    }


}
