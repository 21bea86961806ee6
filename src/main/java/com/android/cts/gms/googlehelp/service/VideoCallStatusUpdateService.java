/*
 * Video-call flavour of the hangout status-update service: it supplies the video action string,
 * notification ids, icon and text resources, and keeps queue state in sessionState under
 * video-call ConfigKeys entries. When the help config is ready it builds a VideoRequestHandler and
 * asks VideoRequestScheduler for status, and onQueueUpdate saves each update that arrives while
 * session state exists. The stored call URL is turned into a Uri by getVideoCallUri, whose
 * ParseException passes up through both intent builders, so no intent is made without a valid URL.
 */
package com.android.cts.gms.googlehelp.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.URLUtil;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.googlehelp.common.ConfigKeys;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.RequestStatusHelper;
import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.escalation.VideoRequestHandler;
import com.android.cts.gms.googlehelp.requests.VideoRequestScheduler;
import com.google.ae.data.StatusMessage;

import java.text.ParseException;

public class VideoCallStatusUpdateService extends HangoutStatusUpdateService {

    /**
     * All static entry points use the START action that getServiceAction returns; keep these
     * strings equal.
     */
    public static void start(Context context, HelpConfig helpConfig) {
        startWithConfig(context, helpConfig,
                "com.android.cts.gms.googlehelp.service.VideoCallStatusUpdateService.START");
    }

    public static void start(Context context) {
        startNotifyIfUpdating(context,
                "com.android.cts.gms.googlehelp.service.VideoCallStatusUpdateService.START");
    }

    public static void stop(Context context) {
        cancelHangoutRequest(context,
                "com.android.cts.gms.googlehelp.service.VideoCallStatusUpdateService.START");
    }

    public static Intent createStatusIntent(long pendingRequestsAhead, int queueVersion,
            String estimatedResponseTime) {
        return createStatusUpdateIntent(
                "com.android.cts.gms.googlehelp.service.VideoCallStatusUpdateService.START",
                pendingRequestsAhead, queueVersion, estimatedResponseTime);
    }

    public static Intent getAppLabel() {
        return createSupportUnavailableIntent(
                "com.android.cts.gms.googlehelp.service.VideoCallStatusUpdateService.START");
    }

    /**
     * Adds EXTRA_IS_VIDEO true and a System.nanoTime start tick; an invalid stored URL raises
     * ParseException before any intent is returned.
     */
    public static Intent createVideoCallIntent(Context context, HelpConfig helpConfig,
            RequestStatusStore statusStorage)
            throws ParseException {
        return createOpenHangoutIntent(context, helpConfig)
                .setData(getVideoCallUri(helpConfig, statusStorage))
                .putExtra("EXTRA_IS_VIDEO", true)
               .putExtra("EXTRA_START_TICK",System.nanoTime());
    }

    private static Uri getVideoCallUri(HelpConfig helpConfig, RequestStatusStore statusStorage)
            throws ParseException {
        // The URL must pass URLUtil.isValidUrl or the lookup ends in a ParseException at offset 0.
        String videoCallUrl = statusStorage.getString(ConfigKeys.videoCallUrlKey(helpConfig), "");

        if (videoCallUrl == null || !URLUtil.isValidUrl(videoCallUrl)) {
            Log.w("GOOGLEHELP_VideoCallStatusUpdateService", "Tried to parse video call URL, but was null");
            throw new ParseException("Tried to parse video call URL, but was null", 0);
        } else {
            // A NullPointerException from Uri.parse is turned into the same ParseException, so
            // callers handle only one exception type.
            try {
                return Uri.parse(videoCallUrl);
            } catch (NullPointerException e) {
                Log.w("GOOGLEHELP_VideoCallStatusUpdateService", "Tried to parse video call URL, but was null");
                throw new ParseException("Tried to parse video call URL, but was null", 0);
            }
        }
    }

    // Overrides which need variations based on hangout type //

