/*
 * Serves renderInfoWindow calls for a subclass: it reads the marker and two ints, renders, and
 * writes the Bitmap behind a presence flag.
 */
package com.android.cts.gms.maps.internal;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.internal.MarkerDelegateStub;

public abstract class InfoWindowRendererStub extends Binder 
	implements InfoWindowRenderer {
	
	public InfoWindowRendererStub(){
		// Attaching the descriptor lets a same-process queryLocalInterface find this object.
		this.attachInterface(this, "com.android.cts.gms.maps.internal.IInfoWindowRenderer");
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		Bitmap _result;
		switch(code){
		case 1:
			data.enforceInterface("com.android.cts.gms.maps.internal.IInfoWindowRenderer");
			// Java evaluates arguments left to right, so the first readInt is infoWindow and the
			// second is infoContents, as the proxy wrote them.
			_result = this.renderInfoWindow(MarkerDelegateStub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt());
			reply.writeNoException();
			if(_result != null){
				reply.writeInt(1);
				// The preceding 1 tells the proxy a Bitmap follows; a null result writes only 0.
				_result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			} else {
				reply.writeInt(0);
			}
			return true; 
		case INTERFACE_TRANSACTION: {
            reply.writeString("com.android.cts.gms.maps.internal.IInfoWindowRenderer");
            return true;
		}
		}
		return super.onTransact(code, data, reply, flags);
	}

}
