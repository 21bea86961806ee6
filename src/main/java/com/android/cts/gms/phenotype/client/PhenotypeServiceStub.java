/*
 * Receiving side of the service interface: a subclass implements the six requests, and onTransact
 * decodes each parcel written by PhenotypeServiceProxy and calls the matching method. asInterface
 * gives callers the local object when the binder is in this process and a proxy otherwise. Each
 * callbacks binder in a request is wrapped with PhenotypeCallbacksStub.asInterface. The
 * implementation therefore replies through a PhenotypeCallbacksProxy when the caller is in another
 * process.
 */
package com.android.cts.gms.phenotype.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PhenotypeServiceStub extends Binder implements PhenotypeService {
    public PhenotypeServiceStub() {
        attachInterface(this, "com.android.cts.gms.phenotype.internal.IPhenotypeService");
    }

    public static PhenotypeService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.phenotype.internal.IPhenotypeService");
        // A proxy is returned when the binder has no local interface of this type, as when it
        // belongs to another process.
        return (localInterface == null || !(localInterface instanceof PhenotypeService)) ? new PhenotypeServiceProxy(binder) : (PhenotypeService) localInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case IBinder.INTERFACE_TRANSACTION: {
                reply.writeString("com.android.cts.gms.phenotype.internal.IPhenotypeService");
                return true;
            }
            case 1: {
                data.enforceInterface("com.android.cts.gms.phenotype.internal.IPhenotypeService");
                // Java evaluates arguments left to right, so the reads run in the order the proxy
                // wrote the fields. Moving one argument reorders the reads and corrupts every
                // value after it.
                syncConfigurations(PhenotypeCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.readInt(), data.createStringArray(), data.createByteArray());
                // Reached only when the method returns normally. It marks the reply so that the
                // proxy's readException returns without throwing.
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface("com.android.cts.gms.phenotype.internal.IPhenotypeService");
                // The int array is read between the string array and the byte array, as
                // syncConfigurationsWithCodes in the proxy writes them.
                syncConfigurationsWithCodes(PhenotypeCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.readInt(), data.createStringArray(), data.createIntArray(), data.createByteArray());
                reply.writeNoException();
                return true;
            }
            case 3: {
                data.enforceInterface("com.android.cts.gms.phenotype.internal.IPhenotypeService");
                registerPackage(PhenotypeCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            }
            case 4: {
                data.enforceInterface("com.android.cts.gms.phenotype.internal.IPhenotypeService");
                registerPackageForVersion(PhenotypeCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
            case 5: {
                data.enforceInterface("com.android.cts.gms.phenotype.internal.IPhenotypeService");
                unregisterPackage(PhenotypeCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            }
            case 6: {
                data.enforceInterface("com.android.cts.gms.phenotype.internal.IPhenotypeService");
                unregisterPackageForVersion(PhenotypeCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
