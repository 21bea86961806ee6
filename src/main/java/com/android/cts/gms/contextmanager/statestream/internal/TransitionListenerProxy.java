/*
 * Sends onTransition calls across a Binder to a remote listener. It packs the arguments into a
 * Parcel in the exact order the stub's onTransact reads them, runs a blocking transaction and
 * rethrows any exception the remote side wrote to the reply.
 */
package com.android.cts.gms.contextmanager.statestream.internal;

import android.os.IBinder;
import android.os.RemoteException;

final class TransitionListenerProxy implements TransitionListener {
    private IBinder mRemote;

    TransitionListenerProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void onTransition(TransitionFilterImpl filter, int fromState, int toState, long timestampMs)
            throws RemoteException {
        final int TRANSACTION_onTransition = (IBinder.FIRST_CALL_TRANSACTION + 0);
        final String DESCRIPTOR = "com.android.cts.gms.contextmanager.statestream.internal.ITransitionListener";
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // A leading 1 or 0 marks whether a filter follows, which lets a null filter cross the
            // call.
            if ((filter != null)) {
                _data.writeInt(1);
                filter.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            _data.writeInt(fromState);
            _data.writeInt(toState);
            _data.writeLong(timestampMs);
            mRemote.transact(TRANSACTION_onTransition, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
