/*
 * Holds one optional nested IntegerPairMessage as field 1 and serialises it in the protobuf wire
 * format. Unrecognised fields are kept by the base class so they round-trip. mergeFrom loops over
 * tags, and computeSerializedSize counts exactly what writeTo emits.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class AdContext extends ExtendableMessageNano
{

    public IntegerPairMessage header = null;

    public AdContext()
    {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final void writeTo( CodedOutputByteBufferNano output ) throws IOException{
        if ( this.header != null ) {
            output.a( 1, this.header );
        }
        super.writeTo( output );
    }

    /**
     * Must count the same fields as writeTo, because the size is used when this message is nested
     * length-prefixed inside another one.
     */
    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();

        if ( this.header != null ) {
            size += CodedOutputByteBufferNano.b( 1, this.header );
        }

        return size;
    }

    public final MessageNano mergeFrom( CodedInputByteBufferNano input ) throws IOException{
        while ( true ) {
            int tag = input.a();

            switch ( tag ) {
                // Tag 0 is not a valid field tag, so it ends parsing.
                case 0 : // '\0'
                    return this;
                // Field 1, length-delimited. A second occurrence merges into the header object
                // that already exists.
                case 10 : // '\n'
                    if ( this.header == null )
                        header = new IntegerPairMessage();
                    input.readMessage( this.header );
                    break;
                default:
                    if ( !super.storeUnknownField( input, tag ) ){
                        return this;
                    }
                    break;
            }
        }
    }
}
