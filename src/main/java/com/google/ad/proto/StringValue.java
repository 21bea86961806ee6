/*
 * Wraps a single optional string in field 1 as a nano protobuf message, with unknown fields kept
 * by the base class across a read and write.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class StringValue extends ExtendableMessageNano {
        public String label;

        public StringValue() {
                label = null;
                unknownFieldData = null;
                cachedSize = -1;
        }

        @Override
        public final boolean equals(Object o) {
                if(o == this)
                        return true;
                if(!(o instanceof StringValue))
                        return false;
                StringValue stringvalue = (StringValue)o;
                // Compares label null-safely, then the unknown-field data. A null label matches
                // only a null label.
                if(!(label != null ? !label.equals(stringvalue.label) : stringvalue.label != null))
                        return unknownFieldDataEquals(stringvalue);
                else
                        return false;
        }

        @Override
        public final int hashCode() {
                // Computes 527 plus the label hash, times 31, plus the unknown-field hash. A null
                // label contributes 0.
                return (31 * (527 + (label != null ? label.hashCode() : 0))) + unknownFieldDataHashCode();
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) {
                if(label != null) output.writeString(1, label);
                super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
                int i = super.computeSerializedSize();
                // computeStringSize counts the tag, the varint length and the UTF-8 bytes, which
                // matches what writeString emits.
                if(label != null) i += CodedOutputByteBufferNano.computeStringSize(1, label);
                return i;
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
                do {
                        int tag = input.readTag();
                        switch(tag) {
                        case 0:
                                return this;
                        // Tag 10 is field 1, length-delimited. A repeat overwrites the previous
                        // label.
                        case 10:
                                label = input.readString();
                                break;
                        default:
                                if(!storeUnknownField(input, tag))
                                        return this;
                                break;
                        }
                } while(true);
        }
}
