/*
 * Holds an optional nested AdUnit in field 1 and an optional Integer count in field 2, and
 * converts them to and from the protobuf wire format. writeTo and computeSerializedSize must
 * include the same fields. mergeFrom merges a repeated header but overwrites count.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class Target extends ExtendableMessageNano
{

    public AdUnit header = null;

    public Integer count = null;

    public Target()
    {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final void writeTo( CodedOutputByteBufferNano output ) throws IOException{
        if ( this.header != null ) {
            output.a( 1, this.header );
        }

        // Because count is boxed, an explicit 0 is still written, while null omits the field.
        if ( this.count != null ) {
            output.a( 2, this.count );
        }
        super.writeTo( output );
    }

    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();

        if ( this.header != null ) {
            size += CodedOutputByteBufferNano.b( 1, this.header );
        }

        if ( this.count != null ) {
            size += CodedOutputByteBufferNano.f( 2, this.count );
        }
        return size;
    }

    public final MessageNano mergeFrom( CodedInputByteBufferNano input ) throws IOException{
        while ( true ) {
            int tag = input.a();

            switch ( tag ) {
                case 0 : // '\0'
                    return this;
                // Field 1, length-delimited. The data merges into the existing header when one is
                // present.
                case 10 : // '\n'
                    if ( this.header == null )
                        header = new AdUnit();
                    input.readMessage( this.header );
                    break;
                // Tag 16 is field 2 with the varint wire type (2 << 3 | 0). The last value read
                // wins.
                case 16 : // '\020'
                    count = input.i();
                    break;
                default:
                    // Parsing stops, returning this message, when the base class refuses the tag.
                    if ( !super.storeUnknownField( input, tag ) ){
                        return this;
                    }
                    break;
            }
        }
    }
}
