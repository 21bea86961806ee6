/*
 * Models a protobuf nano message with a name string (field 1) and an optional boolean flag (field
 * 2). mergeFrom fills both from a stream, writeTo and computeSerializedSize encode them in step,
 * and equals and hashCode compare both.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class NamedFlagMessage extends MessageNano {
    public String name;
    public Boolean enabled;

    /**
     * Tag 10 is field 1, length-delimited; tag 16 is field 2 with varint wire type, stored boxed
     * so an absent flag stays null. Later occurrences overwrite earlier ones.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.readString();
                    break;
                case 16:
                    this.enabled = Boolean.valueOf(input.readBool());
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public NamedFlagMessage() {
        this.name = null;
        this.enabled = null;
        this.cachedSize = -1;
    }

    /**
     * name uses null-safe string equality; enabled matches only when both are null or
     * Boolean.equals agrees.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z;
        boolean z2 = true;
        if (o == this) {
            return true;
        }
        if (o instanceof NamedFlagMessage) {
            NamedFlagMessage other = (NamedFlagMessage) o;
            if (this.name == null) {
                z = other.name == null;
            } else {
                z = this.name.equals(other.name);
            }
            if (z) {
                if (this.enabled != null) {
                    z2 = this.enabled.equals(other.enabled);
                } else if (other.enabled != null) {
                    z2 = false;
                }
                return z2;
            }
        }
        return false;
    }

    /**
     * Example: with name unset and enabled TRUE the result is (0 + 527) * 31 + 1231 = 17568; with
     * both unset it is 16337.
     */
    @Override
    public final int hashCode() {
        int result;
        int i = 0;
        if (this.name == null) {
            result = 0;
        } else {
            result = this.name.hashCode();
        }
        int result2 = (result + 527) * 31;
        if (this.enabled != null) {
            i = this.enabled.hashCode();
        }
        return result2 + i;
    }

    /**
     * name is written with no null guard, while enabled is written only when set.
     * computeSerializedSize likewise always counts field 1, which keeps the two methods in step.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.writeString(1, this.name);
        if (this.enabled != null) {
            output.writeBool(2, this.enabled.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.name);
        if (this.enabled == null) {
            return size;
        }
        this.enabled.booleanValue();
        // a bool value takes a single byte after its tag
        return size + CodedOutputByteBufferNano.computeTagSize(2) + 1;
    }
}
