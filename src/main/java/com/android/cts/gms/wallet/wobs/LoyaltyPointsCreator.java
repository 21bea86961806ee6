/*
 * Decodes and encodes LoyaltyPoints, which nests two other parcelables: field 3 is a
 * LoyaltyPointsBalance and field 5 is a TimeInterval, each read through its own CREATOR. A nested
 * read runs that type's full header-and-field loop inside this object's bounds, and then this loop
 * continues with the next field. writeLoyaltyPoints takes a flags argument i and forwards it to
 * both nested writeParcelable calls, which is why it has one more parameter than the flat writers.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads LoyaltyPoints instances from a Parcel and writes them back.
 */
public final class LoyaltyPointsCreator implements Parcelable.Creator<LoyaltyPoints> {

    @Override
    public LoyaltyPoints createFromParcel(Parcel parcel) {
        int version = 0;
        String label = null;
        // The nested objects stay null when their field is absent.
        LoyaltyPointsBalance balance = null;
        String description = null;
        TimeInterval interval = null;
        int size = SafeParcelReader.readHeader(parcel);

        while (parcel.dataPosition() < size) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & header) {
            case 1:
                version = SafeParcelReader.readInt(parcel, header);
                break;
            case 2:
                label = SafeParcelReader.readString(parcel, header);
                break;
            case 3:
                // readParcelable passes the field to LoyaltyPointsBalance.CREATOR, whose own
                // end-offset check guards the nested object.
                balance = SafeParcelReader.readParcelable(parcel,
                        header, LoyaltyPointsBalance.CREATOR);
                break;
            case 4:
                description = SafeParcelReader.readString(parcel, header);
                break;
            case 5:
                interval = SafeParcelReader.readParcelable(parcel, header,
                        TimeInterval.CREATOR);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // This check covers only the outer object and runs after every nested read has returned.
        if (parcel.dataPosition() != size) {
            throw new SafeParcelReadException("Overread allowed size end=" + size, parcel);
        }

        return new LoyaltyPoints(version, label, balance, description, interval);
    }

    @Override
    public LoyaltyPoints[] newArray(int size) {
        return new LoyaltyPoints[size];
    }

    static void writeLoyaltyPoints(LoyaltyPoints object, Parcel parcel, int i) {
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, object.version);
        SafeParcelWriter.writeString(parcel, 2, object.label, false);
        // i reaches the nested writers unchanged, and fields 3 and 5 are the only places it is
        // used.
        SafeParcelWriter.writeParcelable(parcel, 3, object.balance, i, false);
        SafeParcelWriter.writeString(parcel, 4, object.description, false);
        SafeParcelWriter.writeParcelable(parcel, 5, object.interval, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }
}
