/*
 * Client-side binder proxy for a tile overlay living behind an IBinder. Each method obtains a
 * request and a reply Parcel and writes the interface token, then any argument. It calls transact
 * with a fixed code and reads back any remote exception before the result. Both parcels are
 * recycled in finally. All calls are synchronous (flags 0), so each blocks until the remote side
 * replies. The codes are 1 remove, 2 clearTileCache, 3 getId, 4 setZIndex, 5 getZIndex, 6
 * setVisible, 7 isVisible, 8 equalsRemote, 9 hashCodeRemote, 10 setFadeIn and 11 getFadeIn.
 */
package com.android.cts.gms.maps.model.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class TileOverlayDelegateProxy implements TileOverlayDelegate {
	
	/**
	 * The binder every call is sent through; it is also what asBinder hands out, so the proxy can
	 * be re-wrapped or compared by binder.
	 */
	private IBinder remote;

	TileOverlayDelegateProxy(IBinder iBinder) {
		this.remote = iBinder;
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	@Override
	public final void clearTileCache() throws RemoteException {
		// Parcels come from a shared pool; the finally block returns both even when transact or
		// readException throws.
		Parcel localParcel1 = Parcel.obtain();
		Parcel parcel2 = Parcel.obtain();
		try {
			// The receiving side checks this token before reading arguments, so it must be the
			// first thing written.
			localParcel1.writeInterfaceToken("com.android.cts.gms.maps.model.internal.ITileOverlayDelegate");
			this.remote.transact(2, localParcel1, parcel2, 0);
			// readException rethrows an exception reported by the remote side; it must come before
			// reading any result value.
			parcel2.readException();
		} finally {
			parcel2.recycle();
			localParcel1.recycle();
		}
	}

	@Override
	public final boolean equalsRemote(TileOverlayDelegate tileOverlayDelegate) throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel parcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("com.android.cts.gms.maps.model.internal.ITileOverlayDelegate");
			// The other overlay travels as its binder, with null allowed, so the remote side can
			// compare identities across processes.
			IBinder iBinder = tileOverlayDelegate != null ? tileOverlayDelegate.asBinder() : null;
			localParcel1.writeStrongBinder(iBinder);
			this.remote.transact(8, localParcel1, parcel2, 0);
			parcel2.readException();
			// Booleans come back as ints: any non-zero value is true.
			return parcel2.readInt() != 0;
		} finally {
			parcel2.recycle();
			localParcel1.recycle();
		}
	}

	@Override
	public final String getId() throws RemoteException {
		Parcel parcel1 = Parcel.obtain();
		Parcel parcel2 = Parcel.obtain();
		try {
			parcel1.writeInterfaceToken("com.android.cts.gms.maps.model.internal.ITileOverlayDelegate");
			this.remote.transact(3, parcel1, parcel2, 0);
			parcel2.readException();
			// The id arrives as a string written after the no-exception marker; the remote side
			// decides its format.
			return parcel2.readString();
		} finally {
			parcel2.recycle();
			parcel1.recycle();
		}
	}

	@Override
	public final boolean getFadeIn() throws RemoteException {
		Parcel parcel1 = Parcel.obtain();
		Parcel parcel2 = Parcel.obtain();
		try {
			parcel1.writeInterfaceToken("com.android.cts.gms.maps.model.internal.ITileOverlayDelegate");
			this.remote.transact(11, parcel1, parcel2, 0);
			parcel2.readException();
			// Non-zero means fade-in is enabled.
			return parcel2.readInt() != 0;
		} finally {
			parcel2.recycle();
			parcel1.recycle();
		}
	}

	@Override
	public final float getZIndex() throws RemoteException {
		Parcel parcel1 = Parcel.obtain();
		Parcel parcel2 = Parcel.obtain();
		try {
			parcel1.writeInterfaceToken("com.android.cts.gms.maps.model.internal.ITileOverlayDelegate");
			this.remote.transact(5, parcel1, parcel2, 0);
			parcel2.readException();
			// The z-index is read as a raw float with no range check.
			return parcel2.readFloat();
		} finally {
			parcel2.recycle();
			parcel1.recycle();
		}
	}

	@Override
	public final int hashCodeRemote() throws RemoteException {
		Parcel parcel1 = Parcel.obtain();
		Parcel parcel2 = Parcel.obtain();
		try {
			parcel1.writeInterfaceToken("com.android.cts.gms.maps.model.internal.ITileOverlayDelegate");
			this.remote.transact(9, parcel1, parcel2, 0);
			parcel2.readException();
			// The hash is computed remotely, so two proxies for the same overlay agree with each
			// other.
			return parcel2.readInt();
		} finally {
			parcel2.recycle();
			parcel1.recycle();
		}
	}

	@Override
	public final boolean isVisible() throws RemoteException {
		Parcel parcel1 = Parcel.obtain();
		Parcel parcel2 = Parcel.obtain();
		try {
			parcel1.writeInterfaceToken("com.android.cts.gms.maps.model.internal.ITileOverlayDelegate");
			this.remote.transact(7, parcel1, parcel2, 0);
			parcel2.readException();
			// Non-zero means visible.
			return parcel2.readInt() != 0;
		} finally {
			parcel2.recycle();
			parcel1.recycle();
		}
	}

	@Override
	public final void remove() throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel parcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("com.android.cts.gms.maps.model.internal.ITileOverlayDelegate");
			this.remote.transact(1, localParcel1, parcel2, 0);
			parcel2.readException();
		} finally {
			parcel2.recycle();
			localParcel1.recycle();
		}
	}

	@Override
	public final void setFadeIn(boolean b) throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel parcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("com.android.cts.gms.maps.model.internal.ITileOverlayDelegate");
			// Booleans are sent as 1 or 0 because the request carries them as ints; setVisible
			// uses the same encoding.
			localParcel1.writeInt(b ? 1 : 0);
			this.remote.transact(10, localParcel1, parcel2, 0);
			parcel2.readException();
		} finally {
			parcel2.recycle();
			localParcel1.recycle();
		}
	}

	@Override
	public final void setVisible(boolean b) throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel parcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("com.android.cts.gms.maps.model.internal.ITileOverlayDelegate");
			localParcel1.writeInt(b ? 1 : 0);
			this.remote.transact(6, localParcel1, parcel2, 0);
			parcel2.readException();
		} finally {
			parcel2.recycle();
			localParcel1.recycle();
		}
	}

	@Override
	public final void setZIndex(float paramFloat) throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel parcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("com.android.cts.gms.maps.model.internal.ITileOverlayDelegate");
			// The float is passed as is; range handling is left to the remote side.
			localParcel1.writeFloat(paramFloat);
			this.remote.transact(4, localParcel1, parcel2, 0);
			parcel2.readException();
		} finally {
			parcel2.recycle();
			localParcel1.recycle();
		}
	}
}
