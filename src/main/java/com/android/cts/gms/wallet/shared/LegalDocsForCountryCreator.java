/*
 * Converts LegalDocsForCountry objects to and from the SafeParcel layout. writeToParcel writes an
 * object header followed by tagged fields 1 to 4, and createFromParcel reads that header to get
 * the end position and then loops over tagged fields until it reaches it. Both methods must use
 * the same field ids for a round trip to give back the same values.
 */
package com.android.cts.gms.wallet.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LegalDocsForCountryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the absolute parcel position where this object's fields end, and the
        // loop below stops there.
        int end = SafeParcelReader.readHeader(parcel);
        // Any field missing from the parcel keeps these defaults, so the object is still built
        // with 0 or null in its place.
        int versionCode = 0;
        String countryCode = null;
        String description = null;
        String[] legalDocs = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id. Ids other than 1 to 4 are skipped,
            // so a parcel carrying extra fields still parses.
            switch ('\uffff' & header) {
                case 1:
                    versionCode = SafeParcelReader.readIntField(parcel, header);
                    break;
                case 2:
                    countryCode = SafeParcelReader.readStringField(parcel, header);
                    break;
                case 3:
                    description = SafeParcelReader.readStringField(parcel, header);
                    break;
                case 4:
                    legalDocs = SafeParcelReader.readStringArrayField(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // If a field read moves past end, the parcel is rejected instead of returning an object
        // built from bytes that belong to something else.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new LegalDocsForCountry(versionCode, countryCode, description, legalDocs);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LegalDocsForCountry[size];
    }

    static void writeToParcel(LegalDocsForCountry legalDocsForCountry, Parcel parcel) {
        // The returned position must be handed to finishObjectHeader after the last field so that
        // the header can record where the object ends, which createFromParcel later reads as end.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, legalDocsForCountry.version);
        SafeParcelWriter.writeString(parcel, 2, legalDocsForCountry.countryCode, false);
        // The url field is written under id 3, which createFromParcel reads into the constructor's
        // third argument.
        SafeParcelWriter.writeString(parcel, 3, legalDocsForCountry.url, false);
        SafeParcelWriter.writeStringArray(parcel, 4, legalDocsForCountry.legalDocs, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
