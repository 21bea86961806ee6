/*
 * Holds one optional nested AdUnit as field 1 and converts it to and from the protobuf wire
 * format. Tags it does not recognise are kept by the base class, so they survive a read and a
 * later write. writeTo and computeSerializedSize must cover the same fields. mergeFrom reads tags
 * until it reaches the end.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class AdConfig extends ExtendableMessageNano
{

    public AdUnit header = null;

    public AdConfig()
    {
        // A null unknownFieldData means no unrecognised fields are held yet, and a cachedSize of
        // -1 marks the size as not yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final void writeTo( CodedOutputByteBufferNano output )
            throws IOException
    {
        if ( this.header != null ) {
            output.a( 1, this.header );
        }
        super.writeTo( output );
    }

    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();

        if ( this.header != null ) {
            size += CodedOutputByteBufferNano.b( 1, this.header );
        }

        return size;
    }

    public final MessageNano mergeFrom( CodedInputByteBufferNano input )
            throws IOException
    {
        while (true) {
            int tag = input.a();

            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). When the tag
                // repeats, the data merges into the existing header instead of replacing it.
                case 10:
                    if ( this.header == null )
                        this.header = new AdUnit();
                    input.readMessage( this.header );
                    break;
                default:
                    // When the base class declines to store the tag, parsing stops and the message
                    // is returned as read so far.
                    if ( !super.storeUnknownField( input, tag ) ){
                        return this;
                    }
                    break;
            }
        }
    }

}
