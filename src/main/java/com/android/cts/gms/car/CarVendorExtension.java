/*
 * Binder interface for a vendor extension service that manages clients, each identified by its
 * callback binder. Callers register and remove clients, set a client's state, priority and flags,
 * read its name and raw data, and open input and output file descriptors for it. Every method can
 * throw RemoteException when called across processes.
 */
package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public abstract interface CarVendorExtension
extends IInterface
{
	public abstract boolean addClient(CarVendorExtensionClient client) throws RemoteException;
	public abstract void removeClient(CarVendorExtensionClient client) throws RemoteException;
	public abstract void setClientState(CarVendorExtensionClient client, int state) throws RemoteException;
	public abstract void setClientPriority(CarVendorExtensionClient client, int priority) throws RemoteException;
	public abstract void setClientFlags(CarVendorExtensionClient client, int flags) throws RemoteException;
	public abstract String getClientName(CarVendorExtensionClient client) throws RemoteException;
	public abstract byte[] getClientData(CarVendorExtensionClient client) throws RemoteException;
	public abstract ParcelFileDescriptor openClientInput(CarVendorExtensionClient client) throws RemoteException;
	public abstract ParcelFileDescriptor openClientOutput(CarVendorExtensionClient client) throws RemoteException;
}
