/*
 * Reads and writes PIMEUpdate objects as SafeParcel blocks. createFromParcel scans numbered fields
 * up to the block's end offset and builds the object from them, and writePIMEUpdate emits the same
 * numbers, so a field added on one side needs the same number on the other. Neither side uses
 * number 7, so a parcel carrying it has that field skipped as unknown.
 */
package com.android.cts.gms.appdatasearch;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PIMEUpdateCreator
    implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel( Parcel parcel )
    {
        // The locals start at Java defaults, which stand in for any field the parcel omits: 0 for
        // the numbers, false for inputByUser, and null for the arrays, strings, extras and
        // account.
        int     end              = SafeParcelReader.validateObjectHeader( parcel );
        int     version          = 0;
        byte[]  cursor           = null;
        byte[]  payload          = null;
        int     sourceType       = 0;
        String  sourcePackage    = null;
        String  sourceCorpus     = null;
        boolean inputByUser      = false;
        Bundle  extras           = null;
        long    createdTimestamp = 0;
        long    updatedTimestamp = 0;
        Account account          = null;
        while ( parcel.dataPosition() < end )
        {
            int header = parcel.readInt();
            // Dispatch uses only the low 16 bits of the header, so a header whose low half is 11
            // goes to the Account case whatever its upper bits hold.
            switch( 0xFFFF & header )
            {
            case 1:
                cursor = SafeParcelReader.createByteArray( parcel, header );
                break;
            case 2:
                payload = SafeParcelReader.createByteArray( parcel, header );
                break;
            case 3:
                sourceType = SafeParcelReader.readInt( parcel, header );
                break;
            case 4:
                sourcePackage = SafeParcelReader.createString( parcel, header );
                break;
            case 5:
                sourceCorpus = SafeParcelReader.createString( parcel, header );
                break;
            case 6:
                inputByUser = SafeParcelReader.readBoolean( parcel, header );
                break;
            case 8:
                extras = SafeParcelReader.createBundle( parcel, header );
                break;
            case 9:
                createdTimestamp = SafeParcelReader.readLong( parcel, header );
                break;
            case 10:
                updatedTimestamp = SafeParcelReader.readLong( parcel, header );
                break;
            case 11:
                // The Account is rebuilt through the platform's Account.CREATOR, so that class's
                // own parcel format sits nested inside this field.
                account = (Account)SafeParcelReader.createParcelable( parcel, header, Account.CREATOR);
                break;
            case 1000:
                version = SafeParcelReader.readInt( parcel, header );
                break;
            default:
                // Field number 7, and any other unlisted number, lands here and is stepped over.
                SafeParcelReader.skipUnknownField( parcel, header );
            }
        }
        // If the last field read past end, the position now lies beyond it and the whole object is
        // rejected.
        if( parcel.dataPosition() != end )
        {
            throw new SafeParcelReadException(new StringBuilder( 37 ).append( "Overread allowed size end=" ).append( end ).toString(), parcel );
        }
        return new PIMEUpdate( version, cursor, payload, sourceType, sourcePackage, sourceCorpus, inputByUser, extras, createdTimestamp, updatedTimestamp, account );
    }

    @Override
    public final Object[] newArray( int i )
    {
        return new PIMEUpdate[i];
    }

    /**
     * i holds the Parcelable write flags. They are passed through only to the nested Account
     * write.
     */
    static void writePIMEUpdate( PIMEUpdate pimeUpdate, Parcel parcel, int i )
    {
        int start = SafeParcelWriter.beginObjectHeader( parcel, 20293 );
        // Field numbers here must match the cases in createFromParcel. Their order in the stream
        // does not matter because the reader dispatches by number.
        SafeParcelWriter.writeByteArray( parcel, 1, pimeUpdate.cursor, false );
        SafeParcelWriter.writeInt( parcel, 1000, pimeUpdate.version );
        SafeParcelWriter.writeByteArray( parcel, 2, pimeUpdate.payload, false );
        SafeParcelWriter.writeInt( parcel, 3, pimeUpdate.sourceType );
        SafeParcelWriter.writeString( parcel, 4, pimeUpdate.sourcePackage, false );
        SafeParcelWriter.writeString( parcel, 5, pimeUpdate.sourceCorpus, false );
        SafeParcelWriter.writeBoolean( parcel, 6, pimeUpdate.inputByUser );
        SafeParcelWriter.writeBundle( parcel, 8, pimeUpdate.extras, false );
        SafeParcelWriter.writeLong( parcel, 9, pimeUpdate.createdTimestamp );
        SafeParcelWriter.writeLong( parcel, 10, pimeUpdate.updatedTimestamp );
        // The Account gets the caller's flags so it parcels the same way it would on its own.
        SafeParcelWriter.writeParcelable( parcel, 11, pimeUpdate.account, i, false );
        SafeParcelWriter.finishObjectHeader( parcel, start );
    }
}
