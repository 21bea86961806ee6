/*
 * Models a message with an optional AdSlot in field 1, an optional SlotList in field 2 and
 * repeated AdResponseSection entries in field 3, and it is exposed as an extension through
 * factory. writeTo emits the fields in field order. computeSerializedSize counts the same fields,
 * and mergeFrom reads them back, appending to extras on each run of field-3 tags. parseFrom builds
 * a fresh instance from a complete byte array.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AdRequest extends ExtendableMessageNano
{
    /**
     * A static extension descriptor, built once from this class and a fixed field number.
     */
    public static final Extension factory = Extension.a( AdRequest.class, 515194594 );
    private static final AdRequest[] EMPTY = new AdRequest[0];

    public AdSlot info = null;

    public SlotList device = null;

    public AdResponseSection[] extras = AdResponseSection.getEmptyArray();

    public AdRequest()
    {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final void writeTo( CodedOutputByteBufferNano output ) throws IOException{
        if ( this.info != null ) {
            output.a( 1, this.info );
        }

        if ( this.device != null ) {
            output.a( 2, this.device );
        }

        // Null entries in extras are skipped, so fewer elements can be written than extras.length.
        if ( this.extras != null && this.extras.length > 0 ) {
            for ( int i = 0; i < this.extras.length; i++ ) {
                AdResponseSection element = this.extras[i];
                if ( element != null ) {
                    output.a( 3, element );
                }
            }
        }
        super.writeTo( output );
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if ( this.info != null ) {
            size += CodedOutputByteBufferNano.b( 1, this.info );
        }

        if ( this.device != null ) {
            size += CodedOutputByteBufferNano.b( 2, this.device );
        }

        // Mirrors the null skipping in writeTo. Without it, the reported size would disagree with
        // the bytes actually written.
        if ( this.extras != null && this.extras.length > 0 ) {
            for ( int i = 0; i < this.extras.length; i++ ) {
                AdResponseSection element = this.extras[i];
                if ( element != null ) {
                    size += CodedOutputByteBufferNano.b( 3, element );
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
                    if ( this.info == null )
                        this.info = new AdSlot();
                    input.readMessage( this.info );
                    break;
                // Tag 18 is field 2, length-delimited (2 << 3 | 2), and it merges into any
                // SlotList that already exists.
                case 18 : // '\022'
                    if ( device == null )
                        device = new SlotList();
                    input.readMessage( device );
                    break;
                // Tag 26 is field 3. The value i counts this element plus the field-3 elements
                // that follow it directly, and the new elements are appended after any already in
                // extras. For example, 2 existing entries and i = 3 give an array of 5, with slots
                // 2 to 4 filled from input.
                case 26 : // '\032'
                    int i = WireFormatNano.getRepeatedFieldArrayLength( input, 26 );
                    int length = extras == null ? 0 : extras.length;
                    AdResponseSection[] array = new AdResponseSection[length + i];
                    if ( length != 0 )
                        System.arraycopy( this.extras, 0, array, 0, length );
                    // Every element except the last is followed by another tag 26, and input.a()
                    // consumes that tag so the next readMessage starts at the element body. The
                    // last element is read after the loop, which leaves the tag after it for the
                    // outer while to read.
                    for ( ; length < array.length - 1; length++ ) {
                        array[length] = new AdResponseSection();
                        input.readMessage( array[length] );
                        input.a();
                    }

                    array[length] = new AdResponseSection();
                    input.readMessage( array[length] );
                    this.extras = array;
                    break;
                default:
                    if ( !super.storeUnknownField( input, tag ) ){
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance. Malformed data surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static AdRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
        return MessageNano.mergeFrom( new AdRequest(), data );
    }
}
