/*
 * Declares the six results a phenotype service can send back to a caller over Binder. Each one
 * carries a Status, and two also carry a configurations or experiment-tokens payload that may be
 * null.
 */
package com.android.cts.gms.phenotype.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.Configurations;
import com.android.cts.gms.phenotype.ExperimentTokens;

public interface PhenotypeCallbacks extends IInterface {
    void onAck(Status statusCodes) throws RemoteException;
    void onConfigurations(Status statusCodes, Configurations configurations) throws RemoteException;
    void onExperimentTokens(Status statusCodes, ExperimentTokens experimentTokens) throws RemoteException;

    void onFailure(Status statusCodes) throws RemoteException;
    void onDone(Status statusCodes) throws RemoteException;
    void onCleared(Status statusCodes) throws RemoteException;
}
