/*
 * Receives numbered Binder transactions for the wallet fragment delegate, unpacks each argument
 * parcel and calls the matching abstract WalletFragmentDelegate method that a subclass implements.
 * Every handled code first checks the interface descriptor, then reads arguments in the exact
 * order the caller wrote them. Each optional Parcelable is preceded by an int that is non-zero
 * when the object follows. After the call the reply gets the no-exception header and, for codes 3,
 * 8 and 13, a result written after it.
 */
package com.android.cts.gms.wallet.fragment.delegate;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.MaskedWalletRequest;
import com.android.cts.gms.wallet.fragment.WalletFragmentInitParams;
import com.android.cts.gms.wallet.fragment.WalletFragmentOptions;

/**
 * Binder stub that dispatches IWalletFragmentDelegate transactions to the delegate methods.
 */
public abstract class WalletFragmentDelegateStub extends Binder 
    implements com.android.cts.gms.wallet.fragment.delegate.WalletFragmentDelegate
{

    public WalletFragmentDelegateStub()
    {
        // Registering the descriptor lets a same-process lookup for it return this object directly
        // instead of a proxy; it is the same string that every enforceInterface call below checks.
        attachInterface(this, "com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        // Starts true and changes only in the default branch; case 12 also uses it as the literal
        // value true.
        boolean flag = true;
        switch(code)
        {
        default:
            flag = super.onTransact(code, data, reply, flags);
            break;

        // Answers a descriptor query with the string the constructor attached.
        case INTERFACE_TRANSACTION: 
            reply.writeString("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
            break;

        case 1:
            data.enforceInterface("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
            // Parcel reads are sequential, so this leading binder has to be consumed before the
            // options flag and options that the caller wrote after it.
            ObjectWrapper.asInterface(data.readStrongBinder());
            WalletFragmentOptions options;
            if(data.readInt() != 0)
                options = WalletFragmentOptions.CREATOR.createFromParcel(data);
            else
                options = null;
            if(data.readInt() != 0)
                Bundle.CREATOR.createFromParcel(data);
            create(options);
            // Writes the success header that the calling side checks before it reads any result.
            reply.writeNoException();
            break;

        case 2:
            data.enforceInterface("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
            Bundle savedInstanceState;
            if(data.readInt() != 0)
                savedInstanceState = Bundle.CREATOR.createFromParcel(data);
            else
                savedInstanceState = null;
            onCreate(savedInstanceState);
            reply.writeNoException();
            break;

        case 3:
            data.enforceInterface("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
            ObjectWrapper.asInterface(data.readStrongBinder());
            ObjectWrapper.asInterface(data.readStrongBinder());
            if(data.readInt() != 0)
                Bundle.CREATOR.createFromParcel(data);
            // The reply carries the delegate's binder, or a null binder when getDynamicDelegate
            // returns null, after the no-exception header that the caller reads first.
            IObjectWrapper dynamicDelegate = getDynamicDelegate();
            reply.writeNoException();
            IBinder ibinder = null;
            if(dynamicDelegate != null)
                ibinder = dynamicDelegate.asBinder();
            reply.writeStrongBinder(ibinder);
            break;

        case 4:
            data.enforceInterface("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
            onStart();
            reply.writeNoException();
            break;

        case 5:
            data.enforceInterface("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
            onResume();
            reply.writeNoException();
            break;

        case 6:
            data.enforceInterface("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
            onPause();
            reply.writeNoException();
            break;

        case 7:
            data.enforceInterface("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
            onStop();
            reply.writeNoException();
            break;

        case 8:
        {
            data.enforceInterface("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
            // The same Bundle is written back after the call so that changes the delegate makes to
            // it reach the caller; when no Bundle arrived, the reply gets only a 0 flag.
            Bundle outState = null;
            if(data.readInt() != 0)
                outState = Bundle.CREATOR.createFromParcel(data);
            onSaveInstanceState(outState);
            reply.writeNoException();
            if(outState != null)
            {
                reply.writeInt(1);
                // This is a return value.
                outState.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else
            {
                reply.writeInt(0);
            }
            break;
        }

        case 9:
            data.enforceInterface("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
            // Argument order is requestCode, then resultCode, then the optional Intent flag and
            // Intent, matching the parameters of onActivityResult.
            int requestCode = data.readInt();
            int resultCode = data.readInt();
            Intent intent = null;
            if(data.readInt() != 0)
                intent = Intent.CREATOR.createFromParcel(data);
            onActivityResult(requestCode, resultCode, intent);
            reply.writeNoException();
            break;

        case 10:
        {
            data.enforceInterface("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
            WalletFragmentInitParams initParams = null;
            if(data.readInt() != 0)
                initParams = (WalletFragmentInitParams)WalletFragmentInitParams.CREATOR.createFromParcel(data);
            initialize(initParams);
            reply.writeNoException();
            break;
        }

        case 11:
        {
            data.enforceInterface("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
            MaskedWalletRequest maskedWalletRequest = null;
            if(data.readInt() != 0)
                maskedWalletRequest = MaskedWalletRequest.CREATOR.createFromParcel(data);
            loadMaskedWallet(maskedWalletRequest);
            reply.writeNoException();
            break;
        }

        case 12:
            data.enforceInterface("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
            boolean enabled;
            // Any non-zero int means enabled, because flag is still true here: 1 or 5 gives true,
            // and 0 gives false.
            if(data.readInt() != 0)
                enabled = flag;
            else
                enabled = false;
            setEnabled(enabled);
            reply.writeNoException();
            break;

        case 13:
        {
            data.enforceInterface("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
            // The state int follows the no-exception header, so the caller reads the header first
            // and then the int.
            int state = getState();
            reply.writeNoException();
            reply.writeInt(state);
            break;
        }

        case 14:
        {
            data.enforceInterface("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentDelegate");
            MaskedWallet maskedWallet = null;
            if(data.readInt() != 0)
                maskedWallet = (MaskedWallet)MaskedWallet.CREATOR.createFromParcel(data);
            updateMaskedWallet(maskedWallet);
            reply.writeNoException();
            break;
        }
        }
        // Every code handled in the switch reports true; any other code reports the superclass's
        // result.
        return flag;
    }
}
