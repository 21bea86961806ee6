/*
 * Parcelable request that bundles up to three wallet objects: loyalty, offer and gift card. Any of
 * them may be left null. Writing is delegated to CreateWalletObjectsRequestCreator along with the
 * write flags.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class CreateWalletObjectsRequest implements SafeParcelable {
    public static final Parcelable.Creator<CreateWalletObjectsRequest> CREATOR = new CreateWalletObjectsRequestCreator();
    public GiftCardWalletObject giftCardWalletObject;
    public LoyaltyWalletObject loyaltyWalletObject;
    public OfferWalletObject offerWalletObject;
    final int mVersionCode;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        CreateWalletObjectsRequestCreator.writeToParcel(this, out, flags);
    }

    /**
     * Takes the version as given rather than fixing it, unlike the no-argument constructor.
     */
    CreateWalletObjectsRequest(int versionCode, LoyaltyWalletObject loyaltyWalletObject, OfferWalletObject offerWalletObject,
            GiftCardWalletObject giftCardWalletObject) {
        this.mVersionCode = versionCode;
        this.loyaltyWalletObject = loyaltyWalletObject;
        this.offerWalletObject = offerWalletObject;
        this.giftCardWalletObject = giftCardWalletObject;
    }

    /**
     * No-argument form at version 3, with all three objects null until assigned through the public
     * fields.
     */
    CreateWalletObjectsRequest() {
        this.mVersionCode = 3;
    }
}
