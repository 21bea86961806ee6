/*
 * Holds a nano protobuf message with six optional fields: a string, a boolean, a repeated string
 * list, a 64-bit integer, and two nested messages of types StringIntPairMessage and ScreenSize.
 * mergeFrom dispatches on tags 10 to 50. It overwrites scalars, appends each run of field-3
 * strings to tags, and merges repeated nested-message fields into the existing objects. writeTo
 * and computeSerializedSize visit the fields in field-number order under the same null checks, so
 * the computed size matches the bytes written. equals and hashCode cover every field plus the
 * unknown-field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Request extends ExtendableMessageNano {
        public String title;
        public Boolean enabled;
        public String tags[];
        public Long sizeLimit;
        public StringIntPairMessage header;
        public ScreenSize body;

        public Request() {
                title = null;
                enabled = null;
                // tags starts as the shared empty array, not null, though every method still
                // guards against a null array.
                tags = WireFormatNano.EMPTY_STRING_ARRAY;
                sizeLimit = null;
                header = null;
                body = null;
                unknownFieldData = null;
                cachedSize = -1;
        }

        @Override
        public final boolean equals(Object o) {
                if(o == this)
                        return true;
                if(!(o instanceof Request))
                        return false;
                Request request = (Request)o;
                // Fields are compared in declaration order and the first mismatch returns false.
                // tags is compared through InternalNano.equals.
                boolean flag;
                if(title == null)
                        flag = request.title == null;
                else
                        flag = title.equals(request.title);
                if(!flag)
                        return false;
                if(enabled == null)
                        flag = request.enabled == null;
                else
                        flag = enabled.equals(request.enabled);
                if(!flag)
                        return false;
                if(!InternalNano.equals(tags, request.tags))
                        return false;
                if(sizeLimit == null)
                        flag = request.sizeLimit == null;
                else
                        flag = sizeLimit.equals(request.sizeLimit);
                if(!flag)
                        return false;
                if(header == null)
                        flag = request.header == null;
                else
                        flag = header.equals(request.header);
                if(!flag)
                        return false;
                // body is the last field checked, so unknown-field data only matters once all six
                // fields match.
                if(body != null ? !body.equals(request.body) : request.body != null)
                        return false;
                else
                        return unknownFieldDataEquals(request);
        }

        @Override
        public final int hashCode() {
                // i stays 0 when body is null, so an absent body contributes nothing.
                int i = 0;
                int j;
                if(title == null)
                        j = 0;
                else
                        j = title.hashCode();
                // Each step multiplies the running value by 31 and adds the next field's hash,
                // which gives ((((((527 + title)*31 + enabled)*31 + tags)*31 + sizeLimit)*31 +
                // header)*31 + body)*31 + unknown fields.
                int k = 31 * (j + 527);
                int l;
                if(enabled == null)
                        l = 0;
                else
                        l = enabled.hashCode();
                int i1 = 31 * (l + k);
                int j1 = InternalNano.hashCode(tags);
                int k1 = 31 * (j1 + i1);
                int l1;
                if(sizeLimit == null)
                        l1 = 0;
                else
                        l1 = sizeLimit.hashCode();
                int i2 = 31 * (l1 + k1);
                int j2;
                if(header == null)
                        j2 = 0;
                else
                        j2 = header.hashCode();
                int k2 = 31 * (j2 + i2);
                if(body != null)
                        i = body.hashCode();
                return (31 * (k2 + i)) + unknownFieldDataHashCode();
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) {
                if(title != null)
                        output.writeString(1, title);
                if(enabled != null)
                        output.writeBool(2, enabled.booleanValue());
                // Each non-null string becomes its own field-3 entry and null slots are skipped,
                // so {"x", null, "y"} writes two entries.
                if(tags != null && tags.length > 0) {
                        for(int j = 0; j < tags.length; j++) {
                                String s = tags[j];
                                if(s != null)
                                        output.writeString(3, s);
                        }

                }
                if(sizeLimit != null)
                        output.writeInt64(4, sizeLimit.longValue());
                // Nested messages are written as a tag, a length prefix taken from their own
                // computed size, and then their bytes.
                if(header != null)
                        output.writeMessage(5, header);
                if(body != null)
                        output.writeMessage(6, body);
                super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
                int i = super.computeSerializedSize();
                if(title != null)
                        i += CodedOutputByteBufferNano.computeStringSize(1, title);
                if(enabled != null) {
                        enabled.booleanValue();
                        // A bool takes one value byte after its tag, whether it is true or false.
                        i += 1 + CodedOutputByteBufferNano.computeTagSize(2);
                }
                if(tags != null && tags.length > 0) {
                        int j = 0;
                        int k = 0;
                        // Example: tags {"ab", "c"} gives j = 3 + 2 = 5 and k = 2, so 7 bytes are
                        // added.
                        for(int l = 0; l < tags.length;) {
                                String s = tags[l];
                                if(s != null) {
                                        k++;
                                        j += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                                }
                                l++;
                        }

                        // one tag byte per non-null entry
                        i = i + j + 1 * k;
                }
                if(sizeLimit != null)
                        i += CodedOutputByteBufferNano.computeInt64Size(4, sizeLimit.longValue());
                if(header != null)
                        i += CodedOutputByteBufferNano.computeMessageSize(5, header);
                // Must mirror writeTo field for field, or the cached size would no longer match
                // the bytes writeTo produces.
                if(body != null)
                        i += CodedOutputByteBufferNano.computeMessageSize(6, body);
                return i;
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
                do {
                        int tag = input.readTag();
                        // Tags follow (field << 3) | wire type. The varints are 16 and 32 for
                        // fields 2 and 4. The length-delimited values are 10, 26, 42 and 50 for
                        // fields 1, 3, 5 and 6.
                        switch(tag) {
                        case 0:
                                return this;
                        case 10:
                                title = input.readString();
                                break;
                        case 16:
                                enabled = input.readBool();
                                break;
                        case 26:
                                // append the run of consecutive entries to the existing array
                                int i = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                                int j;
                                if(tags == null)
                                        j = 0;
                                else
                                        j = tags.length;
                                // Example: tags already holds 2 strings and 3 consecutive field-3
                                // entries follow, so merged has 5 slots. Slots 0-1 are copied,
                                // slots 2-3 are read in the loop with their trailing tags
                                // consumed, and slot 4 is read last.
                                String merged[] = new String[i + j];
                                if(j != 0)
                                        System.arraycopy(tags, 0, merged, 0, j);
                                for(; j < merged.length - 1; j++) {
                                        merged[j] = input.readString();
                                        // Consumes the next field-3 tag so that the following
                                        // readString lands on its length prefix.
                                        input.readTag();
                                }

                                // The tag after the last string is left for the outer loop.
                                merged[j] = input.readString();
                                tags = merged;
                                break;
                        case 32:
                                sizeLimit = input.readInt64();
                                break;
                        case 42:
                                // A repeated field-5 occurrence merges into the existing header
                                // rather than replacing it.
                                if(header == null)
                                        header = new StringIntPairMessage();
                                input.readMessage(header);
                                break;
                        case 50:
                                // Likewise, a repeated field 6 merges into the existing body.
                                if(body == null)
                                        body = new ScreenSize();
                                input.readMessage(body);
                                break;
                        default:
                                if(!storeUnknownField(input, tag))
                                        return this;
                                break;
                        }
                } while(true);
        }
}
