/*
 * Decodes and encodes UriData as a version, a uri string and a description string.
 * WalletObjectMessageCreator reads two of these under separate ids through UriData.CREATOR, so
 * each nested read here runs inside the outer message's bounds.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads UriData instances from a Parcel and writes them back.
 */
public final class UriDataCreator implements Parcelable.Creator<UriData> {

    @Override
    public UriData createFromParcel(Parcel parcel) {
        int version = 0;
        // The uri is kept as a plain string; nothing here parses or checks it, and it is null when
        // field 2 is absent.
        String uri = null;
        String description = null;
        int size = SafeParcelReader.readHeader(parcel);

        while (parcel.dataPosition() < size) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & header) {
            case 1:
                version = SafeParcelReader.readInt(parcel, header);
                break;
            case 2:
                uri = SafeParcelReader.readString(parcel, header);
                break;
            case 3:
                description = SafeParcelReader.readString(parcel, header);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // Rejects the parcel when the last field read ran past the end offset, so a truncated or
        // oversized field never yields a UriData.
        if (parcel.dataPosition() != size) {
            throw new SafeParcelReadException("Overread allowed size end="
                    + size, parcel);
        }

        return new UriData(version, uri, description);
    }

    @Override
    public UriData[] newArray(int size) {
        return new UriData[size];
    }

    static void writeUriData(UriData object, Parcel parcel) {
        // Ids 2 and 3 must match the reader's cases; swapping them would put the description in
        // uri.
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, object.version);
        SafeParcelWriter.writeString(parcel, 2, object.uri, false);
        SafeParcelWriter.writeString(parcel, 3, object.description, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }
}
