/*
 * Converts RegisterCorpusInfo to and from the SafeParcel format. readRegisterCorpusInfo, which
 * createFromParcel calls, reads tagged fields until the end offset from readHeader and decodes
 * nested objects and arrays through each type's CREATOR. It builds the result only if the read
 * stops exactly at that end. writeRegisterCorpusInfo writes the same ids and passes flags down to
 * each nested parcelable.
 */
package com.android.cts.gms.appdatasearch;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RegisterCorpusInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readRegisterCorpusInfo(parcel);
    }

    public static RegisterCorpusInfo readRegisterCorpusInfo(Parcel parcel) {
        String schemaOrgType = null;
        int readHeader = SafeParcelReader.readHeader(parcel);
        int versionCode = 0;
        // Defaults for absent fields are not all zero: version becomes the string "0" and
        // trimmable becomes true, while the rest stay null or 0.
        String version = "0";
        boolean trimmable = true;
        RegisterCorpusIMEInfo imeConfig = null;
        Account account = null;
        GlobalSearchCorpusConfig globalSearchConfig = null;
        RegisterSectionInfo[] sections = null;
        Uri contentProviderUri = null;
        String name = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header word are the field id. Ids 5 and 6 have no case, so
            // they fall through to skipUnknownField along with any other unknown id.
            switch (65535 & readInt) {
                case 1:
                    name = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    version = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    // Nested values are read through the matching CREATOR, so a Uri,
                    // GlobalSearchCorpusConfig, Account or RegisterCorpusIMEInfo field is rebuilt
                    // as a full object of that type.
                    contentProviderUri = (Uri) SafeParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case 4:
                    sections = (RegisterSectionInfo[]) SafeParcelReader.readParcelableArray(parcel, readInt, RegisterSectionInfo.CREATOR);
                    break;
                case 7:
                    globalSearchConfig = (GlobalSearchCorpusConfig) SafeParcelReader.readParcelable(parcel, readInt, GlobalSearchCorpusConfig.CREATOR);
                    break;
                case 8:
                    trimmable = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    account = (Account) SafeParcelReader.readParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 10:
                    imeConfig = (RegisterCorpusIMEInfo) SafeParcelReader.readParcelable(parcel, readInt, RegisterCorpusIMEInfo.CREATOR);
                    break;
                case 11:
                    schemaOrgType = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Only an exact stop at the end offset returns a result. Finishing at 260 when the end is
        // 256 throws SafeParcelReadException.
        if (parcel.dataPosition() == readHeader) {
            return new RegisterCorpusInfo(versionCode, name, version, contentProviderUri, sections, globalSearchConfig, trimmable, account, imeConfig, schemaOrgType);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + readHeader, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisterCorpusInfo[size];
    }

    /**
     * Field order on write is free, since the reader matches by id, but each id must equal its
     * case in readRegisterCorpusInfo.
     */
    static void writeRegisterCorpusInfo(RegisterCorpusInfo registerCorpusInfo, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, registerCorpusInfo.name, false);
        SafeParcelWriter.writeInt(parcel, 1000, registerCorpusInfo.versionCode);
        SafeParcelWriter.writeString(parcel, 2, registerCorpusInfo.version, false);
        // The caller's flags reach every nested write: this one and those for sections,
        // globalSearchConfig, account and imeConfig.
        SafeParcelWriter.writeParcelable(parcel, 3, registerCorpusInfo.contentProviderUri, flags, false);
        SafeParcelWriter.writeParcelableArray(parcel, 4, registerCorpusInfo.sections, flags);
        SafeParcelWriter.writeParcelable(parcel, 7, registerCorpusInfo.globalSearchConfig, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 8, registerCorpusInfo.trimmable);
        SafeParcelWriter.writeParcelable(parcel, 9, registerCorpusInfo.account, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, registerCorpusInfo.imeConfig, flags, false);
        SafeParcelWriter.writeString(parcel, 11, registerCorpusInfo.schemaOrgType, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
