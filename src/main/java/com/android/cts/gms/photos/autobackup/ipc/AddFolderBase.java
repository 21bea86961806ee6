/*
 * Shared base for the add-folder request: it passes AutoBackupApi.autoBackupClient and the
 * caller's ApiClient2 up to ApiMethodImpl. Its createResult wraps a bare Status in an
 * AddFolderReply that carries no folder.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.AutoBackupApi;
import com.android.cts.gms.photos.autobackup.ipc.results.AddFolderReply;

abstract class AddFolderBase extends AutoBackupCall {

    public AddFolderBase(ApiClient2 apiClient2) {
        super(AutoBackupApi.autoBackupClient, apiClient2);
    }

    @Override
    protected final ApiResult createResult(Status status) {
        return new AddFolderReply(status);
    }
}
