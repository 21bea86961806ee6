/*
 * Holds a nano protobuf message with one optional enumerated int in field 1, kept boxed so that
 * null means absent. mergeFrom accepts only the values 0 through 5 and skips any other value.
 * writeTo and computeSerializedSize handle the field only when it is set.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class StatusCode extends ExtendableMessageNano {
        public Integer state;

        public StatusCode() {
                state = null;
                unknownFieldData = null;
                cachedSize = -1;
        }

        @Override
        public final boolean equals(Object o) {
                if(o == this)
                        return true;
                if(!(o instanceof StatusCode))
                        return false;
                StatusCode statuscode = (StatusCode)o;
                if(!(state != null ? !state.equals(statuscode.state) : statuscode.state != null))
                        return unknownFieldDataEquals(statuscode);
                else
                        return false;
        }

        @Override
        public final int hashCode() {
                // state.intValue() equals Integer.hashCode(), so the hash matches one built from
                // the boxed value.
                return (31 * (527 + (state != null ? state.intValue() : 0))) + unknownFieldDataHashCode();
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) {
                // int32 goes out as a varint. A negative value would take ten bytes, but mergeFrom
                // never stores one.
                if(state != null) output.writeInt32(1, state.intValue());
                super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
                int i = super.computeSerializedSize();
                if(state != null) i += CodedOutputByteBufferNano.computeInt32Size(1, state.intValue());
                return i;
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
                do {
                        int i;
                        int tag = input.readTag();
                        switch(tag) {
                        // Tag 8 is field 1 as a varint.
                        case 8:
                                i = input.readInt32();
                                // values outside the known range are skipped
                                switch(i) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                        // Example: reading 3 and then 9 leaves state at 3. The 9
                                        // reaches continue, which moves to the next tag without
                                        // storing the value anywhere.
                                        state = i;
                                        break;
                                default:
                                        continue;
                                }
                                break;
                        case 0:
                                return this;
                        default:
                                // Other tags are kept as unknown data. A false return ends
                                // parsing.
                                if(!storeUnknownField(input, tag))
                                        return this;
                                break;
                        }
                } while(true);
        }
}
