/*
 * Handles the result of a star or unstar request for a SmartProfileActivity. A failed status is
 * only logged as an error. On success, the util fragment's starred listener, if set, receives the
 * new state and the activity refreshes its starred state. A STAR or UNSTAR transition from the
 * PROFILE view is then logged, with the activity as context.
 */
package com.android.cts.gms.smart_profile;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;

/**
 * {@link ResultCallback} for handling the result of the star contact api call.
 */
final class StarCallback implements ResultCallback {
    final SmartProfileActivity activity;
    /**
     * The state the request asked for; it is reported as the new state only once the call
     * succeeds.
     */
    final boolean starred;

    StarCallback(SmartProfileActivity activity, boolean newStarred) {
        this.activity = activity;
        starred = newStarred;
    }

    @Override
    public final void onResult(ApiResult result) {
        if (!result.getStatus().isSuccess()) {
            SmartProfileLog.logError("SmartProfile",
                    "Failed star operation with status " + result.getStatus());
        } else {
            SmartProfileUtilFragment profileUtilFragment = activity.utilFragment;
            boolean newStarred = starred;
            if (profileUtilFragment.starredListener != null) {
                profileUtilFragment.starredListener.onStarredChanged(newStarred);
            }
            activity.updateStarredState();
            activity.utilFragment.logger.logTransition(activity, starred ? ActionTypes.STAR
                    : ActionTypes.UNSTAR, ClickEvents.PROFILE);
        }
    }
}
