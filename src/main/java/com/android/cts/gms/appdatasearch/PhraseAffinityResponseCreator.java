/*
 * Parcels PhraseAffinityResponse in the SafeParcel layout: a status message, a CorpusId array, an
 * int array of scores and a version, under numbers 1, 2, 3 and 1000. createFromParcel delegates to
 * readPhraseAffinityResponse, which walks numbered fields to the end offset and rebuilds the
 * object. writePhraseAffinityResponse produces the matching block.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PhraseAffinityResponseCreator
    implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel( Parcel parcel )
    {
        return readPhraseAffinityResponse( parcel );
    }
    @Override
    public final Object[] newArray( int size )
    {
        return new PhraseAffinityResponse[size];
    }

    public static PhraseAffinityResponse readPhraseAffinityResponse( Parcel parcel )
    {
        // Any field missing from the parcel stays null, or 0 for the version.
        int             end           = SafeParcelReader.validateObjectHeader( parcel );
        CorpusId[]      corpusIds     = null;
        String          statusMessage = null;
        int             version       = 0;
        int[]           scores        = null;
        while(parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            switch(0xffff & header)
            {
            case 1:
                statusMessage = SafeParcelReader.createString( parcel, header );
                break;
            case 2:
                // Each CorpusId element is decoded by CorpusId.CREATOR.
                corpusIds = (CorpusId[])SafeParcelReader.createTypedArray( parcel, header, CorpusId.CREATOR );
                break;
            case 3:
                scores = SafeParcelReader.createIntArray( parcel, header );
                break;
            case 1000:
                version = SafeParcelReader.readInt( parcel, header );
                break;
            default:
                // Unrecognised field numbers are stepped over, so a block with extra fields still
                // parses.
                SafeParcelReader.skipUnknownField( parcel, header );
            }
        }
        // The position must land exactly on end. Overrunning it means a field read past the block,
        // and the method throws.
        if(parcel.dataPosition() == end)
        {
            return new PhraseAffinityResponse(version, statusMessage, corpusIds, scores);
        }
        throw new SafeParcelReadException(new StringBuilder( 37 ).append( "Overread allowed size end=" ).append( end ).toString(), parcel);
    }

    /**
     * flags reach only the CorpusId array, whose elements are Parcelable; the scores are plain
     * ints.
     */
    static void writePhraseAffinityResponse( PhraseAffinityResponse phraseAffinityResponse, Parcel parcel, int flags )
    {
        int writeParcelableStart = SafeParcelWriter.beginObjectHeader( parcel, 20293 );
        SafeParcelWriter.writeString( parcel, 1, phraseAffinityResponse.statusMessage, false );
        SafeParcelWriter.writeInt( parcel, 1000, phraseAffinityResponse.version );
        SafeParcelWriter.writeTypedArray( parcel, 2, phraseAffinityResponse.corpusIds, flags );
        SafeParcelWriter.writeIntArray( parcel, 3, phraseAffinityResponse.scores, false );
        SafeParcelWriter.finishObjectHeader( parcel, writeParcelableStart );
    }
}
