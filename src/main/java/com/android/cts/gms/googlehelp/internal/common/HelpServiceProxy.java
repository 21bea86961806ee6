/*
 * Client side of the help service binder: start writes the interface token, a presence flag with
 * an optional GoogleHelp, then the callbacks' binder, and sends transaction 1 as a blocking call.
 * HelpServiceStub.onTransact reads the same fields in the same order, so any change here must be
 * mirrored there.
 */
package com.android.cts.gms.googlehelp.internal.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.googlehelp.GoogleHelp;

final class HelpServiceProxy implements HelpService {
	private IBinder remote;

	HelpServiceProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final void start(GoogleHelp helpConfig, HelpCallbacks callbacks)
			throws RemoteException {
		Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.googlehelp.internal.common.IGoogleHelpService");
            if (helpConfig != null) {
                data.writeInt(1);
                helpConfig.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            IBinder iBinder;
            // Callbacks travel as a binder reference; null callbacks become a null binder, which
            // the stub turns back into null.
            if (callbacks != null) {
                iBinder = callbacks.asBinder();
            } else {
            	iBinder = null;
            }
            data.writeStrongBinder(iBinder);
            this.remote.transact(1, data, reply, 0);
            // Rethrows an exception the service reported; both pooled parcels are recycled in
            // finally.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
	}
}
