package com.android.cts.gms.wallet.dynamite;

import android.app.Activity;
import android.os.RemoteException;

import com.android.cts.gms.wallet.dynamite.fragment.WalletFragmentDelegate;
import com.android.cts.gms.wallet.fragment.WalletFragmentOptions;
import com.android.cts.gms.wallet.fragment.delegate.WalletFragmentStateListener;
import com.android.cts.gms.wallet.ipc.WalletDynamiteCreatorStub;
import com.android.cts.gms.wrapper.IFragmentWrapper;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

/**
 * The wallet module's creator, the class that the client library's wallet fragment loads by name:
 * each call makes the delegate of one fragment, hosted in the fragment's activity.
 */
public final class WalletDynamiteCreatorImpl extends WalletDynamiteCreatorStub {
    @Override
    public com.android.cts.gms.wallet.fragment.delegate.WalletFragmentDelegate createWalletFragmentDelegate(
            IObjectWrapper context, IFragmentWrapper fragment, WalletFragmentOptions options,
            WalletFragmentStateListener callback) {
        try {
            // getActivity() is a remote call that returns a wrapper. The unwrapped object must be
            // an Activity, or the cast throws.
            Activity activity = (Activity) ObjectWrapper2.unwrap(fragment.getActivity());
            // The context passed in is not read.
            return new WalletFragmentDelegate(activity, fragment, options, callback);
        } catch (RemoteException e) {
            // This override cannot declare RemoteException, so it is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
