/*
 * Maps DocumentResults to and from a Parcel: a message string under id 1, three Bundles
 * (documents, sections, extras) under ids 2 to 4, and versionCode under id 1000. createFromParcel
 * delegates to the static readDocumentResults, so code holding a raw Parcel can decode without a
 * creator instance. The reader scans tagged fields to the header's end position and keeps the last
 * value seen for each id. It skips unknown ids and throws if it finishes past that position.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DocumentResultsCreator
    implements Parcelable.Creator
{

    public DocumentResultsCreator()
    {
    }

    static void writeDocumentResults(DocumentResults results, Parcel parcel)
    {
        // The position returned here goes back to finishObjectHeader, so all field writes must
        // fall between the two calls.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, results.message, false);
        SafeParcelWriter.writeInt(parcel, 1000, results.versionCode);
        // documents and sections are both Bundles, so only ids 2 and 3 tell them apart on read;
        // changing either id on one side alone would silently swap the two.
        SafeParcelWriter.writeBundle(parcel, 2, results.documents, false);
        SafeParcelWriter.writeBundle(parcel, 3, results.sections, false);
        SafeParcelWriter.writeBundle(parcel, 4, results.extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readDocumentResults(parcel);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new DocumentResults[size];
    }

    public static DocumentResults readDocumentResults(Parcel parcel)
    {
        String message = null;
        int end = SafeParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        Bundle sections = null;
        Bundle extras = null;
        Bundle documents = null;
        do
        {
            // Each pass reads one field header and its value; once the position reaches end,
            // control drops to the bounds check.
            if (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                // the low 16 bits of the header hold the field id
                switch (0xffff & header)
                {
                default:
                    // Unknown ids are skipped so the remaining known fields can still be decoded.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1:
                    message = SafeParcelReader.readString(parcel, header);
                    break;

                case 2:
                    documents = SafeParcelReader.readBundle(parcel, header);
                    break;

                case 3:
                    sections = SafeParcelReader.readBundle(parcel, header);
                    break;

                case 4:
                    extras = SafeParcelReader.readBundle(parcel, header);
                    break;

                case 1000: 
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                continue;
            }
            // The loop exits at or past end; past it means a field overran the object, so an
            // exception is thrown instead of returning a DocumentResults.
            if (parcel.dataPosition() != end)
            {
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
            } else
            {
                // Any of the three Bundles and the message may be null here if their ids never
                // appeared.
                return new DocumentResults(versionCode, message, documents, sections, extras);
            }
        } while (true);
    }
}
