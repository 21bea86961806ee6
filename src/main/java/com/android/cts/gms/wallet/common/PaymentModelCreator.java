package com.android.cts.gms.wallet.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.shared.ProtoUtils;

import com.google.messaging.pair.h_2;
import com.google.checkout.inapp.proto.detail.b_2;
import com.google.checkout.inapp.proto.ItemSpec;

/**
 * Rebuilds a PaymentModel from a Parcel; fields must be read in the exact order they were written.
 */
final class PaymentModelCreator implements Parcelable.Creator {
    PaymentModelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        PaymentModel paymentModel = new PaymentModel();
        // Booleans travel as ints, with any non-zero value meaning true.
        boolean z = parcel.readInt() != 0;
        paymentModel.flag = z;
        paymentModel.itemSpec = (ItemSpec) ProtoUtils.readFromParcel(parcel, ItemSpec.class);
        paymentModel.details = (b_2) ProtoUtils.readFromParcel(parcel, b_2.class);
        z = parcel.readInt() != 0;
        paymentModel.secondFlag = z;
        paymentModel.text = parcel.readString();
        paymentModel.firstValue = parcel.readInt();
        paymentModel.secondValue = parcel.readInt();
        paymentModel.secondItemSpec = (ItemSpec) ProtoUtils.readFromParcel(parcel, ItemSpec.class);
        paymentModel.secondDetails = (b_2) ProtoUtils.readFromParcel(parcel, b_2.class);
        paymentModel.extraProto = (h_2) ProtoUtils.readFromParcel(parcel, h_2.class);
        return paymentModel;
    }

    @Override
    public final Object[] newArray(int i) {
        return new PaymentModel[i];
    }
}
