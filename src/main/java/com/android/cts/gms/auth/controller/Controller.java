package com.android.cts.gms.auth.controller;

import android.os.Parcelable;

/**
 * Used by {@link ControllerActivity} instances as a callback to resolve the
 * result of their invocation. This allows activities to be chained together
 * without each activity needing to know anything about what comes before or
 * after it in the flow.
 *
 * Implementations of this class must be {@link android.os.Parcelable}.
 */
public interface Controller extends Parcelable {

    /**
     * Called by {@link ControllerActivity} with the result provided by the activity
     * finishing.
     *
     * @param request the requestId, resultCode and data from the finishing activity.
     * @return either an intent to launch next, or a result to finish the activity with,
     *     optionally with transitions.
     */
    public ControllerResult resolve(ControllerRequest request);
}
