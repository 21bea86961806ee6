/*
 * Drives the escalation panel of a help fragment for chat and video-call requests. A recorded
 * request time in the fragment's status store marks a request as pending. When one is pending,
 * startStatusUpdates registers the matching local broadcast receiver and starts the status
 * service; otherwise escalate opens the classifier activity. Broadcasts handled by
 * EscalationStatusReceiver call back into the show, cancel and dismiss methods, which toggle the
 * public view fields. Those views, the receivers and the notification manager are assigned from
 * outside and must be set before these methods run. Steps that need an unloaded store defer to a
 * StatusListener callback.
 */
package com.android.cts.gms.googlehelp.escalation;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.googlehelp.common.ConfigKeys;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.RequestStatusHelper;
import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.common.ViewUtils;
import com.android.cts.gms.googlehelp.helpactivities.HelpFragment;
import com.android.cts.gms.googlehelp.helpactivities.RealtimeSupportClassifierActivity;
import com.android.cts.gms.googlehelp.service.ChatStatusUpdateService;
import com.android.cts.gms.googlehelp.service.VideoCallStatusUpdateService;
import com.android.prefs.EditCommitter;

import java.text.ParseException;

public final class EscalationController {
    /**
     * Only dismissRequest uses this, to cancel the request notification.
     */
    public NotificationManager notificationManager;
    public TextView titleText;
    /**
     * Not created here; createStatusReceiver builds suitable instances, and registerReceivers and
     * unregisterReceivers use whatever is assigned to these fields.
     */
    public BroadcastReceiver chatReceiver;
    public BroadcastReceiver videoReceiver;
    public View queueView;
    /**
     * Its visibility is the panel state: showEscalationPanel resets the panel only while it is
     * GONE, and onRequestLoaded only hides it while it is VISIBLE.
     */
    public View container;
    public View chatPanel;
    public View videoPanel;
    public TextView waitText;
    public View cancelButton;
    public View startButton;

    /**
     * Created lazily by getBroadcastManager on first use.
     */
    private LocalBroadcastManager notMyBroadcastManager;
    public final FragmentActivity activity;
    public final HelpFragment fragment;
    private final HelpConfig config;

    /**
     * The activity is read from the fragment once here and reused for every intent, service call
     * and resource lookup.
     */
    public EscalationController(HelpFragment fragment, HelpConfig config) {
        if (fragment == null || config == null) {
            throw new IllegalArgumentException(
                    "Neither the activity nor the helpConfig can be null.");
        }

        this.fragment = fragment;
        this.activity = fragment.getActivity();
        this.config = config;
    }

    /**
     * Video is checked first, so when both kinds are pending only the video receiver and service
     * start; returns true if either started.
     */
    public final boolean startStatusUpdates() {
        boolean hasPending = false;
        if (hasPendingVideoCall()) {
            registerReceivers(true);
            VideoCallStatusUpdateService.start(activity);
            hasPending = true;
        } else if (hasPendingChat()) {
            registerReceivers(false);
            ChatStatusUpdateService.start(activity);
            hasPending = true;
        }
        return hasPending;
    }

    /**
     * The classifier opens only when nothing is pending, and the receivers are registered before
     * it starts; the escalation type extra is 0 for video and 1 for chat.
     */
    public final void escalate(boolean isVideoCall) {
        if (!startStatusUpdates()) {
            Intent classify = new Intent(activity, RealtimeSupportClassifierActivity.class)
                    .putExtra("EXTRA_HELP_CONFIG", config)
                    .putExtra("EXTRA_ESCALATION_TYPE", isVideoCall ? 0 : 1)
                    .putExtra("EXTRA_START_TICK", System.nanoTime());

            registerReceivers(isVideoCall);
            activity.startActivity(classify);
        }
    }

    public final void onRequestLoaded(RequestStatusStore store) {
        if (!startStatusUpdates()) {
            // A visible panel with nothing pending is stale, so it is hidden and the stored chat
            // and video state are both cleared.
            boolean visible = this.container.getVisibility() == View.VISIBLE;
            if (visible) {
                this.container.setVisibility(View.GONE);
                this.fragment.refreshViews();
                RequestStatusHelper.clearChatState(this.config, store);
                RequestStatusHelper.clearVideoCallState(this.config, store);
            }
        }
    }

    public final boolean hasPendingChat() {
        RequestStatusStore requestStore = fragment.requestStatusStore;
        // A missing store counts as no pending chat, and the -1 default makes an absent key false.
        return requestStore != null
                && (requestStore.getLong(ConfigKeys.chatRequestTimeKey(config), -1L) > -1L);
    }

