/*
 * Rebuilds a PaymentModel from a Parcel as Android's Parcelable.Creator. createFromParcel reads
 * the model's fields in one fixed sequence, mixing raw ints and strings with protos read through
 * ProtoUtils. newArray supplies typed arrays for Parcel array reads.
 */
package com.android.cts.gms.wallet.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.shared.ProtoUtils;

import com.google.messaging.pair.Record;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.checkout.inapp.proto.ItemSpec;

final class PaymentModelCreator implements Parcelable.Creator {
    PaymentModelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        PaymentModel paymentModel = new PaymentModel();
        // Fields must be read in exactly the order they were written: flag, item spec, details,
        // second flag, text, two ints, second item spec, second details, then the record. A change
        // on one side without the other misreads every later field. Booleans travel as ints, and
        // any non-zero value reads as true.
        boolean z = parcel.readInt() != 0;
        paymentModel.flag = z;
        paymentModel.itemSpec = ProtoUtils.readFromParcel(parcel, ItemSpec.class);
        paymentModel.details = ProtoUtils.readFromParcel(parcel, Address2.class);
        z = parcel.readInt() != 0;
        paymentModel.secondFlag = z;
        paymentModel.text = parcel.readString();
        paymentModel.firstValue = parcel.readInt();
        paymentModel.secondValue = parcel.readInt();
        paymentModel.secondItemSpec = ProtoUtils.readFromParcel(parcel, ItemSpec.class);
        paymentModel.secondDetails = ProtoUtils.readFromParcel(parcel, Address2.class);
        paymentModel.extraProto = ProtoUtils.readFromParcel(parcel, Record.class);
        return paymentModel;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed PaymentModel array of the requested size.
        return new PaymentModel[i];
    }
}
