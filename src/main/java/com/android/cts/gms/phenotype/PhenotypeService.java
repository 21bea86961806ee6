package com.android.cts.gms.phenotype;

import com.android.cts.gms.common.api.ApiConnection;
import com.android.cts.gms.common.api.PendingResult;

/**
 * Each call returns a PendingResult for an operation on the given package.
 */
public interface PhenotypeService {
    PendingResult fetchConfigurations(ApiConnection connection, String packageName);

    PendingResult loadFlagValue(ApiConnection connection, String packageName, String flagName);

    PendingResult register(ApiConnection connection, String packageName);

    PendingResult syncFlags(ApiConnection connection, String packageName);

    PendingResult unregister(ApiConnection connection, String packageName);

    PendingResult updateFlagsWithBytes(ApiConnection connection, String packageName, int version, String[] names, byte[] data);

    PendingResult updateFlagsWithInts(ApiConnection connection, String packageName, int version, String[] names, int[] ids, byte[] data);
}
