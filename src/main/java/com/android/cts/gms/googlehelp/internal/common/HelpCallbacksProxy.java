/*
 * Client side of the callbacks binder: onResult packs the GoogleHelp into a parcel and sends
 * transaction 1, which HelpCallbacksStub.onTransact unpacks in the same order. The token and field
 * order must match the stub's.
 */
package com.android.cts.gms.googlehelp.internal.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.googlehelp.GoogleHelp;

final class HelpCallbacksProxy implements HelpCallbacks {
	private IBinder remote;

	HelpCallbacksProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder() {
        return this.remote;
    }

	@Override
	public final void onResult(GoogleHelp googleHelp) throws RemoteException {
		Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.googlehelp.internal.common.IGoogleHelpCallbacks");
            // A leading 1 or 0 tells the reader whether a GoogleHelp follows, so null can cross
            // the binder.
            if (googleHelp != null) {
                data.writeInt(1);
                googleHelp.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 makes this a blocking call; readException rethrows an exception the remote
            // side reported.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Both pooled parcels are returned in finally, even when transact throws.
            reply.recycle();
            data.recycle();
        }
    }
}
