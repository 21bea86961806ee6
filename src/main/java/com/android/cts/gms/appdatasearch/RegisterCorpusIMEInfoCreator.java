/*
 * Converts RegisterCorpusIMEInfo to and from the SafeParcel format. createFromParcel does the
 * whole read inline: it loops over tagged fields up to the end offset from readHeader, fills
 * locals for ids 1 to 4, 6, 7 and 1000, and skips the others. It builds the object only when the
 * read stops exactly at that end. writeRegisterCorpusIMEInfo writes the same ids between
 * beginObjectHeader and finishObjectHeader.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RegisterCorpusIMEInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Locals start at 0 or null and stay that way for any field the parcel lacks.
        int type = 0;
        String toAddressesSection = null;
        int readHeader = SafeParcelReader.readHeader(parcel);
        String[] userInputValue = null;
        String userInputSection = null;
        String userInputTag = null;
        String[] sourceClassNames = null;
        int versionCode = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header word. Id 5 has no case here, so a
            // field 5 is skipped like any unknown id.
            switch (65535 & readInt) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    sourceClassNames = SafeParcelReader.readStringArray(parcel, readInt);
                    break;
                case 3:
                    userInputTag = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    userInputSection = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    toAddressesSection = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    userInputValue = SafeParcelReader.readStringArray(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // An end position past the end offset, for example 200 when the end is 196, throws instead
        // of returning.
        if (parcel.dataPosition() == readHeader) {
            return new RegisterCorpusIMEInfo(versionCode, type, sourceClassNames, userInputTag, userInputSection, userInputValue, toAddressesSection);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + readHeader, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisterCorpusIMEInfo[size];
    }

    /**
     * The ids written here must match the reader's cases. No field 5 is written, in line with the
     * reader.
     */
    static void writeRegisterCorpusIMEInfo(RegisterCorpusIMEInfo registerCorpusIMEInfo, Parcel parcel) {
        // finishObjectHeader needs the returned start position once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, registerCorpusIMEInfo.type);
        SafeParcelWriter.writeInt(parcel, 1000, registerCorpusIMEInfo.versionCode);
        SafeParcelWriter.writeStringArray(parcel, 2, registerCorpusIMEInfo.sourceClassNames, false);
        SafeParcelWriter.writeString(parcel, 3, registerCorpusIMEInfo.userInputTag, false);
        SafeParcelWriter.writeString(parcel, 4, registerCorpusIMEInfo.userInputSection, false);
        SafeParcelWriter.writeString(parcel, 6, registerCorpusIMEInfo.toAddressesSection, false);
        SafeParcelWriter.writeStringArray(parcel, 7, registerCorpusIMEInfo.userInputValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
