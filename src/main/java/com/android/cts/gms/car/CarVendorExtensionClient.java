/*
 * Callback interface a vendor extension uses to report a client's state changes and its start and
 * stop.
 */
package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface CarVendorExtensionClient
extends IInterface
{
	public abstract void onStateChanged(int state) throws RemoteException;
	public abstract void onStarted() throws RemoteException;
	public abstract void onStopped() throws RemoteException;
}
