/*
 * Parcelable cart line with a description, unit and total price strings, a currency, an integer
 * quantity and a role. LineItemCreator writes it, and CartCreator reads lists of it through
 * CREATOR.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class LineItem implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new LineItemCreator();
    public String currencyCode;
    public String description;
    public int quantity;
    public String role;
    public String totalPrice;
    public String unitPrice;
    final int versionCode;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        LineItemCreator.writeLineItem(this, out);
    }

    /**
     * Argument order differs from field order; callers pass description, unit price, total price,
     * currency, quantity, then role.
     */
    LineItem(int versionCode, String description, String unitPrice, String totalPrice,
            String currencyCode, int quantity, String role) {
        this.versionCode = versionCode;
        this.description = description;
        this.unitPrice = unitPrice;
        this.totalPrice = totalPrice;
        this.currencyCode = currencyCode;
        this.quantity = quantity;
        this.role = role;
    }

    /**
     * Version 1 with quantity 0 and every string null.
     */
    LineItem() {
        this.versionCode = 1;
        this.quantity = 0;
    }
}
