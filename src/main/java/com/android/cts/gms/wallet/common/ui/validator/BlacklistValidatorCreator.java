/*
 * Rebuilds a BlacklistValidator from a Parcel.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.os.Parcel;
import android.os.Parcelable;

final class BlacklistValidatorCreator implements Parcelable.Creator {
    BlacklistValidatorCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Arguments are evaluated left to right, so the first string read becomes the message and
        // the second the rejected value.
        return new BlacklistValidator(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new BlacklistValidator[size];
    }
}
