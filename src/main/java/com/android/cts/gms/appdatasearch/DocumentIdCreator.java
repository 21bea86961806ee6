/*
 * Writes DocumentId's source, collection and key strings plus versionCode to a Parcel under field
 * ids 1, 2, 3 and 1000, and rebuilds a DocumentId from that layout. The reader loops over tagged
 * fields up to the end position given by the object header. It assigns each known id, skips the
 * others, and then requires that it stopped exactly at that end. Strings absent from the parcel
 * stay null and versionCode stays 0.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DocumentIdCreator implements Parcelable.Creator
{

    public DocumentIdCreator()
    {
    }

    static void writeDocumentId(DocumentId documentId, Parcel parcel)
    {
        // Field writes must follow this call and come before finishObjectHeader, which receives
        // the position returned here.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, documentId.source, false);
        // versionCode is written second, between ids 1 and 2; the reader matches fields by id, not
        // by position, so this order is not relied on.
        SafeParcelWriter.writeInt(parcel, 1000, documentId.versionCode);
        SafeParcelWriter.writeString(parcel, 2, documentId.collection, false);
        SafeParcelWriter.writeString(parcel, 3, documentId.key, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        String source = null;
        int end = SafeParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        String collection = null;
        String key = null;
        do
        {
            // The do/while(true) with continue acts as a read-until-end loop; its only exits are
            // the throw and the return below.
            if (parcel.dataPosition() < end)
            {
                // A repeated id overwrites the earlier value, so the last occurrence of each field
                // wins.
                int header = parcel.readInt();
                // the low 16 bits of the header hold the field id
                switch (0xffff & header)
                {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1:
                    source = SafeParcelReader.readString(parcel, header);
                    break;

                case 2:
                    collection = SafeParcelReader.readString(parcel, header);
                    break;

                case 3:
                    key = SafeParcelReader.readString(parcel, header);
                    break;

                case 1000: 
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                continue;
            }
            // Reaching here means the position is at or past end; anything beyond end throws
            // rather than building a DocumentId from overread data.
            if (parcel.dataPosition() != end)
            {
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
            } else
            {
                return new DocumentId(versionCode, source, collection, key);
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int size)
    {
        // Parcelable.Creator needs this to size arrays; the slots start out null.
        return new DocumentId[size];
    }
}
