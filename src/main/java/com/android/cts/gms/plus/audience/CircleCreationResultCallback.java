/*
 * Forwards each API result, cast to ProfileInfo, together with the owning CircleCreationActivity
 * to that activity's static handleProfileResult; a result of another type throws
 * ClassCastException.
 */
package com.android.cts.gms.plus.audience;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.people.ProfileInfo;

final class CircleCreationResultCallback implements ResultCallback {
    final CircleCreationActivity activity;

    CircleCreationResultCallback(CircleCreationActivity circleCreationActivity) {
        this.activity = circleCreationActivity;
    }

    public final void onResult(ApiResult apiResult) {
        CircleCreationActivity.handleProfileResult(this.activity, (ProfileInfo) apiResult);
    }
}
