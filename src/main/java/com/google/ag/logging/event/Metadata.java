/*
 * Metadata is a protobuf nano message of four scalar fields: a version number, two boolean flags
 * and a checksum string. In mergeFrom each tag assigns one field, and the last occurrence wins.
 * writeTo skips fields still at their defaults (0, false, empty string), and computeSerializedSize
 * adds sizes under exactly the same tests, so the computed size matches what is written.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Metadata extends MessageNano {
    public int version;
    public boolean compressed;
    public boolean encrypted;
    public String checksum;

    public Metadata() {
        version = 0;
        compressed = false;
        encrypted = false;
        // The empty string is the default, and both writeTo and computeSerializedSize omit
        // checksum while it equals that value.
        checksum = "";
        cachedSize = -1;
    }

    @Override
    final public MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tags follow (field << 3) | wire type. Tags 8, 16 and 24 are fields 1 to 3 as
                // varints, and 34 is field 4, length-delimited.
                case 8:
                    version = input.i();
                    continue;
                case 16:
                    compressed = input.d();
                    continue;
                case 24:
                    encrypted = input.d();
                    continue;
                case 34:
                    checksum = input.e();
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }

            return this;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof Metadata)) {
            result = false;
        } else {
            Metadata other = (Metadata) obj;
            // Fields are compared in declaration order and the first difference decides; checksum
            // is the one field compared with a null check.
            if (version != other.version) {
                result = false;
            } else if (compressed != other.compressed) {
                result = false;
            } else if (encrypted != other.encrypted) {
                result = false;
            } else if (checksum == null) {
                result = other.checksum == null;
            } else {
                result = checksum.equals(other.checksum);
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int v = (version + 527) * 31;
        // 1231 and 1237 are what Boolean.hashCode gives for true and false. An all-default
        // instance hashes to ((1237 + 16337) * 31 + 1237) * 31 + 0 = 16926961.
        return ((((compressed ? 1231 : 1237) + v) * 31 + (encrypted ? 1231 : 1237)) * 31) +
                (checksum == null ? 0 : checksum.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (version != 0) {
            output.a(1, version);
        }

        if (compressed) {
            output.writeBool(2, compressed);
        }

        if (encrypted) {
            output.writeBool(3, encrypted);
        }

        if (!checksum.equals("")) {
            output.writeString(4, checksum);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serialized = 0;
        serialized = super.computeSerializedSize();
        if (version != 0) {
            serialized += CodedOutputByteBufferNano.f(1, version);
        }

        if (compressed) {
            // The + 1 counts the single varint byte that a true boolean takes.
            serialized = serialized + (CodedOutputByteBufferNano.c(2) + 1);
        }

        if (encrypted) {
            serialized = serialized + (CodedOutputByteBufferNano.c(3) + 1);
        }

        if (!checksum.equals("")) {
            serialized += CodedOutputByteBufferNano.computeStringSize(4, checksum);
        }

        return serialized;
    }

}
