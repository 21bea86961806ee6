/*
 * Thin superclass of the add-folder, folder-list, folder-query, migration-status and status bases.
 * It passes the API options and the ApiClient2 to ApiMethodImpl unchanged.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.ApiOptions;

abstract class AutoBackupCall extends ApiMethodImpl {

    public AutoBackupCall(ApiOptions apiOptions, ApiClient2 apiClient2) {
        super(apiOptions, apiClient2);
    }
}
