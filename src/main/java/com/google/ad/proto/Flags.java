/*
 * Holds a nano protobuf message with an optional boolean in field 1 and an optional enumerated int
 * in field 2. Both are boxed, so null means the field was absent. mergeFrom reads varint tags and
 * keeps mode only for the values 0 and 1. writeTo and computeSerializedSize handle just the
 * non-null fields, and equals and hashCode compare them null-safely along with the unknown fields.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class Flags extends ExtendableMessageNano {
        public Boolean enabled;
        public Integer mode;

        public Flags() {
                enabled = null;
                mode = null;
                unknownFieldData = null;
                cachedSize = -1;
        }

        @Override
        public final boolean equals(Object o) {
                if(o == this)
                        return true;
                if(!(o instanceof Flags))
                        return false;
                Flags flags = (Flags)o;
                // flag is reused for each field test. A null field equals only another null field,
                // and the first mismatch returns false.
                boolean flag;
                if(enabled == null)
                        flag = flags.enabled == null;
                else
                        flag = enabled.equals(flags.enabled);
                if(!flag)
                        return false;
                if(mode == null)
                        flag = flags.mode == null;
                else
                        flag = mode.equals(flags.mode);
                if(!flag)
                        return false;
                else
                        return unknownFieldDataEquals(flags);
        }

        @Override
        public final int hashCode() {
                int i;
                if(enabled == null)
                        i = 0;
                else
                        i = enabled.hashCode();
                int j = 31 * (i + 527);
                int k;
                // intValue() equals Integer.hashCode(), so this matches hashing the boxed value.
                if(mode == null)
                        k = 0;
                else
                        k = mode.intValue();
                return (31 * (j + k)) + unknownFieldDataHashCode();
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if(enabled != null)
                        output.writeBool(1, enabled.booleanValue());
                if(mode != null)
                        output.writeInt32(2, mode.intValue());
                super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
                int i = super.computeSerializedSize();
                if(enabled != null) {
                        enabled.booleanValue();
                        // A bool always encodes as one varint byte, so the value itself is not
                        // needed. The size is one byte plus the tag size for field 1.
                        i += 1 + CodedOutputByteBufferNano.computeTagSize(1);
                }
                if(mode != null)
                        i += CodedOutputByteBufferNano.computeInt32Size(2, mode.intValue());
                return i;
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
                int i;
                for(;;) {
                        int tag = input.readTag();
                        switch(tag) {
                        // Tag 8 is field 1 and 16 is field 2, both varints ((field << 3) | 0). A
                        // later occurrence overwrites the earlier value.
                        case 8:
                                enabled = input.readBool();
                                break;
                        case 16:
                                i = input.readInt32();
                                // values outside the known range are skipped
                                switch(i) {
                                case 0:
                                case 1:
                                        // Example: a stream holding mode 1 and then mode 7 leaves
                                        // mode at 1. The 7 is dropped without touching the field
                                        // and is not kept as unknown data either, so it does not
                                        // appear when the message is written again.
                                        mode = Integer.valueOf(i);
                                        break;
                                default:
                                        break;
                                }
                                break;
                        case 0:
                                return this;
                        default:
                                // Other tags go to the unknown-field store. A false return ends
                                // parsing with the fields read so far.
                                if(!storeUnknownField(input, tag))
                                        return this;
                                break;
                        }
                }
        }
}
