/*
 * Holds a nano protobuf message with an optional enumerated int in field 1 and a repeated string
 * list in field 2. mergeFrom keeps mode only for values 0 through 4 and appends each run of
 * consecutive field-2 strings to names. writeTo emits the non-null strings in array order, and
 * computeSerializedSize counts the same entries so the cached size matches the output. equals and
 * hashCode combine both fields with the unknown-field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Option extends ExtendableMessageNano {
        public Integer mode;
        public String names[];

        public Option() {
                mode = null;
                // Starts from the shared empty string array, so a fresh Option holds an array
                // rather than null.
                names = WireFormatNano.EMPTY_STRING_ARRAY;
                unknownFieldData = null;
                cachedSize = -1;
        }

        @Override
        public final boolean equals(Object o) {
                if(o == this)
                        return true;
                if(!(o instanceof Option))
                        return false;
                Option option = (Option)o;
                // mode is compared null-safely and names through InternalNano.equals, and only
                // then are the unknown fields compared.
                if(!(mode != null ? !mode.equals(option.mode) : option.mode != null) && InternalNano.equals(names, option.names))
                        return unknownFieldDataEquals(option);
                else
                        return false;
        }

        @Override
        public final int hashCode() {
                int i;
                if(mode == null)
                        i = 0;
                else
                        i = mode.intValue();
                return (31 * (31 * (i + 527) + InternalNano.hashCode(names))) + unknownFieldDataHashCode();
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
                if(mode != null)
                        output.writeInt32(1, mode.intValue());
                // Null entries are skipped, so {"a", null} writes a single field-2 string.
                if(names != null && names.length > 0) {
                        for(int j = 0; j < names.length; j++) {
                                String s = names[j];
                                if(s != null)
                                        output.writeString(2, s);
                        }

                }
                super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
                int i = super.computeSerializedSize();
                if(mode != null)
                        i += CodedOutputByteBufferNano.computeInt32Size(1, mode.intValue());
                if(names != null && names.length > 0) {
                        int j = 0;
                        int k = 0;
                        // Example: names {"ab", null} gives j = 3 (one length byte plus two bytes)
                        // and k = 1, so 4 bytes are added in total.
                        for(int l = 0; l < names.length;) {
                                String s = names[l];
                                if(s != null) {
                                        k++;
                                        j += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                                }
                                l++;
                        }

                        // one tag byte per non-null entry
                        i = i + j + 1 * k;
                }
                return i;
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
                do {
                        int i;
                        int tag = input.readTag();
                        switch(tag) {
                        // Tag 8 is field 1 as a varint. Tag 18 is field 2, length-delimited.
                        case 8:
                                i = input.readInt32();
                                // values outside the known range are skipped
                                switch(i) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                        mode = Integer.valueOf(i);
                                        break;
                                default:
                                        // continue jumps to the loop condition and on to the next
                                        // tag. mode keeps its previous value and the rejected
                                        // number is stored nowhere, not even as unknown data.
                                        continue;
                                }
                                break;
                        case 0:
                                return this;
                        case 18:
                                // append the run of consecutive entries to the existing array
                                int j = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                                int k;
                                if(names == null)
                                        k = 0;
                                else
                                        k = names.length;
                                // Example: names has 1 entry and the run holds 2 strings, so
                                // merged has 3 slots: slot 0 is copied, slot 1 is read in the
                                // loop, and slot 2 is read after it.
                                String merged[] = new String[j + k];
                                if(k != 0)
                                        System.arraycopy(names, 0, merged, 0, k);
                                for(; k < merged.length - 1; k++) {
                                        merged[k] = input.readString();
                                        // Consumes the repeated field-2 tag so that the next
                                        // readString starts at the length prefix.
                                        input.readTag();
                                }

                                // The tag after the final string stays unread for the outer
                                // readTag.
                                merged[k] = input.readString();
                                names = merged;
                                break;
                        default:
                                if(!storeUnknownField(input, tag))
                                        return this;
                                break;
                        }
                } while(true);
        }
}
