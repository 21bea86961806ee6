/*
 * Declares the calls a wallet fragment makes on its remote delegate. These cover lifecycle steps,
 * creation and initialization, enabling, state queries, loading and updating the masked wallet,
 * and forwarding activity results. WalletFragmentDelegateStub receives them as numbered Binder
 * transactions and dispatches each one to the matching method.
 */
package com.android.cts.gms.wallet.fragment.delegate;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.MaskedWalletRequest;
import com.android.cts.gms.wallet.fragment.WalletFragmentInitParams;
import com.android.cts.gms.wallet.fragment.WalletFragmentOptions;

public interface WalletFragmentDelegate extends IInterface
{
    /**
     * Its binder becomes the reply of transaction 3 in WalletFragmentDelegateStub; a null result
     * is sent as a null binder.
     */
    public abstract IObjectWrapper getDynamicDelegate();
    public abstract void onStart();
    public abstract void onResume();
    public abstract void onPause();
    public abstract void onStop();
    public abstract void onSaveInstanceState(Bundle savedInstanceState);
    public abstract void setEnabled(boolean enabled);
    public abstract int getState();
    public abstract void initialize(WalletFragmentInitParams initParams);
    public abstract void create(WalletFragmentOptions walletFragmentOptions);
    public abstract void updateMaskedWallet(MaskedWallet maskedWallet);
    public abstract void loadMaskedWallet(MaskedWalletRequest request);
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    public abstract void onCreate(Bundle savedInstanceState);
}
