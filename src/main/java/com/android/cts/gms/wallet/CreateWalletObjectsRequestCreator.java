/*
 * Serializes a request that carries up to three nested wallet objects, and rebuilds it.
 * writeToParcel writes the version code as field 1 and the loyalty, offer and gift card objects as
 * fields 2 to 4, passing flags down to each nested write. createFromParcel walks the field headers
 * until the end position and reads each nested object through that type's CREATOR. Any object that
 * was not present in the parcel is left null in the rebuilt request.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CreateWalletObjectsRequestCreator implements Parcelable.Creator {
    static void writeToParcel(CreateWalletObjectsRequest object, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, object.mVersionCode);
        // The order of these calls sets the order in the parcel, but the reader matches fields by
        // id rather than by position, so reordering them still reads back correctly.
        SafeParcelWriter.writeParcelable(parcel, 2, object.loyaltyWalletObject, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, object.offerWalletObject, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, object.giftCardWalletObject, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        int versionCode = 0;
        LoyaltyWalletObject loyaltyWalletObject = null;
        OfferWalletObject offerWalletObject = null;
        GiftCardWalletObject giftCardWalletObject = null;
        int parcelableSize;
        // The loop depends on every read call, including the default branch, moving dataPosition
        // forward; otherwise it would never reach end. If an id appears twice, the later value
        // overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            parcelableSize = parcel.readInt();
            switch (65535 & parcelableSize) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, parcelableSize);
                    break;
                case 2:
                    // The cast is needed because readParcelable is given a CREATOR and its result
                    // is cast to the field's type.
                    loyaltyWalletObject = (LoyaltyWalletObject) SafeParcelReader.readParcelable(parcel, parcelableSize, LoyaltyWalletObject.CREATOR);
                    break;
                case 3:
                    offerWalletObject = (OfferWalletObject) SafeParcelReader.readParcelable(parcel, parcelableSize, OfferWalletObject.CREATOR);
                    break;
                case 4:
                    giftCardWalletObject = (GiftCardWalletObject) SafeParcelReader.readParcelable(parcel, parcelableSize, GiftCardWalletObject.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, parcelableSize);
            }
        }

        // A final position past end means a nested read ran beyond this object's bounds, so the
        // parcel is rejected rather than returning a partly filled request.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            return new CreateWalletObjectsRequest(versionCode, loyaltyWalletObject, offerWalletObject, giftCardWalletObject);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new CreateWalletObjectsRequest[i];
    }
}
