/*
 * Holds a nano protobuf message with three optional strings (fields 1, 2 and 4) and an optional
 * 64-bit integer (field 3), each null until read. Fields are written in field-number order, and
 * their sizes are counted under the same null checks. mergeFrom overwrites a field each time its
 * tag repeats. equals and hashCode combine every field null-safely with the unknown-field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Record extends ExtendableMessageNano {
        public String title;
        public String url;
        public Long timestamp;
        public String description;

        public Record() {
                title = null;
                url = null;
                timestamp = null;
                description = null;
                unknownFieldData = null;
                cachedSize = -1;
        }

        @Override
        public final boolean equals(Object o) {
                if(o == this)
                        return true;
                if(!(o instanceof Record))
                        return false;
                Record record = (Record)o;
                // flag holds the result of each null-safe field comparison. The first mismatch
                // returns false without comparing the remaining fields.
                boolean flag;
                if(title == null)
                        flag = record.title == null;
                else
                        flag = title.equals(record.title);
                if(!flag)
                        return false;
                if(url == null)
                        flag = record.url == null;
                else
                        flag = url.equals(record.url);
                if(!flag)
                        return false;
                if(timestamp == null)
                        flag = record.timestamp == null;
                else
                        flag = timestamp.equals(record.timestamp);
                if(!flag)
                        return false;
                if(description == null)
                        flag = record.description == null;
                else
                        flag = description.equals(record.description);
                if(!flag)
                        return false;
                else
                        return unknownFieldDataEquals(record);
        }

        @Override
        public final int hashCode() {
                // i starts at 0 so that a null description adds nothing to the hash.
                int i = 0;
                int j;
                if(title == null)
                        j = 0;
                else
                        j = title.hashCode();
                int k = 527 + j;
                int l;
                if(url == null)
                        l = 0;
                else
                        l = url.hashCode();
                // Together with the return line this equals the usual chain: ((((527 + title) * 31
                // + url) * 31 + timestamp) * 31 + description) * 31 + unknown fields.
                int i1 = 31 * (l + k * 31);
                int j1;
                if(timestamp == null)
                        j1 = 0;
                else
                        j1 = timestamp.hashCode();
                if(description != null)
                        i = description.hashCode();
                return (31 * (i + (i1 + j1) * 31)) + unknownFieldDataHashCode();
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) {
                // Fields are emitted in ascending field-number order, and null fields produce no
                // bytes.
                if(title != null)
                        output.writeString(1, title);
                if(url != null)
                        output.writeString(2, url);
                if(timestamp != null)
                        output.writeInt64(3, timestamp.longValue());
                if(description != null)
                        output.writeString(4, description);
                super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
                int i = super.computeSerializedSize();
                // Each term mirrors a write in writeTo. The two must stay in step or the cached
                // size would disagree with the bytes written.
                if(title != null)
                        i += CodedOutputByteBufferNano.computeStringSize(1, title);
                if(url != null)
                        i += CodedOutputByteBufferNano.computeStringSize(2, url);
                if(timestamp != null)
                        i += CodedOutputByteBufferNano.computeInt64Size(3, timestamp.longValue());
                if(description != null)
                        i += CodedOutputByteBufferNano.computeStringSize(4, description);
                return i;
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
                do {
                        int tag = input.readTag();
                        // Tags 10, 18 and 34 are fields 1, 2 and 4 as length-delimited strings.
                        // Tag 24 is field 3 as a varint.
                        switch(tag) {
                        case 0:
                                return this;
                        case 10:
                                title = input.readString();
                                break;
                        case 18:
                                url = input.readString();
                                break;
                        case 24:
                                timestamp = input.readInt64();
                                break;
                        case 34:
                                description = input.readString();
                                break;
                        default:
                                // Unknown tags are kept so super.writeTo can emit them again. A
                                // false return ends parsing.
                                if(!storeUnknownField(input, tag))
                                        return this;
                                break;
                        }
                } while(true);
        }
}
