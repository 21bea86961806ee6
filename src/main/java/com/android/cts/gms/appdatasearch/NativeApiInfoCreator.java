/*
 * Converts NativeApiInfo to and from a Parcel in the SafeParcel layout. writeNativeApiInfo emits a
 * block of numbered fields bracketed by an object header, and readNativeApiInfo walks that block
 * field by field until the end offset taken from the header. createFromParcel delegates to the
 * reader, so the two static methods must agree on field numbers 1, 2, 3 and 1000.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NativeApiInfoCreator
    implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel( Parcel parcel )
    {
        return readNativeApiInfo( parcel );
    }
    @Override
    public final Object[] newArray( int size )
    {
        return new NativeApiInfo[size];
    }
    public static NativeApiInfo readNativeApiInfo( Parcel parcel )
    {
        // end is the absolute parcel position where this object's fields stop, and every read
        // below must finish exactly there.
        int    end           = SafeParcelReader.validateObjectHeader( parcel );
        int    version       = 0;
        String extensionPath = null;
        String libraryName   = null;
        String libraryPath   = null;
        // Fields may arrive in any order because dispatch is by number, not position. A field
        // absent from the parcel keeps its default of 0 or null.
        while( parcel.dataPosition() < end )
        {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field number, so a header whose low half is
            // 0x03E8 (1000) selects the version.
            switch( 0xffff & header )
            {
            case 1:
                libraryName = SafeParcelReader.createString( parcel, header );
                break;
            case 2:
                libraryPath = SafeParcelReader.createString( parcel, header );
                break;
            case 3:
                extensionPath = SafeParcelReader.createString( parcel, header );
                break;
            case 1000:
                version = SafeParcelReader.readInt( parcel, header );
                break;
            default:
                // Unknown field numbers are skipped instead of failing, so a parcel carrying extra
                // fields still reads.
                SafeParcelReader.skipUnknownField( parcel, header );
            }
        }
        // A last field that ran past end leaves the position beyond it, and the object is rejected
        // here instead of being returned partly misread.
        if( parcel.dataPosition() != end )
        {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel );
        }
        return new NativeApiInfo( version, libraryName, libraryPath, extensionPath );
    }
    static void writeNativeApiInfo( NativeApiInfo value, Parcel parcel )
    {
        int start = SafeParcelWriter.beginObjectHeader( parcel, 20293 );
        // The version is written between fields 1 and 2; that order is free because the reader
        // dispatches by number.
        SafeParcelWriter.writeString( parcel, 1, value.libraryName, false );
        SafeParcelWriter.writeInt( parcel, 1000, value.version );
        SafeParcelWriter.writeString( parcel, 2, value.libraryPath, false );
        SafeParcelWriter.writeString( parcel, 3, value.extensionPath, false );
        SafeParcelWriter.finishObjectHeader( parcel, start );
    }
}