    public final boolean hasPendingVideoCall() {
        RequestStatusStore requestStore = fragment.requestStatusStore;
        return requestStore != null
                && (requestStore.getLong(ConfigKeys.videoCallRequestTimeKey(config), -1L) > -1L);
    }

    private void registerReceivers(boolean isVideoCall) {
        if (isVideoCall) {
            IntentFilter videoCallReadyFilter = new IntentFilter(
                    "com.android.cts.gms.googlehelp.HelpFragment.VIDEO_CALL_READY");
            // The https scheme means the ready filter matches only intents whose data URI uses
            // https; the chat filters set no scheme.
            videoCallReadyFilter.addDataScheme("https");
            IntentFilter videoCallStatusFilter = new IntentFilter(
                    "com.android.cts.gms.googlehelp.HelpFragment.VC_STATUS_UPDATE");

            getBroadcastManager().registerReceiver(videoReceiver, videoCallReadyFilter);
            getBroadcastManager().registerReceiver(videoReceiver, videoCallStatusFilter);
        } else {
            IntentFilter chatReadyFilter = new IntentFilter(
                    "com.android.cts.gms.googlehelp.HelpFragment.CHAT_READY");
            IntentFilter chatStatusFilter = new IntentFilter(
                    "com.android.cts.gms.googlehelp.HelpFragment.CHAT_STATUS_UPDATE");

            getBroadcastManager().registerReceiver(chatReceiver, chatReadyFilter);
            getBroadcastManager().registerReceiver(chatReceiver, chatStatusFilter);
        }
    }

    /**
     * LocalBroadcastManager drops the receiver from every filter it was registered with, so both
     * the ready and the status actions stop.
     */
    public final void unregisterReceivers(boolean isVideoCall) {
        getBroadcastManager().unregisterReceiver(isVideoCall ? videoReceiver : chatReceiver);
    }

    private LocalBroadcastManager getBroadcastManager() {
        if (notMyBroadcastManager == null) {
            notMyBroadcastManager = LocalBroadcastManager.getInstance(activity);
        }
        return notMyBroadcastManager;
    }

    final void showEscalationPanel(boolean isVideoCall) {
        // Acting only on a hidden panel keeps repeated status broadcasts from resetting it or
        // replaying the slide-in animation.
        boolean hidden = container.getVisibility() == View.GONE;
        if (hidden) {
            cancelButton.setVisibility(View.GONE);
            chatPanel.setVisibility(View.GONE);
            videoPanel.setVisibility(View.GONE);
            startButton.setOnClickListener(null);

            titleText.setText(StringResources.requestWaitingTitle);
            titleText.setVisibility(View.VISIBLE);
            queueView.setVisibility(View.VISIBLE);
            waitText.setVisibility(View.VISIBLE);
            container.setBackgroundColor(activity.getResources().getColor(ColorRes.waitingBackground));

            container.startAnimation(AnimationUtils.makeInAnimation(activity, true));
            container.setVisibility(View.VISIBLE);

            // Tapping the wait text cancels the request and stops its service, while the cancel
            // button only dismisses the panel.
            ViewUtils.setClickListener(waitText,
                    new CancelClickListener(this, isVideoCall));
            cancelButton.setOnClickListener(
                    new DismissClickListener(this, isVideoCall));
        }
    }

    /**
     * dismissRequest hides the panel and unregisters the receiver; the matching status service is
     * then stopped and fragment items 4 and 1 are refreshed.
     */
    public final void cancelRequest(boolean isVideoCall) {
        dismissRequest(isVideoCall);
        if (isVideoCall) {
            VideoCallStatusUpdateService.stop(activity);
        } else {
            ChatStatusUpdateService.stop(activity);
        }
        fragment.refreshItem(4);
        fragment.refreshItem(1);
    }

    public final void showEscalationOptions(boolean isVideoCall) {
        // showEscalationPanel sets up a hidden panel; on an already visible panel the ready state
        // is layered over the current views.
        showEscalationPanel(isVideoCall);

        View targetView = isVideoCall ? videoPanel : chatPanel;
        targetView.setVisibility(View.VISIBLE);
        targetView.setOnClickListener(new ChatOptionClickListener(this, isVideoCall));
        int descResId = isVideoCall
                ? StringResources.videoCallPanelDescription : StringResources.chatPanelDescription;
        targetView.setContentDescription(activity.getText(descResId));

        ViewUtils.setTextResource(titleText,
                isVideoCall ? StringResources.videoCallReadyText : StringResources.chatReadyText);
        startButton.setOnClickListener(
                new VideoOptionClickListener(this, isVideoCall));

        RequestStatusStore requestStore = fragment.requestStatusStore;
        if (requestStore != null) {
            // The request starts automatically unless hangout_was_opened is set. With no loaded
            // store nothing starts here, and the user must tap the panel or the start button.
            boolean userReturned = requestStore.getBoolean("hangout_was_opened", false);
            if (!userReturned) {
                startRequest(isVideoCall);
            }
        }
    }

