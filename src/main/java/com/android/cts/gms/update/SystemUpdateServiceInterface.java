/*
 * Declares the binder calls of a system update service: start or cancel the update, and read its
 * state, progress, error code and retry time.
 */
package com.android.cts.gms.update;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface SystemUpdateServiceInterface extends IInterface {
	public abstract void cancel() throws RemoteException;

	public abstract int getErrorCode() throws RemoteException;

	public abstract int getProgress() throws RemoteException;

	public abstract long getRetryTime() throws RemoteException;

	public abstract int getState() throws RemoteException;

	public abstract void start() throws RemoteException;
}
