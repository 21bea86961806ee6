/*
 * Converts a GiftCardWalletObject to and from a safe-parcel Parcel. writeToParcel writes nine
 * fields: the version code, a nested CommonWalletObject, several strings, and two long date values
 * as fields 6 and 8. createFromParcel reads field headers until the end position from readHeader,
 * places each value into a local by id, and builds the object from those locals. Missing strings
 * and the nested object stay null, and missing dates stay 0L.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.wallet.wobs.CommonWalletObject;

public final class GiftCardWalletObjectCreator implements Parcelable.Creator {
    static void writeToParcel(GiftCardWalletObject walletObject, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, walletObject.mVersionCode);
        // The common wallet data is written as a nested parcelable with flags passed down, and it
        // is read back through CommonWalletObject.CREATOR in case 2.
        SafeParcelWriter.writeParcelable(
                parcel, 2, walletObject.commonWalletObject, flags, false);
        SafeParcelWriter.writeString(parcel, 3, walletObject.pin, false);
        SafeParcelWriter.writeString(parcel, 4, walletObject.cardNumber, false);
        SafeParcelWriter.writeString(
                parcel, 5, walletObject.redemptionCode, false);
        // Both dates are written as longs, and cases 6 and 8 read them back with readLong.
        // Changing the type on one side only would break the reading of these fields.
        SafeParcelWriter.writeLong(parcel, 6, walletObject.issueDate);
        SafeParcelWriter.writeString(
                parcel, 7, walletObject.issuerName, false);
        SafeParcelWriter.writeLong(parcel, 8, walletObject.expirationDate);
        SafeParcelWriter.writeString(parcel, 9, walletObject.cardHolderName, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);

        int versionCode = 0;
        CommonWalletObject commonWalletObject = null;
        String pin = null;
        String cardNumber = null;
        String redemptionCode = null;
        // Both dates start at 0L, so when field 6 or 8 is missing the object is built with 0 for
        // that date.
        long issueDate = 0L;
        String issuerName = null;
        long expirationDate = 0L;
        String cardHolderName = null;

        int parcelableSize;
        // Fields are matched by id, so the order in which they appear in the parcel does not
        // matter. A repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            parcelableSize = parcel.readInt();
            switch (65535 & parcelableSize) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, parcelableSize);
                    break;
                case 2:
                    commonWalletObject = (CommonWalletObject) SafeParcelReader.readParcelable(
                            parcel, parcelableSize, CommonWalletObject.CREATOR);
                    break;
                case 3:
                    pin = SafeParcelReader.readString(parcel, parcelableSize);
                    break;
                case 4:
                    cardNumber = SafeParcelReader.readString(parcel, parcelableSize);
                    break;
                case 5:
                    redemptionCode = SafeParcelReader.readString(parcel, parcelableSize);
                    break;
                case 6:
                    issueDate = SafeParcelReader.readLong(parcel, parcelableSize);
                    break;
                case 7:
                    issuerName = SafeParcelReader.readString(parcel, parcelableSize);
                    break;
                case 8:
                    expirationDate = SafeParcelReader.readLong(parcel, parcelableSize);
                    break;
                case 9:
                    cardHolderName = SafeParcelReader.readString(parcel, parcelableSize);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, parcelableSize);
            }
        }

        // A final position past end means a read went beyond the object's bounds, and the parcel
        // is rejected.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            // The constructor is called positionally with six String-typed values. Swapping two of
            // them, such as pin and cardNumber, would still compile but would mix up their
            // contents.
            return new GiftCardWalletObject(
                    versionCode,
                    commonWalletObject,
                    pin,
                    cardNumber,
                    redemptionCode,
                    issueDate,
                    issuerName,
                    expirationDate,
                    cardHolderName);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new GiftCardWalletObject[i];
    }
}
