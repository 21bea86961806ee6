/*
 * Bundles the values that set up a wallet fragment with a version code: an account name, a
 * MaskedWalletRequest, a request code and a MaskedWallet. It hands the parcel flags to
 * WalletFragmentInitParamsCreator for the two nested parcelables.
 */
package com.android.cts.gms.wallet.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.MaskedWalletRequest;

public final class WalletFragmentInitParams implements SafeParcelable {

    public String accountName;
    public MaskedWalletRequest maskedWalletRequest;
    public int requestCode;
    public MaskedWallet maskedWallet;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        WalletFragmentInitParamsCreator.writeWalletFragmentInitParams(this, out, flags);
    }

    public static final Parcelable.Creator CREATOR = new WalletFragmentInitParamsCreator();
    final int versionCode;

    /**
     * The private default is version 1 with requestCode -1, the same request code the creator
     * assumes when field 4 is absent. The other fields stay null.
     */
    private WalletFragmentInitParams() {
        this.versionCode = 1;
        this.requestCode = -1;
    }

    WalletFragmentInitParams(int versionCode, String accountName,
            MaskedWalletRequest maskedWalletRequest, int requestCode, MaskedWallet maskedWallet) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.maskedWalletRequest = maskedWalletRequest;
        this.requestCode = requestCode;
        this.maskedWallet = maskedWallet;
    }
}
