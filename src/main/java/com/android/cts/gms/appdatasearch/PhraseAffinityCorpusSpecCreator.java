/*
 * Turns PhraseAffinityCorpusSpec into a SafeParcel block and back: a CorpusId under field 1, an
 * extras Bundle under field 2 and the version under field 1000. createFromParcel reads fields
 * until the end offset from the object header, and writePhraseAffinityCorpusSpec writes the same
 * numbers.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PhraseAffinityCorpusSpecCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel( Parcel parcel )
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // A field missing from the parcel leaves version at 0 and corpusId or extras null.
        int version = 0;
        CorpusId      corpusId = null;
        Bundle extras = null;
        while( parcel.dataPosition() < end )
        {
            int header = parcel.readInt();
            switch( 0xffff & header )
            {
                // The case labels are in hex, and 0x3e8 below is field 1000, matching the writer's
                // version field. continue acts like break here because the switch is the last
                // statement in the loop body.
                case 0x01:
                    corpusId = (CorpusId)SafeParcelReader.createParcelable( parcel, header, CorpusId.CREATOR);
                    continue;
                case 0x02:
                    extras = SafeParcelReader.createBundle( parcel, header );
                        continue;
                case 0x3e8:
                    version  = SafeParcelReader.readInt( parcel, header );
                        continue;
                default:
                    SafeParcelReader.skipUnknownField( parcel, header );
                    continue;
            }
        }
        // Landing exactly on end means every field stayed inside the block. A position past end
        // throws instead.
        if( parcel.dataPosition() == end )
        {
            return new PhraseAffinityCorpusSpec( version, corpusId, extras );
        }
        int limit = end;
        throw new SafeParcelReadException(new StringBuilder( 37 ).append( "Overread allowed size end=" ).append( limit ).toString(), parcel );
    }

    @Override
    public final Object[] newArray( int i )
    {
        return new PhraseAffinityCorpusSpec[i];
    }

    /**
     * i carries the Parcelable write flags down to the nested CorpusId write.
     */
    static void writePhraseAffinityCorpusSpec( PhraseAffinityCorpusSpec phraseAffinityCorpusSpec, Parcel parcel, int i )
    {
        int start = SafeParcelWriter.beginObjectHeader( parcel, 20293 );
        SafeParcelWriter.writeParcelable( parcel, 1, phraseAffinityCorpusSpec.corpusId, i, false );
        SafeParcelWriter.writeInt( parcel, 1000, phraseAffinityCorpusSpec.version );
        SafeParcelWriter.writeBundle( parcel, 2, phraseAffinityCorpusSpec.extras, false );
        SafeParcelWriter.finishObjectHeader( parcel, start );
    }
}
