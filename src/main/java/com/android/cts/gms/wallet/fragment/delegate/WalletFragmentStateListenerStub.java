/*
 * Receives Binder transactions for the state listener and forwards them to onStateChanged, which a
 * subclass implements. Only code 2 and the descriptor query are handled here; every other code
 * goes to Binder.onTransact, and its result is returned.
 */
package com.android.cts.gms.wallet.fragment.delegate;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class WalletFragmentStateListenerStub extends Binder
    implements WalletFragmentStateListener
{

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        boolean flag = true;
        switch(code)
        {
        default:
            flag = super.onTransact(code, data, reply, flags);
            break;

        case INTERFACE_TRANSACTION: 
            reply.writeString("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentStateListener");
            break;

        case 2:
            data.enforceInterface("com.android.cts.gms.wallet.fragment.internal.IWalletFragmentStateListener");
            // Arguments arrive as state, then errorCode, then an int that is non-zero when an
            // extras Bundle follows; without that Bundle, extras is null.
            int state = data.readInt();
            int errorCode = data.readInt();
            Bundle bundle = null;
            if(data.readInt() != 0)
                bundle = Bundle.CREATOR.createFromParcel(data);
            onStateChanged(state, errorCode, bundle);
            reply.writeNoException();
            break;
        }
        return flag;
    }
}
