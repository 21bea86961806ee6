/*
 * Rebuilds a DisallowedCardBinValidator from the count and string pairs written by writeToParcel.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

final class DisallowedCardBinValidatorCreator implements Parcelable.Creator {
    DisallowedCardBinValidatorCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int size = parcel.readInt();
        HashMap bankNames = new HashMap(size);
        for (int i = 0; i < size; i++) {
            // Key then value, matching the write order; a duplicate key keeps its last value.
            bankNames.put(parcel.readString(), parcel.readString());
        }
        return new DisallowedCardBinValidator(bankNames, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DisallowedCardBinValidator[size];
    }
}
