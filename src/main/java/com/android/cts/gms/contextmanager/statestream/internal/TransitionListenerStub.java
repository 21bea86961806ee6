/*
 * Receives onTransition calls from a Binder and passes them to the subclass's onTransition.
 * asInterface picks either a local object or a TransitionListenerProxy. onTransact decodes each
 * call in the same order the proxy encodes it.
 */
package com.android.cts.gms.contextmanager.statestream.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class TransitionListenerStub extends Binder implements TransitionListener {

    public static TransitionListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        final String descriptor = "com.android.cts.gms.contextmanager.statestream.internal.ITransitionListener";
        IInterface iin = obj.queryLocalInterface(descriptor);
        // When the binder yields a local TransitionListener, calls go to it directly without
        // parceling, and otherwise a proxy is built around the binder.
        if (iin != null && iin instanceof TransitionListener) {
            return (TransitionListener) iin;
        }
        return new TransitionListenerProxy(obj);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        final int TRANSACTION_onTransition = (IBinder.FIRST_CALL_TRANSACTION + 0);
        final String DESCRIPTOR = "com.android.cts.gms.contextmanager.statestream.internal.ITransitionListener";
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_onTransition: {
                // enforceInterface checks the descriptor token the proxy wrote first. The flag int
                // that follows says whether a filter was parceled, and the argument stays null
                // when it is 0.
                data.enforceInterface(DESCRIPTOR);
                TransitionFilterImpl _arg0 = null;
                if ((0 != data.readInt())) {
                    _arg0 = TransitionFilterImpl.CREATOR.createFromParcel(data);
                }
                final int _arg1 = data.readInt();
                final int _arg2 = data.readInt();
                final long _arg3 = data.readLong();
                this.onTransition(_arg0, _arg1, _arg2, _arg3);
                // Writing no exception lets the proxy's readException return normally.
                reply.writeNoException();
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
