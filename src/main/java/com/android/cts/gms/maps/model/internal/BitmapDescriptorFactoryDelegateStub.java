/*
 * Receives binder calls for the bitmap-descriptor factory and dispatches them to the abstract
 * factory methods that a subclass implements. A caller first uses asInterface to get a
 * BitmapDescriptorFactoryDelegate. It gets the local object if one is registered in this process,
 * or a BitmapDescriptorFactoryProxy otherwise. Each incoming transaction code selects one method.
 * The request parcel must begin with the interface token, followed by that method's argument. The
 * reply carries a no-exception marker, then the result's binder.
 */
package com.android.cts.gms.maps.model.internal;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;

public abstract class BitmapDescriptorFactoryDelegateStub extends Binder implements BitmapDescriptorFactoryDelegate {
	public BitmapDescriptorFactoryDelegateStub() {
		// Registering under the descriptor lets queryLocalInterface in asInterface find this
		// object, so in-process callers skip parceling.
		attachInterface(this, "com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
	}

	public static BitmapDescriptorFactoryDelegate asInterface(IBinder paramIBinder) {
		if (paramIBinder == null) {
			return null;
		}
		// The instanceof check guards against a local object registered under this descriptor that
		// does not implement the delegate type; in that case it falls through to a proxy.
		IInterface localIInterface = paramIBinder.queryLocalInterface("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
		if ((localIInterface != null) && ((localIInterface instanceof BitmapDescriptorFactoryDelegate))) {
			return (BitmapDescriptorFactoryDelegate) localIInterface;
		}
		return new BitmapDescriptorFactoryProxy(paramIBinder);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2) throws RemoteException {
		// Codes map as 1 fromResource, 2 fromAsset, 3 fromFile, 4 defaultMarker, 5
		// defaultMarkerHue, 6 fromBitmap, 7 fromPath; any other code goes to Binder's default
		// handling.
		switch (paramInt1) {
		default:
			return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
		// Interface descriptor query
		case INTERFACE_TRANSACTION:
			// Answers a descriptor query with the same string the constructor registers and every
			// case enforces.
			paramParcel2.writeString("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
			return true;
		case 4: {
			// enforceInterface rejects a request whose leading token is not this descriptor before
			// any argument is read.
			paramParcel1.enforceInterface("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
			IObjectWrapper localIObjectWrapper5 = defaultMarker();
			paramParcel2.writeNoException();
			// A null result is sent as a null binder so the caller can tell that no descriptor was
			// produced; the same pattern repeats in every case below.
			IBinder localObject5 = null;
			if (localIObjectWrapper5 != null) {
				localObject5 = localIObjectWrapper5.asBinder();
			}
			paramParcel2.writeStrongBinder(localObject5);
			return true;
		}
		case 1: {
			paramParcel1.enforceInterface("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
			IObjectWrapper localIObjectWrapper1 = fromResource(paramParcel1.readInt());
			paramParcel2.writeNoException();
			IBinder localObject1 = null;
			if (localIObjectWrapper1 != null) {
				localObject1 = localIObjectWrapper1.asBinder();
			}
			paramParcel2.writeStrongBinder(localObject1);
			return true;
		}
		case 2: {
			paramParcel1.enforceInterface("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
			IObjectWrapper localIObjectWrapper2 = fromAsset(paramParcel1.readString());
			paramParcel2.writeNoException();
			IBinder localObject2 = null;
			if (localIObjectWrapper2 != null) {
				localObject2 = localIObjectWrapper2.asBinder();
			}
			paramParcel2.writeStrongBinder(localObject2);
			return true;
		}
		case 3: {
			paramParcel1.enforceInterface("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
			IObjectWrapper localIObjectWrapper3 = fromFile(paramParcel1.readString());
			paramParcel2.writeNoException();
			IBinder localObject3 = null;
			if (localIObjectWrapper3 != null) {
				localObject3 = localIObjectWrapper3.asBinder();
			}
			paramParcel2.writeStrongBinder(localObject3);
			return true;
		}
		case 5: {
			paramParcel1.enforceInterface("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
			IObjectWrapper localIObjectWrapper4 = defaultMarkerHue(paramParcel1.readFloat());
			paramParcel2.writeNoException();
			IBinder localObject4 = null;
			if (localIObjectWrapper4 != null) {
				localObject4 = localIObjectWrapper4.asBinder();
			}
			paramParcel2.writeStrongBinder(localObject4);
			return true;
		}
		case 6: {
			paramParcel1.enforceInterface("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
			// The caller writes an int flag first: non-zero means a Bitmap follows in the parcel,
			// and zero passes null to fromBitmap without reading further.
			IObjectWrapper localIObjectWrapper6 = fromBitmap(paramParcel1.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(paramParcel1) : null);
			paramParcel2.writeNoException();
			IBinder localObject6 = null;
			if (localIObjectWrapper6 != null) {
				localObject6 = localIObjectWrapper6.asBinder();
			}
			paramParcel2.writeStrongBinder(localObject6);
			return true;
		}
		case 7: {
			paramParcel1.enforceInterface("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
			IObjectWrapper localIObjectWrapper7 = fromPath(paramParcel1.readString());
			paramParcel2.writeNoException();
			IBinder localObject7 = null;
			if (localIObjectWrapper7 != null) {
				localObject7 = localIObjectWrapper7.asBinder();
			}
			paramParcel2.writeStrongBinder(localObject7);
			return true;
		}
		}
	}
}
