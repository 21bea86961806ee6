/*
 * Holds an Integer kind in field 1 and a string label in field 2, with wire-format writing, sizing
 * and parsing. On parsing, only the kind values 0 and 1 are accepted.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class Placement extends ExtendableMessageNano
{

    public Integer kind = null;

    public String label = null;

    public Placement()
    {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final void writeTo( CodedOutputByteBufferNano output ) throws IOException{
        if ( this.kind != null ) {
            output.a( 1, this.kind );
        }

        if ( this.label != null ) {
            output.writeString( 2, this.label );
        }
        super.writeTo( output );
    }

    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();

        if ( this.kind != null ) {
            size += CodedOutputByteBufferNano.f( 1, this.kind );
        }

        if ( this.label != null ) {
            size += CodedOutputByteBufferNano.computeStringSize( 2, this.label );
        }

        return size;
    }

    public final MessageNano mergeFrom( CodedInputByteBufferNano input ) throws IOException{
        while ( true ) {
            int tag = input.a();

            switch ( tag ) {
                case 0 : // '\0'
                    return this;
                // Tag 8 is field 1, varint. Values other than 0 and 1 are read and dropped, so
                // kind stays unchanged; reading 5 into a fresh Placement leaves kind null. A
                // dropped value is not kept as an unknown field either.
                case 8 : // '\b'
                    int value = input.i();
                    switch ( value ) {
                        case 0 :
                        case 1 :
                            kind = value;
                    }
                    break;
                // Field 2, length-delimited. A repeated occurrence overwrites the earlier label.
                case 18 : // '\022'
                    label = input.e();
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
