/*
 * Sends session requests to a remote GoogleFitSessionsApi as one-way Binder transactions, using
 * codes 1 to 6 for start, stop, insert, read, register and unregister. Each method writes the
 * session API token, then either an int 1 followed by the request's own parcel form, or a lone 0
 * when the request is null. Every call uses FLAG_ONEWAY with a null reply parcel. So transact
 * returns without waiting for the remote side, no result or remote exception comes back, and only
 * the outgoing parcel needs recycling.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.SessionInsertRequest;
import com.android.cts.gms.fitness.request.SessionReadRequest;
import com.android.cts.gms.fitness.request.SessionRegistrationRequest;
import com.android.cts.gms.fitness.request.SessionStartRequest;
import com.android.cts.gms.fitness.request.SessionStopRequest;
import com.android.cts.gms.fitness.request.SessionUnregistrationRequest;

final class SessionsApiProxy implements GoogleFitSessionsApi {

    /**
     * Every call is sent through this binder, and asBinder hands it out unchanged.
     */
    private IBinder remote;

    SessionsApiProxy(IBinder remote) {
	    this.remote = remote;
    }

	@Override
	public final IBinder asBinder() {
        return remote;
    }

	@Override
	public final void startSession(SessionStartRequest request) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi");
			if (request != null) {
				data.writeInt(1);
				request.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			// FLAG_ONEWAY lets transact return without waiting for the remote side, which is why a
			// null reply parcel is allowed. A failure inside the remote method is never reported
			// here.
			remote.transact(1, data, null, Binder.FLAG_ONEWAY);
		} finally {
			// Recycling in finally returns the pooled parcel even when writeToParcel or transact
			// throws.
			data.recycle();
		}
	}
	
	@Override
	public final void stopSession(SessionStopRequest request) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi");
			if (request != null) {
				data.writeInt(1);
				request.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			// Each method's code must match what the receiving side expects for it; here the codes
			// run 1 to 6 in method order.
			remote.transact(2, data, null, Binder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}
	
	@Override
	public final void insertSession(SessionInsertRequest request) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi");
			if (request != null) {
				data.writeInt(1);
				request.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(3, data, null, Binder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}
	
	@Override
	public final void readSession(SessionReadRequest request) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi");
			if (request != null) {
				data.writeInt(1);
				request.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(4, data, null, Binder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}
	
	 @Override
	 public final void registerSession(SessionRegistrationRequest request) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi");
			if (request != null) {
				data.writeInt(1);
				request.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			// Registration uses code 5, and unregisterSession below uses code 6, with the same
			// null-request encoding.
			remote.transact(5, data, null, Binder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
    public final void unregisterSession(SessionUnregistrationRequest request) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitSessionsApi");
			if (request != null) {
				data.writeInt(1);
				request.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(6, data, null, Binder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}
}
