/*
 * Carries the settings of a wallet fragment with a version code: environment, theme and mode as
 * ints, plus an optional WalletFragmentStyle. Parcelling goes to WalletFragmentOptionsCreator,
 * along with the caller's flags for the nested style.
 */
package com.android.cts.gms.wallet.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class WalletFragmentOptions implements SafeParcelable {

    public int environment;
    public int theme;
    public WalletFragmentStyle fragmentStyle;
    public int mode;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        WalletFragmentOptionsCreator.writeWalletFragmentOptions(this, out, flags);
    }

    public static final Parcelable.Creator<WalletFragmentOptions> CREATOR = new WalletFragmentOptionsCreator();
    final int versionCode;

    /**
     * Only the version is set here. Environment, theme and mode keep Java's default of 0, and
     * fragmentStyle stays null.
     */
    private WalletFragmentOptions() {
        this.versionCode = 1;
    }

    WalletFragmentOptions(int versionCode, int environment, int theme, WalletFragmentStyle fragmentStyle, int mode) {
        this.versionCode = versionCode;
        this.environment = environment;
        this.theme = theme;
        this.fragmentStyle = fragmentStyle;
        this.mode = mode;
    }
}
