/*
 * Forwards renderInfoWindow to a remote renderer as transaction 1 and rebuilds the returned Bitmap
 * from the reply.
 */
package com.android.cts.gms.maps.internal;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.internal.MarkerDelegate;

final class InfoWindowRendererProxy implements InfoWindowRenderer {
	
    private IBinder remote;
	
	InfoWindowRendererProxy(IBinder remote){
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public Bitmap renderInfoWindow(MarkerDelegate marker, int infoWindow,
			int infoContents) throws RemoteException {
		// Stays null when the reply's presence flag is 0, so a null result from the remote side
		// reaches the caller as null.
		Bitmap result = null;
		Parcel data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.android.cts.gms.maps.internal.IInfoWindowRenderer");
			data.writeStrongBinder(marker != null ? marker.asBinder() : null);
			// The two ints follow the marker binder in parameter order, and the stub reads them
			// back in the same order.
			data.writeInt(infoWindow);
			data.writeInt(infoContents);
			this.remote.transact(1, data, _reply, 0);
			_reply.readException();
			if(_reply.readInt() != 0) {
				result = Bitmap.CREATOR.createFromParcel(_reply);
			}
		} finally {
			_reply.recycle();
			data.recycle();
		}
		return result;
	}

}
