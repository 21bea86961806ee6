/*
 * Holds a protobuf nano message with an optional byte-array field 1 and an optional string field
 * 2, plus any unknown fields kept by the ExtendableMessageNano base. A new instance has every
 * field null and the size cache at -1. mergeFrom fills the fields from a coded stream, and writeTo
 * and computeSerializedSize handle only the non-null fields. equals and hashCode compare field
 * content together with the unknown-field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.util.Arrays;

public final class BinaryPayload extends ExtendableMessageNano {
        public byte[] data;
        public String name;

        public BinaryPayload() {
                data = null;
                name = null;
                unknownFieldData = null;
                // -1 marks the serialized size as not yet computed, so the base class recomputes
                // it on first request instead of reusing a stale value.
                cachedSize = -1;
        }

        @Override
        public final boolean equals(Object o) {
                if(o == this)
                        return true;
                if(!(o instanceof BinaryPayload))
                        return false;
                BinaryPayload binarypayload = (BinaryPayload)o;
                // Arrays.equals compares contents, so two payloads with equal bytes in distinct
                // arrays match, and two null arrays also match.
                if(!Arrays.equals(data, binarypayload.data))
                        return false;
                if(!(name != null ? !name.equals(binarypayload.name) : binarypayload.name != null))
                        return unknownFieldDataEquals(binarypayload);
                else
                        return false;
        }

        @Override
        public final int hashCode() {
                // Starts from 17*31 = 527 and folds in each field with factor 31. Arrays.hashCode
                // hashes by content, which keeps it consistent with equals.
                return (31 * ((31 * (527 + Arrays.hashCode(data))) + (name != null ? name.hashCode() : 0))) + unknownFieldDataHashCode();
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) {
                if(data != null) output.writeBytes(1, data);
                if(name != null) output.writeString(2, name);
                // Unknown fields collected by mergeFrom are appended after the known fields, so
                // they survive a read-write round trip.
                super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
                int i = super.computeSerializedSize();
                if(data != null) i += CodedOutputByteBufferNano.computeBytesSize(1, data);
                if(name != null) i += CodedOutputByteBufferNano.computeStringSize(2, name);
                return i;
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
                do {
                        int tag = input.readTag();
                        // Tag 0 means the input is exhausted. 10 is field 1 and 18 is field 2,
                        // both length-delimited ((field << 3) | 2). A repeated tag overwrites the
                        // earlier value.
                        switch(tag) {
                        case 0:
                                return this;
                        case 10:
                                data = input.readBytes();
                                break;
                        case 18:
                                name = input.readString();
                                break;
                        default:
                                // Any other tag is kept as unknown data. A false return stops
                                // parsing and returns the message as read so far.
                                if(!storeUnknownField(input, tag))
                                        return this;
                                break;
                        }
                } while(true);
        }
}
