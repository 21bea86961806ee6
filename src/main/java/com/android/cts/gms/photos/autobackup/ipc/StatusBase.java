/*
 * Base for StatusRequest: it binds the call to AutoBackupApi.autoBackupClient. When createResult
 * is given a Status, it wraps that status in a StatusResult referencing this request.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.AutoBackupApi;

abstract class StatusBase extends AutoBackupCall {

    public StatusBase(ApiClient2 apiClient2) {
        super(AutoBackupApi.autoBackupClient, apiClient2);
    }

    @Override
    protected final ApiResult createResult(Status status) {
        return new StatusResult(this, status);
    }
}
