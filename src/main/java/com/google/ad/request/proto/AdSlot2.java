/*
 * Holds an optional IntegerPairMessage header in field 1 and a repeated list of Impression
 * messages in field 2, with protobuf wire-format writing, sizing and parsing. The impressions list
 * starts as Impression's shared empty array. Parsing appends new elements instead of replacing the
 * list, and null entries are never written.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AdSlot2 extends ExtendableMessageNano
{
    public IntegerPairMessage header = null;

    public Impression[] impressions = Impression.emptyArray();

    public AdSlot2()
    {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final void writeTo( CodedOutputByteBufferNano output ) throws IOException{
        if ( this.header != null ) {
            output.a( 1, this.header );
        }

        // Null elements are skipped, so the number written can be less than impressions.length.
        if ( this.impressions != null && this.impressions.length > 0 ) {
            for ( int i = 0; i < this.impressions.length; i++ ) {
                Impression element = this.impressions[i];
                if ( element != null ) {
                    output.a( 2, element );
                }
            }
        }
        super.writeTo( output );
    }

    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();

        if ( this.header != null ) {
            size += CodedOutputByteBufferNano.b( 1, this.header );
        }

        // Counts only the non-null elements that writeTo emits.
        if ( this.impressions != null && this.impressions.length > 0 ) {
            for ( int i = 0; i < this.impressions.length; i++ ) {
                Impression element = this.impressions[i];
                if ( element != null ) {
                    size += CodedOutputByteBufferNano.b( 2, element );
                }
            }
        }

        return size;
    }

    public final MessageNano mergeFrom( CodedInputByteBufferNano input ) throws IOException{
        while ( true ) {
            int tag = input.a();

            switch ( tag ) {
                case 0 : // '\0'
                    return this;
                case 10 : // '\n'
                    if ( this.header == null )
                        header = new IntegerPairMessage();
                    input.readMessage( header );
                    break;
                // Tag 18 is field 2, length-delimited. The value i is the length of the run of
                // consecutive field-2 elements starting here, and they are appended after the
                // existing impressions. For example, 1 existing element and i = 2 give an array of
                // 3.
                case 18 : // '\022'
                    int i = WireFormatNano.getRepeatedFieldArrayLength( input, 18 );
                    int length = this.impressions == null ? 0 : this.impressions.length;
                    Impression[] array = new Impression[i + length];
                    if ( length != 0 )
                        System.arraycopy( impressions, 0, array, 0, length );
                    // Reads all elements but the last and discards the repeated tag 18 that
                    // precedes each following element. The final element is read separately so the
                    // tag after the run stays for the outer loop.
                    for ( ; length < array.length - 1; length++ ) {
                        array[length] = new Impression();
                        input.readMessage( array[length] );
                        input.a();
                    }

                    array[length] = new Impression();
                    input.readMessage( array[length] );
                    this.impressions = array;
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
