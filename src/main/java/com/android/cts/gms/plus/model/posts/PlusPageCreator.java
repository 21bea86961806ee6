/*
 * Reads and writes PlusPage in the safe-parcel layout of a header followed by id-tagged fields.
 * createFromParcel decodes the fields inline. writePlusPage is called from PlusPage.writeToParcel
 * and uses the same ids, 1 to 3 and 1000.
 */
package com.android.cts.gms.plus.model.posts;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlusPageCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned value marks where this object's fields end; the loop reads tagged fields
        // until the parcel position reaches it.
        int validateObjectHeader = SafeParcelReader.readHeader(in);
        String pageId = null;
        String displayName = null;
        String profileUrl = null;
        // Missing fields leave null strings and version 0 in the page that is built.
        int versionCode = 0;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = in.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & readHeader) {
                case 1:
                    pageId = SafeParcelReader.readString(in, readHeader);
                    break;
                case 2:
                    displayName = SafeParcelReader.readString(in, readHeader);
                    break;
                case 3:
                    profileUrl = SafeParcelReader.readString(in, readHeader);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(in, readHeader);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still decodes.
                    SafeParcelReader.skipUnknownField(in, readHeader);
                    break;
            }
        }
        // Only an exact landing on the end position yields a page; a read past the end throws.
        if (in.dataPosition() == validateObjectHeader) {
            return new PlusPage(versionCode, pageId, displayName, profileUrl);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlusPage[size];
    }

    static void writePlusPage(PlusPage plusPage, Parcel dest) {
        int objectHeader = SafeParcelWriter.writeObjectHeader(dest, 20293);
        // Field 1 is written before the version field; the reader accepts any order because it
        // dispatches on the id.
        SafeParcelWriter.writeString(dest, 1, plusPage.pageId, false);
        SafeParcelWriter.writeInt(dest, 1000, plusPage.version);
        SafeParcelWriter.writeString(dest, 2, plusPage.displayName, false);
        SafeParcelWriter.writeString(dest, 3, plusPage.profileUrl, false);
        SafeParcelWriter.finishObjectHeader(dest, objectHeader);
    }
}
