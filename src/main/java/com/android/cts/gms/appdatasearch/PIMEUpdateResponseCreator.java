/*
 * Serializes PIMEUpdateResponse objects in the SafeParcel layout: a status message, a next token,
 * an array of PIMEUpdate values and a version, under field numbers 1, 2, 3 and 1000. The reader
 * loops over numbered fields up to the end offset from the header and hands field 3 to
 * PIMEUpdate.CREATOR for each element. The writer passes its flags down to the elements.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PIMEUpdateResponseCreator
    implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel( Parcel parcel )
    {
        return readPIMEUpdateResponse( parcel );
    }
    @Override
    public final Object[] newArray( int size )
    {
        return new PIMEUpdateResponse[size];
    }
    public static PIMEUpdateResponse readPIMEUpdateResponse( Parcel parcel )
    {
        // Any field not found in the parcel keeps null, or 0 for the version.
        int              end           = SafeParcelReader.validateObjectHeader(parcel);
        String           statusMessage = null;
        byte[]           nextToken     = null;
        PIMEUpdate[]     updates       = null;
        int              version       = 0;
        while(parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // The field number is the low 16 bits of the header. Unlisted numbers are skipped, so
            // a block with extra fields still parses.
            switch(0xffff & header)
            {
            case 1:
                statusMessage = SafeParcelReader.createString( parcel, header );
                break;
            case 2:
                nextToken = SafeParcelReader.createByteArray( parcel, header );
                break;
            case 3:
                // Each element of the array is decoded by PIMEUpdate.CREATOR, so the nested blocks
                // follow that creator's field numbers.
                updates = (PIMEUpdate[])SafeParcelReader.createTypedArray( parcel, header, PIMEUpdate.CREATOR);
                break;
            case 1000:
                version = SafeParcelReader.readInt( parcel, header );
                break;
            default:
                SafeParcelReader.skipUnknownField( parcel, header );
            }
        }
        // Success requires the position to sit exactly at end. Otherwise the last field overran
        // the block, and the exception below is thrown.
        if( parcel.dataPosition() == end )
        {
            return new PIMEUpdateResponse( version, statusMessage, nextToken, updates );
        }
        throw new SafeParcelReadException(new StringBuilder( 37 ).append( "Overread allowed size end=" ).append( end ).toString(), parcel );
    }

    /**
     * flags are Parcelable write flags. Only the typed array of updates receives them.
     */
    static void writePIMEUpdateResponse( PIMEUpdateResponse pIMEUpdateResponse, Parcel parcel, int flags )
    {
        int writeParcelableStart = SafeParcelWriter.beginObjectHeader( parcel, 20293 );
        SafeParcelWriter.writeString( parcel, 1, pIMEUpdateResponse.statusMessage, false );
        SafeParcelWriter.writeInt( parcel, 1000, pIMEUpdateResponse.version );
        SafeParcelWriter.writeByteArray( parcel, 2, pIMEUpdateResponse.nextToken, false );
        SafeParcelWriter.writeTypedArray( parcel, 3, pIMEUpdateResponse.updates, flags );
        SafeParcelWriter.finishObjectHeader( parcel, writeParcelableStart );
    }
}
