/*
 * Wraps a single optional 64-bit integer in field 1 as a nano protobuf message, boxed so that null
 * marks absence. Unknown fields are kept by the base class and written back after it.
 */
package com.google.ad.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LongValue extends ExtendableMessageNano {
        public Long value;

        public LongValue() {
                value = null;
                unknownFieldData = null;
                cachedSize = -1;
        }

        @Override
        public final boolean equals(Object o) {
                if(o == this)
                        return true;
                if(!(o instanceof LongValue))
                        return false;
                LongValue longvalue = (LongValue)o;
                // Long.equals compares numeric value, so two distinct Long objects holding 5 are
                // equal. A null value matches only a null value.
                if(!(value != null ? !value.equals(longvalue.value) : longvalue.value != null))
                        return unknownFieldDataEquals(longvalue);
                else
                        return false;
        }

        @Override
        public final int hashCode() {
                return (31 * (527 + (value != null ? value.hashCode() : 0))) + unknownFieldDataHashCode();
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // writeInt64 uses a plain varint, so a negative value takes ten bytes on the wire.
                // computeInt64Size in computeSerializedSize counts the same encoding.
                if(value != null) output.writeInt64(1, value.longValue());
                super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
                int i = super.computeSerializedSize();
                // Adds nothing when value is null, matching writeTo, which then writes only the
                // unknown fields.
                if(value != null) i += CodedOutputByteBufferNano.computeInt64Size(1, value.longValue());
                return i;
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
                do {
                        int tag = input.readTag();
                        switch(tag) {
                        case 0:
                                return this;
                        // Tag 8 is field 1 with varint wire type. A repeated occurrence overwrites
                        // the earlier value.
                        case 8:
                                value = input.readInt64();
                                break;
                        default:
                                if(!storeUnknownField(input, tag))
                                        return this;
                                break;
                        }
                } while(true);
        }
}
