/*
 * Completes an UpdateSettingsRequest from the service's onStopped reply. The int code is wrapped
 * in a Status and set as the result directly.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

final class UpdateSettingsCallback extends AutoBackupCallbacksAdapter {

    final UpdateSettingsRequest request;

    UpdateSettingsCallback(UpdateSettingsRequest updatesettingsrequest) {
        this.request = updatesettingsrequest;
    }

    @Override
    public final void onStopped(int i) {
        request.setResult((ApiResult) new Status(i));
    }
}
