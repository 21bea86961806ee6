/*
 * Carries an impression record as fields 1 to 6: a string id, a nested Placement, an Integer, two
 * Longs and a second string. Each field is written only when it is non-null. Boxed types let null
 * mean absent, so zero values are still written once set. emptyArray supplies a shared zero-length
 * array that AdSlot2 uses as the default for its repeated field.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class Impression extends ExtendableMessageNano
{

    /**
     * Marked volatile so that under double-checked locking, a thread that sees a non-null value
     * also sees the fully built array.
     */
    private static volatile Impression[] emptyCache = null;

    public String id = null;

    public Placement placement = null;

    /**
     * A null value means not set. A value of 0 is still written by writeTo.
     */
    public Integer priority = null;

    public Long startTime = null;

    public String label = null;

    public Long endTime = null;

    /**
     * Creates the zero-length array lazily and checks again under InternalNano.LAZY_INIT_LOCK, so
     * concurrent first calls build it only once. Later calls return the cached instance without
     * locking.
     */
    public static Impression[] emptyArray()
    {
        if ( emptyCache == null ) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if ( emptyCache == null ) {
                    emptyCache = (new Impression[0]);
                }
            }
        }
        return emptyCache;
    }

    public Impression()
    {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final void writeTo( CodedOutputByteBufferNano output ) throws IOException{
        if ( this.id != null ) {
            output.writeString( 1, this.id );
        }

        if ( this.placement != null ) {
            output.a( 2, this.placement );
        }

        if ( this.priority != null ) {
            output.a( 3, this.priority );
        }

        if ( this.startTime != null ) {
            output.b( 4, this.startTime );
        }

        if ( this.label != null ) {
            output.writeString( 5, this.label );
        }

        if ( this.endTime != null ) {
            output.b( 6, this.endTime );
        }
        super.writeTo( output );
    }

    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();

        if ( this.id != null ) {
            size += CodedOutputByteBufferNano.computeStringSize( 1, this.id );
        }

        if ( this.placement != null ) {
            size += CodedOutputByteBufferNano.b( 2, this.placement );
        }

        if ( this.priority != null ) {
            size += CodedOutputByteBufferNano.f( 3, this.priority );
        }

        if ( this.startTime != null ) {
            size += CodedOutputByteBufferNano.f( 4, this.startTime );
        }

        if ( this.label != null ) {
            size += CodedOutputByteBufferNano.computeStringSize( 5, this.label );
        }

        if ( this.endTime != null ) {
            size += CodedOutputByteBufferNano.f( 6, this.endTime );
        }

        return size;
    }

    public final MessageNano mergeFrom( CodedInputByteBufferNano input ) throws IOException{
        while ( true ) {
            int tag = input.a();

            switch ( tag ) {
                case 0 : // '\0'
                    return this;
                // Field 1, length-delimited. Scalar and string fields are overwritten, so the last
                // occurrence wins, while placement merges.
                case 10 : // '\n'
                    this.id = input.e();
                    break;
                case 18 : // '\022'
                    if ( placement == null )
                        placement = new Placement();
                    input.readMessage( placement );
                    break;
                // Tag 24 is field 3 with the varint wire type (3 << 3 | 0). Tags 32 and 48 are
                // fields 4 and 6, both varints, and tag 42 is field 5, length-delimited.
                case 24 : // '\030'
                    priority = input.i();
                    break;
                case 32 : // ' '
                    startTime = input.j();
                    break;
                case 42 : // '*'
                    label = input.e();
                    break;
                case 48 : // '0'
                    endTime = input.j();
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
