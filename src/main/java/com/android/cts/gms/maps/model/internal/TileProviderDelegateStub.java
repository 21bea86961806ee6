/*
 * Server side of the tile-provider binder. asInterface picks a local implementation or a
 * TileProviderDelegateProxy. onTransact decodes code 1 into a getTile call and writes the Tile
 * behind an int presence flag. Other codes are passed to Binder's default handling.
 */
package com.android.cts.gms.maps.model.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.Tile;

public abstract class TileProviderDelegateStub extends Binder implements TileProviderDelegate {

	/**
	 * A null binder yields null; otherwise the caller gets the local object when the descriptor
	 * resolves to one of this type, or a proxy for the remote side.
	 */
	public static TileProviderDelegate asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.maps.model.internal.ITileProviderDelegate");
		if ((localInterface != null) && ((localInterface instanceof TileProviderDelegate))) {
			return (TileProviderDelegate) localInterface;
		}
		return new TileProviderDelegateProxy(binder);
	}

	@Override
	public android.os.IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel parcel1, Parcel parcel2, int flags) throws RemoteException {
		switch (code) {
		// Interface descriptor query
		case INTERFACE_TRANSACTION:
			parcel2.writeString("com.android.cts.gms.maps.model.internal.ITileProviderDelegate");
			return true;
		case 1:
			parcel1.enforceInterface("com.android.cts.gms.maps.model.internal.ITileProviderDelegate");
			// Java evaluates arguments left to right, so the three reads match the proxy's x, y, z
			// write order.
			Tile localTile = getTile(parcel1.readInt(), parcel1.readInt(), parcel1.readInt());
			parcel2.writeNoException();
			// The flag-then-object layout is what TileProviderDelegateProxy.getTile reads: 1
			// followed by the Tile, or a lone 0 for null.
			if (localTile != null) {
				parcel2.writeInt(1);
				// PARCELABLE_WRITE_RETURN_VALUE marks the tile as a return value in its own
				// writeToParcel.
				localTile.writeToParcel(parcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			} else {
				parcel2.writeInt(0);
			}
			return true;
		}
		return super.onTransact(code, parcel1, parcel2, flags);
	}
}
