/*
 * Decodes and encodes LoyaltyPointsBalance as seven tagged fields: version, integer points, a
 * label, a double amount, a unit string, a long expiry time and an integer type. createFromParcel
 * starts each field at a default and overwrites it when its id appears, so a parcel holding only
 * some of the fields still produces an object. writeLoyaltyPointsBalance writes all seven ids, so
 * a parcel it produces sets every field.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads LoyaltyPointsBalance instances from a Parcel and writes them back.
 */
public final class LoyaltyPointsBalanceCreator implements Parcelable.Creator<LoyaltyPointsBalance> {

    @Override
    public LoyaltyPointsBalance createFromParcel(Parcel parcel) {
        int version = 0;
        int points = 0;
        String pointsLabel = null;
        double pointsAmount = 0.0;
        String pointsUnit = null;
        long expiryTime = 0;
        // Unlike the other numeric defaults, pointsType starts at -1: a parcel without field 7
        // yields -1, while a missing points or expiryTime yields 0.
        int pointsType = -1;
        int size = SafeParcelReader.readHeader(parcel);

        // Each iteration reads one header int, then the matching reader consumes that field's
        // payload, so the position moves field by field toward size.
        while (parcel.dataPosition() < size) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & header) {
            case 1:
                version = SafeParcelReader.readInt(parcel, header);
                break;
            case 2:
                points = SafeParcelReader.readInt(parcel, header);
                break;
            case 3:
                pointsLabel = SafeParcelReader.readString(parcel, header);
                break;
            case 4:
                // Fields 4 and 6 use the double and long readers, and they must keep the same
                // types as writeDouble and writeLong below.
                pointsAmount = SafeParcelReader.readDouble(parcel, header);
                break;
            case 5:
                pointsUnit = SafeParcelReader.readString(parcel, header);
                break;
            case 6:
                expiryTime = SafeParcelReader.readLong(parcel, header);
                break;
            case 7:
                pointsType = SafeParcelReader.readInt(parcel, header);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // A field that ran past size leaves the position beyond it, so this throws rather than
        // return a partly read balance.
        if (parcel.dataPosition() != size) {
            throw new SafeParcelReadException("Overread allowed size end="
                    + size, parcel);
        }

        // Values are passed in field-id order, 1 to 7.
        return new LoyaltyPointsBalance(version, points, pointsLabel, pointsAmount,
                pointsUnit, expiryTime, pointsType);
    }

    @Override
    public LoyaltyPointsBalance[] newArray(int size) {
        return new LoyaltyPointsBalance[size];
    }

    static void writeLoyaltyPointsBalance(LoyaltyPointsBalance object, Parcel parcel) {
        // Header handling is the same as in the other writers: begin, write every field, then
        // finish with j.
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, object.version);
        SafeParcelWriter.writeInt(parcel, 2, object.points);
        SafeParcelWriter.writeString(parcel, 3, object.pointsLabel, false);
        SafeParcelWriter.writeDouble(parcel, 4, object.pointsAmount);
        SafeParcelWriter.writeString(parcel, 5, object.pointsUnit, false);
        SafeParcelWriter.writeLong(parcel, 6, object.expiryTime);
        SafeParcelWriter.writeInt(parcel, 7, object.pointsType);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }
}
