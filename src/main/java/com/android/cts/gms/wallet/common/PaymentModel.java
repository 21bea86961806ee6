package com.android.cts.gms.wallet.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.wallet.ow.proto.WalletOption;

/**
 * What a payment screen has chosen and asked for so far, kept across its recreation (saved under
 * "model"): a chosen instrument and address, a requested pair, the wallet option and the flow's
 * flags and values. Written in the order PaymentModelCreator reads it.
 */
public final class PaymentModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentModelCreator();

    public boolean flag;
    public ItemSpec itemSpec;
    public Address2 details;
    public boolean secondFlag;
    public String text;
    public int firstValue;
    public int secondValue;
    public ItemSpec secondItemSpec;
    public Address2 secondDetails;
    public WalletOption extraProto;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.flag ? 1 : 0);
        ProtoUtils.writeToParcel(this.itemSpec, dest);
        ProtoUtils.writeToParcel(this.details, dest);
        dest.writeInt(this.secondFlag ? 1 : 0);
        dest.writeString(this.text);
        dest.writeInt(this.firstValue);
        dest.writeInt(this.secondValue);
        ProtoUtils.writeToParcel(this.secondItemSpec, dest);
        ProtoUtils.writeToParcel(this.secondDetails, dest);
        ProtoUtils.writeToParcel(this.extraProto, dest);
    }
}
