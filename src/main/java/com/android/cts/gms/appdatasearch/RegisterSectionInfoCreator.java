/*
 * Converts RegisterSectionInfo to and from the SafeParcel format. createFromParcel reads tagged
 * fields inline until the end offset from readHeader, fills locals by id and skips unknown ids. It
 * builds the object only if the read stops exactly at that end. writeRegisterSectionInfo writes
 * ids 1 to 8, 11 and 1000 between beginObjectHeader and finishObjectHeader, passing flags to the
 * nested feature array.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RegisterSectionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        boolean indexPrefixes = false;
        int readHeader = SafeParcelReader.readHeader(parcel);
        boolean noIndex = false;
        int[] semanticLiteralAnnotations = null;
        Feature[] features = null;
        // weight defaults to 1, not 0, matching the builder, so a parcel without field 4 still
        // gives weight 1. The other locals default to false, 0 or null.
        int weight = 1;
        String subsectionSeparator = null;
        String format = null;
        String schemaOrgProperty = null;
        int versionCode = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header word pick the field. Ids 9 and 10 have no case, so
            // they are skipped like any unknown id.
            switch (65535 & readInt) {
                case 1:
                    name = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    format = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    noIndex = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    weight = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    indexPrefixes = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    subsectionSeparator = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    // Features are decoded one by one through Feature.CREATOR into a Feature
                    // array.
                    features = (Feature[]) SafeParcelReader.readParcelableArray(parcel, readInt, Feature.CREATOR);
                    break;
                case 8:
                    semanticLiteralAnnotations = SafeParcelReader.readIntArray(parcel, readInt);
                    break;
                case 11:
                    schemaOrgProperty = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Ending past the end offset, say at 148 when the end is 144, throws rather than returning
        // a partly read section.
        if (parcel.dataPosition() == readHeader) {
            return new RegisterSectionInfo(versionCode, name, format, noIndex, weight, indexPrefixes, subsectionSeparator, features, semanticLiteralAnnotations, schemaOrgProperty);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + readHeader, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisterSectionInfo[size];
    }

    /**
     * Each id written must equal the reader's case for the same field. versionCode comes second,
     * which the reader allows because it matches by id.
     */
    static void writeRegisterSectionInfo(RegisterSectionInfo registerSectionInfo, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, registerSectionInfo.name, false);
        SafeParcelWriter.writeInt(parcel, 1000, registerSectionInfo.versionCode);
        SafeParcelWriter.writeString(parcel, 2, registerSectionInfo.format, false);
        SafeParcelWriter.writeBoolean(parcel, 3, registerSectionInfo.noIndex);
        SafeParcelWriter.writeInt(parcel, 4, registerSectionInfo.weight);
        SafeParcelWriter.writeBoolean(parcel, 5, registerSectionInfo.indexPrefixes);
        SafeParcelWriter.writeString(parcel, 6, registerSectionInfo.subsectionSeparator, false);
        SafeParcelWriter.writeParcelableArray(parcel, 7, registerSectionInfo.features, flags);
        // Annotations go out as a plain int array under id 8, and readIntArray reads them back.
        SafeParcelWriter.writeIntArray(parcel, 8, registerSectionInfo.semanticLiteralAnnotations, false);
        SafeParcelWriter.writeString(parcel, 11, registerSectionInfo.schemaOrgProperty, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
