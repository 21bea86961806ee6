/*
 * Parcelable offer holding a class ID, a redemption code and a common wallet object. newBuilder
 * wraps an empty instance in an OfferWalletObjectHolder, and writing is delegated to
 * OfferWalletObjectCreator.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.wallet.wobs.CommonWalletObject;

public final class OfferWalletObject implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OfferWalletObjectCreator();
    public String classId;
    public CommonWalletObject commonWalletObject;
    public String redemptionCode;
    final int mVersionCode;

    public static OfferWalletObjectHolder newBuilder() {
        return new OfferWalletObjectHolder(new OfferWalletObject(), (byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        OfferWalletObjectCreator.writeToParcel(this, out, flags);
    }

    OfferWalletObject(int versionCode, String classId, String redemptionCode, CommonWalletObject
            commonWalletObject) {
        this.mVersionCode = versionCode;
        this.redemptionCode = redemptionCode;
        // Versions before 3 carry no common object, so one is built from the given value.
        if (versionCode < 3) {
            this.commonWalletObject = CommonWalletObject.newBuilder().setValue(classId)
                    .commonWalletObject;
        } else {
            // From version 3 the passed object is kept as is, even if null, and classId is not
            // used.
            this.commonWalletObject = commonWalletObject;
        }
    }

    /**
     * Version 3 with class ID, redemption code and common object all null.
     */
    OfferWalletObject() {
        this.mVersionCode = 3;
    }
}
