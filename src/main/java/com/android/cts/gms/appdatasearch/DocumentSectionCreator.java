/*
 * Writes a DocumentSection's content string, RegisterSectionInfo, section id, byte data and
 * versionCode under field ids 1, 3, 4, 5 and 1000, and decodes them back. Neither side uses id 2,
 * so a field with that id would be skipped. Decoding scans tagged fields up to the end position
 * from the object header, skips unknown ids, and fails if it ends beyond that position.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DocumentSectionCreator implements Parcelable.Creator
{

    public DocumentSectionCreator()
    {
    }

    static void writeDocumentSection(DocumentSection section, Parcel parcel, int flags)
    {
        // Field writes must sit between this call and finishObjectHeader, which is given the
        // position returned here.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, section.content, false);
        SafeParcelWriter.writeInt(parcel, 1000, section.versionCode);
        // flags reach only the nested RegisterSectionInfo write.
        SafeParcelWriter.writeParcelable(parcel, 3, section.sectionInfo, flags, false);
        SafeParcelWriter.writeInt(parcel, 4, section.sectionId);
        SafeParcelWriter.writeByteArray(parcel, 5, section.data, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        String content = null;
        int end = SafeParcelReader.readObjectHeader(parcel);
        RegisterSectionInfo sectionInfo = null;
        byte data[] = null;
        int versionCode = 0;
        // sectionId starts at -1 rather than 0, so a parcel without id 4 yields -1 while the other
        // fields fall back to null or 0.
        int sectionId = -1;
        do
        {
            // Each pass decodes one tagged field; once the position reaches end, control falls
            // through to the bounds check.
            if (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                // the low 16 bits of the header hold the field id
                switch (0xffff & header)
                {
                default:
                    // Unknown ids, including 2, are stepped over.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1:
                    content = SafeParcelReader.readString(parcel, header);
                    break;

                case 3:
                    sectionInfo = (RegisterSectionInfo)SafeParcelReader.readParcelable(parcel, header, RegisterSectionInfo.CREATOR);
                    break;

                case 4:
                    sectionId = SafeParcelReader.readInt(parcel, header);
                    break;

                case 5:
                    data = SafeParcelReader.readByteArray(parcel, header);
                    break;

                case 1000: 
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                continue;
            }
            // A position past end means a field read overran this object's bounds, so decoding
            // stops with an exception.
            if (parcel.dataPosition() != end)
            {
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
            }
            // Reached only when the position equals end exactly.
            return new DocumentSection(versionCode, content, sectionInfo, sectionId, data);
        } while (true);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new DocumentSection[size];
    }
}
