/*
 * Declares the six requests a caller can make of the phenotype service over Binder. Two sync
 * configurations from string tokens and bytes, one of them also taking int codes. The rest
 * register or unregister a package, with or without a version string. Each request takes a
 * callbacks object through which results come back.
 */
package com.android.cts.gms.phenotype.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface PhenotypeService extends  IInterface {
    void syncConfigurations(PhenotypeCallbacks callbacks, String packageName, int dataType, String[] serverTokens, byte[] clientTokens) throws RemoteException;
    void syncConfigurationsWithCodes(PhenotypeCallbacks callbacks, String packageName, int extensionId, String[] stringTokens, int[] intTokens, byte[] clientTokens) throws RemoteException;

    void registerPackage(PhenotypeCallbacks iPhenotypeCallbacks, String packageName) throws RemoteException;
    void registerPackageForVersion(PhenotypeCallbacks iPhenotypeCallbacks, String packageName, String versionString) throws RemoteException;

    void unregisterPackage(PhenotypeCallbacks iPhenotypeCallbacks, String packageName) throws RemoteException;
    void unregisterPackageForVersion(PhenotypeCallbacks iPhenotypeCallbacks, String packageName, String versionString) throws RemoteException;
}