    final void startRequest(boolean isVideoCall) {
        RequestStatusStore requestStore = this.fragment.requestStatusStore;
        if (requestStore != null) {
            sendRequest(isVideoCall, requestStore);
        } else {
            // StartRequestCallback calls sendRequest once the fragment has loaded the store.
            this.fragment.loadRequestStatusStore(new StartRequestCallback(this, isVideoCall));
        }
    }

    final void sendRequest(boolean isVideoCall, RequestStatusStore requestStore) {
        if (isVideoCall) {
            Intent intent;
            try {
                intent = VideoCallStatusUpdateService.createVideoCallIntent(
                        activity, config, requestStore);
            } catch (ParseException pe) {
                // A ParseException from building the video intent shows the error state instead of
                // launching; the chat path has no such branch.
                showRequestError(isVideoCall);
                return;
            }
            activity.startActivityForResult(intent, 1001);
        } else {
            Intent intent = ChatStatusUpdateService.createChatIntent(
                    activity, config, requestStore);
            activity.startActivityForResult(intent, 1001);
        }
    }

    final void showRequestError(boolean isVideoCall) {
        // Runs first so that a hidden panel is set up before its error styling is applied.
        showEscalationPanel(isVideoCall);
        titleText.setText(isVideoCall
                ? StringResources.videoCallUnavailableText : StringResources.chatUnavailableText);
        if (isVideoCall) {
            videoPanel.setVisibility(View.GONE);
        } else {
            chatPanel.setVisibility(View.GONE);
        }

        titleText.setVisibility(View.VISIBLE);
        waitText.setVisibility(View.GONE);
        queueView.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        container.setBackgroundColor(activity.getResources().getColor(ColorRes.errorBackground));

        // After showing the error, the stored pool id for this request type is released.
        checkPendingRequest(isVideoCall);
    }

    final void checkPendingRequest(boolean isVideoCall) {
        RequestStatusStore store = fragment.requestStatusStore;
        if (store != null) {
            releaseRequest(isVideoCall, store);
        } else {
            // ReleaseRequestCallback performs the release once the store has loaded.
            fragment.loadRequestStatusStore(new ReleaseRequestCallback(this, isVideoCall));
        }
    }

    final void releaseRequest(boolean isVideoCall, RequestStatusStore requestStore) {
        if (isVideoCall) {
            EditCommitter.commit(requestStore.edit().remove("ongoing_video_request_pool_id").editor);
        } else {
            EditCommitter.commit(requestStore.edit().remove("ongoing_chat_request_pool_id").editor);
        }
        // Only the ongoing pool id key is removed here before the fragment redraws.
        fragment.refreshViews();
    }

    public final void dismissRequest(boolean isVideoCall) {
        // Stored request state and the status service are left alone; cancelRequest additionally
        // stops the service.
        container.setVisibility(View.GONE);
        unregisterReceivers(isVideoCall);
        if (isVideoCall) {
            notificationManager.cancel(237);
        } else {
            notificationManager.cancel(2014);
        }
    }

    /**
     * Clears the stored state of each pending type, then refreshes the fragment.
     */
    final void resumePendingRequest(RequestStatusStore requestStore) {
        if (hasPendingVideoCall()) {
            RequestStatusHelper.clearVideoCallState(config, requestStore);
        }
        if (hasPendingChat()) {
            RequestStatusHelper.clearChatState(config, requestStore);
        }
        fragment.refreshViews();
    }

    public final BroadcastReceiver createStatusReceiver(boolean isVideoCall) {
        String readyAction;
        String statusAction;
        if (isVideoCall) {
            readyAction = "com.android.cts.gms.googlehelp.HelpFragment.VIDEO_CALL_READY";
            statusAction = "com.android.cts.gms.googlehelp.HelpFragment.VC_STATUS_UPDATE";
        } else {
            readyAction = "com.android.cts.gms.googlehelp.HelpFragment.CHAT_READY";
            statusAction = "com.android.cts.gms.googlehelp.HelpFragment.CHAT_STATUS_UPDATE";
        }

        // The action strings must match those in registerReceivers for broadcasts to reach the
        // receiver.
        return new EscalationStatusReceiver(
                this, readyAction, isVideoCall, statusAction);
    }

}
