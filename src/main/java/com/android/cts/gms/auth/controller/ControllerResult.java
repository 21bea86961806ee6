package com.android.cts.gms.auth.controller;

import android.content.Intent;

/**
 * Encapsulation for the result of a {@link ControllerActivity}/{@link Controller} interaction.
 * A "result" from a controller is either a finish of the {@link ControllerActivity} with a
 * result code and intent, or a redirect to a new follow-up activity.
 */
public final class ControllerResult {
    /**
     * Only one of the two shapes is meaningful per instance: a non-null launchIntent means
     * redirect, and then resultCode and resultData are ignored by ControllerActivity.
     */
    public final int requestId;
    public final Intent launchIntent;

    /**
     * Read by ControllerActivity only when launchIntent is null; package-private so only this
     * package can consume them.
     */
    final int resultCode;
    final Intent resultData;

    /**
     * A value of -1 in either field means no transition override; both must differ from -1 for the
     * pair to be applied.
     */
    final int enterAnim;
    final int exitAnim;

    /**
     * Creates a new result that launches the given intent with the given request ID,
     * without transitions.
     *
     * @param requestId the request ID to pass to the launched activity
     * @param launchIntent the intent to launch
     */
    public static ControllerResult resultOnly(int requestId, Intent launchIntent) {
        // Passing -1 for both animations keeps the platform's default transition when this
        // redirect launches.
        return new ControllerResult(requestId, launchIntent, 0, null, -1, -1);
    }

    /**
     * Creates a new result that launches the given intent with the given request ID,
     * using the given transitions.
     *
     * @param requestId the request ID to pass to the launched activity
     * @param launchIntent the intent to launch
     * @param enterAnim enter transition resource ID
     * @param exitAnim exit transition resource ID
     */
    public static ControllerResult resultWithTransition(int requestId, Intent launchIntent,
            int enterAnim, int exitAnim) {
        return new ControllerResult(requestId, launchIntent, 0, null,
                enterAnim, exitAnim);
    }

    /**
     * Creates a new result that launches nothing and finishes the activity with
     * a specific result code and data, using the given transitions.
     *
     * @param resultCode the result code to return to the parent activity
     * @param data the data to return to the parent activity
     * @param enterAnim enter transition resource ID
     * @param exitAnim exit transition resource ID
     */
    public static ControllerResult launchWithTransition(int resultCode, Intent data,
            int enterAnim, int exitAnim) {
        // A null launchIntent is what marks this as a finish rather than a redirect, so requestId
        // 0 is never read here.
        return new ControllerResult(0, null, resultCode, data, enterAnim, exitAnim);
    }

    private ControllerResult(int requestId, Intent launchIntent, int resultCode, Intent resultData,
            int enterAnim, int exitAnim) {
        this.requestId = requestId;
        this.launchIntent = launchIntent;
        this.resultCode = resultCode;
        this.resultData = resultData;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }
}
