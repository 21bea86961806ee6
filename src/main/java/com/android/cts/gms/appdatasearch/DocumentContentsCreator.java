/*
 * Converts DocumentContents to and from a Parcel as tagged fields. writeDocumentContents writes
 * each field under a numeric id inside an object header. createFromParcel walks the fields up to
 * the header's end position and maps ids 1 to 4 and 1000 back to sections, type, enabled, account
 * and versionCode. The reader dispatches on id, so field order on the wire does not matter and
 * unknown ids are skipped. A field missing from the parcel keeps its default of null, false or 0.
 */
package com.android.cts.gms.appdatasearch;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DocumentContentsCreator implements Parcelable.Creator
{

    public DocumentContentsCreator()
    {
    }

    static void writeDocumentContents(DocumentContents contents, Parcel parcel, int flags)
    {
        // The returned position is passed to finishObjectHeader, so every field write must sit
        // between these two calls.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // flags are forwarded to each nested DocumentSection, and later to the account write.
        SafeParcelWriter.writeTypedArray(parcel, 1, contents.sections, flags);
        SafeParcelWriter.writeInt(parcel, 1000, contents.versionCode);
        SafeParcelWriter.writeString(parcel, 2, contents.type, false);
        SafeParcelWriter.writeBoolean(parcel, 3, contents.enabled);
        SafeParcelWriter.writeParcelable(parcel, 4, contents.account, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        String type = null;
        // end is the position where this object's fields stop; fields are read only while the
        // parcel position is before it.
        int end = SafeParcelReader.readObjectHeader(parcel);
        DocumentSection sections[] = null;
        boolean enabled = false;
        Account account = null;
        int versionCode = 0;
        do
        {
            // Each pass either decodes one field and loops again through continue, or, once the
            // position reaches end, falls through to the final check.
            if (parcel.dataPosition() < end)
            {
                // For example, a header whose low 16 bits are 0x03E8 masks to 1000 and is read as
                // versionCode.
                int header = parcel.readInt();
                // the low 16 bits of the header hold the field id
                switch (0xffff & header)
                {
                default:
                    // An unknown id is stepped over rather than rejected, so decoding carries on
                    // with the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1:
                    sections = (DocumentSection[])SafeParcelReader.readTypedArray(parcel, header, DocumentSection.CREATOR);
                    break;

                case 2:
                    type = SafeParcelReader.readString(parcel, header);
                    break;

                case 3:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 4:
                    account = (Account)SafeParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;

                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                continue;
            }
            // The loop only gets here once the position is at or past end. Being past it means a
            // field read ran beyond the object's bounds, so decoding fails instead of returning a
            // partial object.
            if (parcel.dataPosition() != end)
            {
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
            } else
            {
                return new DocumentContents(versionCode, sections, type, enabled, account);
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new DocumentContents[size];
    }
}
