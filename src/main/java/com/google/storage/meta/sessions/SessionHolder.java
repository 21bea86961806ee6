/*
 * Wraps a single optional SessionRequest as protobuf nano field 1. mergeFrom parses it into the
 * request already held, if any, and writeTo emits it with a length prefix. computeSerializedSize
 * counts the same bytes, with unknown fields carried through the base class.
 */
package com.google.storage.meta.sessions;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class SessionHolder extends ExtendableMessageNano {
	
    public SessionRequest session;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {

            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; merging into an existing request lets
                // repeated occurrences combine, so its arrays are appended to.
                case 10:
                    if (this.session == null)
                        this.session = new SessionRequest();
                    in.readMessage(this.session);
                    break;
                default:
                    if (this.storeUnknownField(in, tag))
                        break;
                    return this;
            }
        }
    }

    public SessionHolder()
    {
        this.session = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano in) throws IOException {

        if (this.session != null)
            in.writeMessage(1, this.session);
        super.writeTo(in);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int outSize = super.computeSerializedSize();
        if (this.session != null)
            outSize += CodedOutputByteBufferNano.computeMessageSize(1, this.session);
        return outSize;
    }


}
