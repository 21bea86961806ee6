package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The one-time card a full wallet pays with, written by ProxyCardCreator.
 */
public final class ProxyCard implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ProxyCardCreator();
    final int versionCode;
    String number;
    String verification;
    /**
     * The expiry month and year are kept as given, with no range check.
     */
    int expiryMonth;
    int expiryYear;

    ProxyCard(int versionCode, String number, String verification, int expiryMonth, int expiryYear) {
        this.versionCode = versionCode;
        this.number = number;
        this.verification = verification;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    /**
     * The public constructor always sets versionCode to 1.
     */
    public ProxyCard(String number, String verification, int expiryMonth, int expiryYear) {
        this(1, number, verification, expiryMonth, expiryYear);
    }

    /** The card number. */
    public final String getPan() {
        // Returns number as stored; it may be null.
        return number;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write flags are not passed on.
        ProxyCardCreator.writeToParcel(this, out);
    }
}
