/*
 * Receiving side of the callbacks interface: a subclass supplies the six callback methods, and
 * onTransact decodes each incoming parcel and calls the matching one. asInterface wraps a binder
 * received from elsewhere. It returns the local object when that object lives in this process, and
 * a PhenotypeCallbacksProxy otherwise. Transaction codes and the order of presence ints and
 * payloads must stay in step with PhenotypeCallbacksProxy.
 */
package com.android.cts.gms.phenotype.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusCreator;
import com.android.cts.gms.phenotype.Configurations;
import com.android.cts.gms.phenotype.ExperimentTokens;

public abstract class PhenotypeCallbacksStub extends Binder implements PhenotypeCallbacks {
    public PhenotypeCallbacksStub() {
        // Registering this object under the descriptor lets queryLocalInterface on its own binder
        // return it, so callers in the same process skip parceling.
        attachInterface(this, "com.android.cts.gms.phenotype.internal.IPhenotypeCallbacks");
    }

    public static PhenotypeCallbacks asInterface(IBinder binder) {
        // A null binder maps to null, so a service handed a null callback binder gets a null
        // callbacks object.
        if (binder == null) {
            return null;
        }

        IInterface local = binder.queryLocalInterface("com.android.cts.gms.phenotype.internal.IPhenotypeCallbacks");
        // The instanceof test covers a local object registered under this descriptor that does not
        // implement the interface; such a binder gets a proxy instead.
        return (local != null && local instanceof PhenotypeCallbacks) ? (PhenotypeCallbacks)local : new PhenotypeCallbacksProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Status status;
        switch (code) {
            case IBinder.INTERFACE_TRANSACTION: {
                // Answers the framework's descriptor query with the same string the constructor
                // attaches.
                reply.writeString("com.android.cts.gms.phenotype.internal.IPhenotypeCallbacks");
                return true;
            }
            case 1: {
                status = null;
                // Throws if the parcel's interface token is not this descriptor, before any
                // argument is read.
                data.enforceInterface("com.android.cts.gms.phenotype.internal.IPhenotypeCallbacks");
                // A nonzero presence int means a Status follows; zero leaves status null.
                if (data.readInt() != 0) {
                    status = StatusCreator.fromParcel(data);
                }
                onAck(status);
                return true;
            }
            case 2: {
                status = null;
                data.enforceInterface("com.android.cts.gms.phenotype.internal.IPhenotypeCallbacks");
                if (data.readInt() != 0) {
                    status = StatusCreator.fromParcel(data);
                }
                onFailure(status);
                return true;
            }
            case 3: {
                status = null;
                data.enforceInterface("com.android.cts.gms.phenotype.internal.IPhenotypeCallbacks");
                if (data.readInt() != 0) {
                    status = StatusCreator.fromParcel(data);
                }
                onDone(status);
                return true;
            }
            case 4: {
                status = null;
                Configurations configurations = null;
                data.enforceInterface("com.android.cts.gms.phenotype.internal.IPhenotypeCallbacks");
                if (data.readInt() != 0) {
                    status = StatusCreator.fromParcel(data);
                }
                if (data.readInt() != 0) {
                    configurations = (Configurations) Configurations.CREATOR.createFromParcel(data);
                }
                onConfigurations(status, configurations);
                return true;
            }
            case 5: {
                status = null;
                data.enforceInterface("com.android.cts.gms.phenotype.internal.IPhenotypeCallbacks");
                if (data.readInt() != 0) {
                    status = StatusCreator.fromParcel(data);
                }
                onCleared(status);
                return true;
            }
            case 6: {
                status = null;
                data.enforceInterface("com.android.cts.gms.phenotype.internal.IPhenotypeCallbacks");
                if (data.readInt() != 0) {
                    status = StatusCreator.fromParcel(data);
                }
                // The condition is evaluated after the status has been read, so the second
                // presence int is read in the order the proxy wrote it.
                onExperimentTokens(status, data.readInt() != 0 ? (ExperimentTokens) ExperimentTokens.CREATOR.createFromParcel(data) : null);
                return true;
            }
            default: {
                // Codes not listed here fall through to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
