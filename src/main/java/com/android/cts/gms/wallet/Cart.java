/*
 * Parcelable cart holding a total price, a currency code and a list of line items, with its parcel
 * encoding delegated to CartCreator in both directions.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

public final class Cart implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CartCreator();
    final int versionCode;
    public String currencyCode;
    public ArrayList lineItems;
    public String totalPrice;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        CartCreator.writeCart(this, out);
    }

    Cart(int versionCode, String totalPrice, String currencyCode, ArrayList lineItems) {
        this.versionCode = versionCode;
        this.totalPrice = totalPrice;
        this.currencyCode = currencyCode;
        this.lineItems = lineItems;
    }

    /**
     * Version 1 with an empty item list, so callers can add items without a null check; price and
     * currency stay null.
     */
    Cart() {
        this.versionCode = 1;
        this.lineItems = new ArrayList();
    }
}
