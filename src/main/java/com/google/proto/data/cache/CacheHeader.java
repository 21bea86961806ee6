/*
 * CacheHeader is a protobuf nano message made of a name string, a value string and a cacheable
 * flag; CacheEntry nests it as field 9. mergeFrom decodes the fields by tag. writeTo skips empty
 * strings and a false flag, and computeSerializedSize applies the same tests so its size matches
 * what is written. equals compares the two strings null-safely before comparing the flag.
 */
package com.google.proto.data.cache;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CacheHeader extends MessageNano {
    public String name;
    public String value;
    public boolean cacheable;

    public CacheHeader() {
        name = "";
        value = "";
        cacheable = false;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tags 10 and 18 are fields 1 and 2, length-delimited, and tag 24 is field 3 as a
                // varint. A repeated tag keeps the last value read.
                case 10:
                    name = input.e();
                    continue;
                case 18:
                    value = input.e();
                    continue;
                case 24:
                    cacheable = input.d();
                    continue;
                default:
                    // Any unlisted tag goes to WireFormatNano.a. When that call returns false the
                    // loop ends and returns this, just as it does for tag 0.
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
        } else if (!(obj instanceof CacheHeader)) {
            result = false;
        } else {
            CacheHeader other = (CacheHeader) obj;
            if (name == null) {
                if (other.name != null) {
                    return false;
                }
            } else if (!name.equals(other.name)) {
                return false;
            }

            if (value == null) {
                if (other.value != null) {
                    return false;
                }
            } else if (!value.equals(other.value)) {
                return false;
            }

            // The method returns here directly once both strings match, so result is assigned only
            // on the identity and type-check paths.
            return cacheable == other.cacheable;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int r1;
        if (name == null) {
            r1 = 0;
        } else {
            r1 = name.hashCode();
        }

        // Defaults hash to ((0 + 527) * 31 + 0) * 31 + 1237 = 506447 + 1237 = 507684.
        return (((r1 + 527) * 31 + (value == null ? 0 : value.hashCode())) * 31) + (cacheable ? 1231 : 1237);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!name.equals("")) {
            output.writeString(1, name);
        }

        if (!value.equals("")) {
            output.writeString(2, value);
        }

        // Only true is written; false is left off and decodes back to the default.
        if (cacheable) {
            output.writeBool(3, cacheable);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serialized = 0;
        serialized = super.computeSerializedSize();
        if (!name.equals("")) {
            serialized += CodedOutputByteBufferNano.computeStringSize(1, name);
        }

        if (!value.equals("")) {
            serialized += CodedOutputByteBufferNano.computeStringSize(2, value);
        }

        if (cacheable) {
            // The + 1 is the single varint byte of a true value.
            serialized = serialized + (CodedOutputByteBufferNano.c(3) + 1);
        }

        return serialized;
    }

}
