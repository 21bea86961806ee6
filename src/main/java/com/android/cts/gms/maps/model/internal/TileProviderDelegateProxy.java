/*
 * Client-side binder proxy for a tile provider: getTile sends the three coordinates under
 * transaction code 1 and blocks for the reply, which holds a presence flag followed by the Tile
 * when present.
 */
package com.android.cts.gms.maps.model.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.Tile;
import com.android.cts.gms.maps.model.TileCreator;

final class TileProviderDelegateProxy implements TileProviderDelegate {
	
	private IBinder remote;

	TileProviderDelegateProxy(IBinder iBinder) {
		this.remote = iBinder;
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	@Override
	public final Tile getTile(int paramInt1, int paramInt2, int paramInt3) throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1.writeInterfaceToken("com.android.cts.gms.maps.model.internal.ITileProviderDelegate");
			// The coordinates are written in x, y, z order, which the receiving side must read
			// back in the same order.
			localParcel1.writeInt(paramInt1);
			localParcel1.writeInt(paramInt2);
			localParcel1.writeInt(paramInt3);
			this.remote.transact(1, localParcel1, localParcel2, 0);
			localParcel2.readException();
			// A zero flag means the provider returned no tile, so null is returned without reading
			// further.
			return localParcel2.readInt() != 0 ? TileCreator.readTile(localParcel2) : null;
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}
	}
}
