package com.android.cts.gms.wallet.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.messaging.pair.Record;

/**
 * What a payment screen has chosen and asked for, kept across recreation, whose PaymentModelCreator
 * fixes its slots and their parcel order: a flag, an instrument and an
 * address, a second flag, a text, two numbers, a second instrument and address, and a wallet
 * option (Record).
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
    public Record extraProto;

    @Override
    public int describeContents() {
        return 0;
    }

    /** The order PaymentModelCreator reads back. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(flag ? 1 : 0);
        ProtoUtils.writeToParcel(dest, itemSpec);
        ProtoUtils.writeToParcel(dest, details);
        dest.writeInt(secondFlag ? 1 : 0);
        dest.writeString(text);
        dest.writeInt(firstValue);
        dest.writeInt(secondValue);
        ProtoUtils.writeToParcel(dest, secondItemSpec);
        ProtoUtils.writeToParcel(dest, secondDetails);
        ProtoUtils.writeToParcel(dest, extraProto);
    }
}
