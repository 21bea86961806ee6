/*
 * Holds a protobuf nano message with four scalar fields (a string, a long, a boolean and a second
 * string) and converts it to and from the wire format. computeSerializedSize and writeTo visit the
 * fields in the same order and skip the same default values, so the size the base class caches
 * matches the bytes that are written. mergeFrom reads tags until the input ends. equals and
 * hashCode cover every field.
 */
package com.android.cts.gms.googlehelp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Attachments extends MessageNano {

    public String name = "";

    public long timestamp = 0L;

    public boolean enabled = false;

    public String description = "";

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class's size. Each field below adds its cost only under the same
        // test that writeTo uses; if the two tests differ, the cached size and the written bytes
        // disagree.
        int computed = super.computeSerializedSize();

        if (!this.name.equals("")) {
            computed += CodedOutputByteBufferNano.computeStringSize(1, name);
        }

        if (this.timestamp != 0) {
            computed += CodedOutputByteBufferNano.f(2, this.timestamp);
        }

        // A false flag costs nothing, because writeTo leaves it out just as it leaves out the
        // other defaults.
        if (this.enabled) {
            computed += CodedOutputByteBufferNano.c(3) + 1;
        }

        if (!this.description.equals("")) {
            computed += CodedOutputByteBufferNano.computeStringSize(4, description);
        }

        return computed;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {

        if (!this.name.equals("")) {
            output.writeString(1, name);
        }

        if (this.timestamp != 0) {
            output.b(2, timestamp);
        }

        if (this.enabled) {
            output.writeBool(3, enabled);
        }

        if (!this.description.equals("")) {
            output.writeString(4, description);
        }

        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Reads one tag per pass. A tag is the field number shifted left three bits plus the wire
        // type, so 10 is field 1 length-delimited, 16 and 24 are fields 2 and 3 as varints, and 34
        // is field 4 length-delimited.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    // Other fields are skipped. A false result means the skip hit the end of an
                    // enclosing group, so parsing stops with the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;

                // readTag returns 0 once the input is used up, which ends the merge.
                case 0:
                    return this;

                case 10:
                    // If the same tag repeats, it overwrites the earlier value, so the last
                    // occurrence wins.
                    this.name = input.readString();
                    break;

                case 16:
                    this.timestamp = input.j();
                    break;

                case 24:
                    this.enabled = input.readBool();
                    break;

                case 34:
                    this.description = input.readString();
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof Attachments)) {
            return false;
        }

        Attachments other = (Attachments) object;
        // A null string equals only another null; otherwise String.equals decides.
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }

        if (this.timestamp != other.timestamp) {
            return false;
        }

        if (this.enabled != other.enabled) {
            return false;
        }

        if (this.description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!this.description.equals(other.description)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order name, timestamp, enabled, description, starting from seed 527
        // and multiplying by 31. The long is folded by XORing its high and low halves, and the
        // flag maps to 1231 or 1237. With null strings, a zero timestamp and a false flag: 527,
        // then 31*527 = 16337, then 31*16337 + 1237 = 507684, then 31*507684 = 15738204.
        int result = (this.name == null ? 0 : this.name.hashCode()) + 527;
        return 31 * ((this.enabled ? 1231 : 1237) + (31
                * ((31 * result) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))))) + (this.description == null ? 0 : this.description.hashCode());
    }

    public Attachments() {
        // A value of -1 marks the serialized size as not yet computed, so the base class computes
        // it the first time it is requested.
        this.cachedSize = -1;
    }
}
