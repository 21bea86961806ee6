/*
 * Defines operations on the flags of one package. Each operation takes a connected client and
 * returns a PendingResult. There are two update variants: one takes names and bytes, and the other
 * also takes an int array.
 */
package com.android.cts.gms.phenotype;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

public interface PhenotypeService {
    PendingResult fetchConfigurations(ApiClient2 connection, String packageName);

    PendingResult loadFlagValue(ApiClient2 connection, String packageName, String flagName);

    PendingResult register(ApiClient2 connection, String packageName);

    PendingResult syncFlags(ApiClient2 connection, String packageName);

    PendingResult unregister(ApiClient2 connection, String packageName);

    PendingResult updateFlagsWithBytes(ApiClient2 connection, String packageName, int version, String[] names, byte[] data);

    PendingResult updateFlagsWithInts(ApiClient2 connection, String packageName, int version, String[] names, int[] ids, byte[] data);
}
