/*
 * Declares a binder interface that returns the tile for integer coordinates x, y and z.
 */
package com.android.cts.gms.maps.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.Tile;

public abstract interface TileProviderDelegate extends IInterface {
	
	public abstract Tile getTile(int x, int y, int z) throws RemoteException;
}
