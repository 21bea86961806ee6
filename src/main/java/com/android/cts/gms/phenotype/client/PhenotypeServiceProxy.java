/*
 * Sends each service request to a remote binder as a synchronous transaction and rethrows any
 * exception the remote side reported. Each method writes the interface token, then the callbacks
 * binder, then its arguments in declaration order. It transacts with a code from 1 to 6 and reads
 * the reply's exception header, and PhenotypeServiceStub reads the same fields in the same order.
 * Results do not come back in the reply but later, through the callbacks object.
 */
package com.android.cts.gms.phenotype.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class PhenotypeServiceProxy implements PhenotypeService {
    /**
     * The service's binder, returned by asBinder.
     */
    private IBinder remoteBinder;

    PhenotypeServiceProxy(IBinder iBinder) {
        remoteBinder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return remoteBinder;
    }

    @Override
    public final void syncConfigurations(PhenotypeCallbacks callbacks, String packageName, int version, String[] experimentIds, byte[] experimentTokens) throws RemoteException {
        Parcel data = Parcel.obtain();
        // A reply parcel is needed, unlike the one-way callbacks, because the caller waits for the
        // transaction and must learn of remote exceptions.
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.phenotype.internal.IPhenotypeService");
            // Writing the callbacks' binder lets the service call back into this process. A null
            // callbacks object is sent as a null binder, which the stub's asInterface turns back
            // into null.
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            data.writeString(packageName);
            data.writeInt(version);
            data.writeStringArray(experimentIds);
            data.writeByteArray(experimentTokens);
            // Flags of 0 make the call block until the service's onTransact returns.
            remoteBinder.transact(1, data, reply, 0);
            // Rethrows an exception the stub recorded in the reply in place of a no-exception
            // header.
            reply.readException();
        } finally {
            // Both parcels go back to the pool whether or not transact or readException threw.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void syncConfigurationsWithCodes(PhenotypeCallbacks callbacks, String packageName, int version, String[] experimentIds, int[] experimentCodes, byte[] experimentTokens) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.phenotype.internal.IPhenotypeService");
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            data.writeString(packageName);
            data.writeInt(version);
            data.writeStringArray(experimentIds);
            // The int codes sit between the string tokens and the bytes, matching the reads in the
            // stub's case 2.
            data.writeIntArray(experimentCodes);
            data.writeByteArray(experimentTokens);
            remoteBinder.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void registerPackage(PhenotypeCallbacks callbacks, String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.phenotype.internal.IPhenotypeService");
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            data.writeString(packageName);
            remoteBinder.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void registerPackageForVersion(PhenotypeCallbacks callbacks, String packageName, String versionId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.phenotype.internal.IPhenotypeService");
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            data.writeString(packageName);
            // The version string follows the package name, and the stub reads them as two strings
            // in that order.
            data.writeString(versionId);
            remoteBinder.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void unregisterPackage(PhenotypeCallbacks callbacks, String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.phenotype.internal.IPhenotypeService");
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            data.writeString(packageName);
            remoteBinder.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void unregisterPackageForVersion(PhenotypeCallbacks callbacks, String packageName, String version) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.phenotype.internal.IPhenotypeService");
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            data.writeString(packageName);
            data.writeString(version);
            // Code 6 pairs with unregisterPackageForVersion in the stub's switch.
            remoteBinder.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
