/*
 * Parcelable gift card record: card holder, number, PIN, redemption code, issuer and two long
 * dates, plus a common wallet object. GiftCardWalletObjectCreator performs the parcel writes.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.wallet.wobs.CommonWalletObject;

public final class GiftCardWalletObject implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new GiftCardWalletObjectCreator();
    public String cardHolderName;
    public String cardNumber;
    /**
     * Initialised per instance to the object that a new CommonWalletObject builder holds, so the
     * no-argument constructor leaves it non-null. The full constructor overwrites it with its
     * argument, which may be null.
     */
    public CommonWalletObject commonWalletObject = CommonWalletObject.newBuilder().commonWalletObject;
    public long expirationDate;
    public long issueDate;
    public String issuerName;
    final int mVersionCode;
    public String pin;
    public String redemptionCode;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        GiftCardWalletObjectCreator.writeToParcel(this, out, flags);
    }

    /**
     * Version 1, with every string null and both dates 0.
     */
    GiftCardWalletObject() {
        this.mVersionCode = 1;
    }

    /**
     * Argument order differs from assignment order; callers pass common object, PIN, number,
     * redemption code, issue date, issuer, expiry and holder.
     */
    GiftCardWalletObject(int versionCode, CommonWalletObject commonWalletObject, String pin,
            String cardNumber, String redemptionCode, long issueDate, String issuerName,
            long expirationDate, String cardHolderName) {
        this.mVersionCode = versionCode;
        this.commonWalletObject = commonWalletObject;
        this.pin = pin;
        this.cardNumber = cardNumber;
        this.issueDate = issueDate;
        this.issuerName = issuerName;
        this.expirationDate = expirationDate;
        this.cardHolderName = cardHolderName;
        this.redemptionCode = redemptionCode;
    }
}