    @Override final String getServiceAction() {
        return "com.android.cts.gms.googlehelp.service.VideoCallStatusUpdateService.START";
    }

    @Override
    public final int getUnavailableNotificationId() {
        // These ids and the request code below differ from the chat service's values (2014, 4102,
        // 10101).
        return 237;
    }

    // HangoutStatusUpdateService's method implementations //

    @Override
    final int getForegroundNotificationId() {
        return 723;
    }

    @Override
    final int getRequestCode() {
        return 10001;
    }

    @Override
    final int getSmallIconResId() {
        return DrawableResources.quantum_ic_videocam_white_24;
    }

    @Override
    final int getTitleResId() {
        return StringResources.gh_vc_status_update_title;
    }

    @Override
    final int getUnavailableTextResId() {
        return StringResources.gh_vc_status_update_unavailable_text;
    }

    @Override
    final void onHelpConfigReady(HelpConfig helpConfig) {
        // The stored video-call queue version, or -1 when there is no session state or value,
        // seeds the status request.
        long lastRequestTime = (sessionState != null) ?
                sessionState.getLong(ConfigKeys.videoCallQueueVersionKey(helpConfig), -1L) : -1;
        // The new handler is kept in sessionListener and passed to the scheduler for both listener
        // parameters.
        sessionListener = new VideoRequestHandler(this, helpConfig, this, sessionState);
        VideoRequestScheduler.requestStatus(this, helpConfig, lastRequestTime,
                sessionListener, sessionListener);
    }

    @Override
    final String getPoolId(HelpConfig helpConfig) {
        return helpConfig.getVideoCallPoolId();
    }

    @Override
    final int getQueueLength(HelpConfig helpConfig) {
        return (sessionState != null) ?
                sessionState.getInt(ConfigKeys.videoCallQueueLengthKey(helpConfig), -1) : -1;
    }

    @Override
    final long getQueueVersion(HelpConfig helpConfig) {
        return (sessionState != null) ?
                sessionState.getLong(ConfigKeys.videoCallQueueVersionKey(helpConfig), -1L) : -1;
    }

    @Override
    final void onQueueUpdate(long numRequestsPending, int queueVersion, String estWaitSeconds,
            HelpConfig helpConfig) {
        // Unlike the chat service there is no length or version check: every update arriving while
        // session state exists is passed to saveVideoCallStatus.
        if (sessionState != null) {
            StatusMessage status = new StatusMessage();
            // numRequestsPending goes into timestamp and queueVersion into count, the same field
            // mapping the chat service uses.
            status.timestamp = numRequestsPending;
            status.count = queueVersion;
            status.text = estWaitSeconds;
            RequestStatusHelper.saveVideoCallStatus(helpConfig, sessionState, status);
        }
    }

    /**
     * Stored video-call state is cleared only when session state exists.
     */
    @Override final void releaseResources(HelpConfig helpConfig) {
        if (sessionState != null) {
            RequestStatusHelper.clearVideoCallState(helpConfig, sessionState);
        }
    }

    @Override
    final String getAction() {
        return "com.android.cts.gms.googlehelp.HelpFragment.VC_STATUS_UPDATE";
    }

    @Override
    final Intent createHangoutIntent(HelpConfig helpConfig)
            throws ParseException {
        // The ready broadcast carries the call Uri as its data; an invalid stored URL makes this
        // throw ParseException instead of returning an intent.
        return new Intent("com.android.cts.gms.googlehelp.HelpFragment.VIDEO_CALL_READY").setData(
                getVideoCallUri(helpConfig, sessionState));
    }

    @Override
    final void cancelPendingRequest(HelpConfig helpConfig) {
        VideoRequestScheduler.cancel(this, helpConfig);
    }

    @Override
    final Intent createNotificationIntent(HelpConfig helpConfig)
            throws ParseException {
        // Builds the notification's intent from sessionState, under the same URL rule as the ready
        // broadcast.
        return VideoCallStatusUpdateService.createVideoCallIntent(this, helpConfig, sessionState);
    }
}
