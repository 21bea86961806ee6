/*
 * Writes each callback invocation into a parcel and sends it through the remote binder, where a
 * PhenotypeCallbacksStub reads it back and dispatches it. Every method writes the interface token
 * first. Each argument follows as a presence int, 1 or 0, then the object's own parcel form when
 * present. The method then transacts with a fixed code from 1 to 6, which must match the stub's
 * switch. The data parcel comes from the pool and is returned in finally, even when transact
 * throws.
 */
package com.android.cts.gms.phenotype.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.Configurations;
import com.android.cts.gms.phenotype.ExperimentTokens;

/**
 * Sending side of the callbacks interface; every call is one-way, with no reply parcel, so
 * a remote failure is not reported back here.
 */
final class PhenotypeCallbacksProxy implements PhenotypeCallbacks {
    /**
     * The binder of the receiving process. asBinder returns it so this proxy can itself be written
     * into another parcel.
     */
    private IBinder remoteBinder;

    PhenotypeCallbacksProxy(IBinder iBinder) {
        remoteBinder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return remoteBinder;
    }

    @Override
    public final void onAck(Status status) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // The token lets the receiver's enforceInterface reject a parcel meant for a different
            // interface.
            data.writeInterfaceToken("com.android.cts.gms.phenotype.internal.IPhenotypeCallbacks");
            // A null status is sent as a lone 0, and the stub then passes null to its callback. A
            // non-null status is sent as 1 followed by its fields.
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 1 maps to onAck in the stub's switch.
            remoteBinder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void onFailure(Status status) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.phenotype.internal.IPhenotypeCallbacks");
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 2 must stay paired with onFailure in the stub's switch.
            remoteBinder.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void onDone(Status status) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.phenotype.internal.IPhenotypeCallbacks");
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remoteBinder.transact(3, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void onConfigurations(Status status, Configurations configurations) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.phenotype.internal.IPhenotypeCallbacks");
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // The configurations flag and payload come after the status, in the order the stub's
            // case 4 reads them. Swapping the two blocks would make the stub parse status bytes as
            // configurations.
            if (configurations != null) {
                data.writeInt(1);
                configurations.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remoteBinder.transact(4, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void onCleared(Status status) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.phenotype.internal.IPhenotypeCallbacks");
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remoteBinder.transact(5, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void onExperimentTokens(Status status, ExperimentTokens experimentTokens) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.phenotype.internal.IPhenotypeCallbacks");
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            // As in onConfigurations, the tokens follow the status so that the stub's case 6 reads
            // them second.
            if (experimentTokens != null) {
                data.writeInt(1);
                experimentTokens.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remoteBinder.transact(6, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
