/*
 * Holds an optional text and int32 count as protobuf nano fields 1 and 2. mergeFrom reads them,
 * writeTo emits the non-null ones, and computeSerializedSize counts the same bytes. parseFrom
 * builds a fresh Token from a byte array.
 */
package com.google.storage.meta.tokens;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Token extends ExtendableMessageNano {
    
	public String text;
    public Integer count;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag;
            while (true) {
                tag = in.readTag();
                // Tag 10 is field 1, length-delimited, and 16 is field 2 as a varint; a later
                // occurrence of either overwrites the earlier value.
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.text = in.readString();
                        break;
                    case 16:
                        this.count = in.readInt32();
                        break;
                    default:
                        // Unknown tags are kept for rewriting; a false return stops parsing and
                        // the message is returned as filled so far.
                        if (this.storeUnknownField(in, tag))
                            break;
                        return this;
                }
            }
        }
    }

    public Token()
    {
        this.text = null;
        this.count = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano in) throws IOException {
        if (this.text != null) {
            in.writeString(1, this.text);
        }
        if (this.count != null) {
            in.writeInt32(2, this.count.intValue());
        }
        super.writeTo(in);
    }

    @Override
    protected final int computeSerializedSize() {
        int outSize = super.computeSerializedSize();
        if (this.text != null) {
            outSize += CodedOutputByteBufferNano.computeStringSize(1, this.text);
        }
        if (this.count != null) {
            outSize += CodedOutputByteBufferNano.computeInt32Size(2,
                this.count.intValue());
        }
        return outSize;
    }

    public static Token parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // The static MessageNano.mergeFrom parses the whole array into the new instance and throws
        // InvalidProtocolBufferNanoException on malformed or truncated input.
        return mergeFrom(new Token(), data);
    }

}
