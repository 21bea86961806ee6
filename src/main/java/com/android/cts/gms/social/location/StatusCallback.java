/*
 * Result callback for the automatic enable request made in LocationReportingHelper.onAdded; a
 * failed status shows the helper's error dialog, and a successful one does nothing.
 */
package com.android.cts.gms.social.location;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.api.Status;

final class StatusCallback implements ResultCallback {
    final LocationReportingHelper helper;

    StatusCallback(LocationReportingHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onResult(ApiResult status) {
        if (!((Status) status).isSuccess()) {
            this.helper.showErrorDialog();
        }
    }
}
