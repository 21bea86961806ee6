package com.android.cts.gms.wallet.inapp;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable holder for a custom wallet theme: a theme value plus extras.
 */
public class WalletCustomTheme implements SafeParcelable {

    public static final Parcelable.Creator CREATOR =
            new WalletCustomThemeCreator();

    /**
     * Extra values for the theme.
     */
    public Bundle extras;

    /**
     * The theme value; 0 by default.
     */
    public int themeValue;
    /**
     * Parcel format version; the public constructor always writes 1.
     */
    final int version;

    public WalletCustomTheme() {
        this.version = 1;
        this.themeValue = 0;
        this.extras = new Bundle();
    }

    /**
     * Used when reading from a Parcel; the values are stored as given.
     */
    WalletCustomTheme(int version, int themeValue, Bundle extras) {
        this.version = version;
        this.extras = extras;
        this.themeValue = themeValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        WalletCustomThemeCreator.writeToParcel(this, dest);
    }
}
