package com.android.cts.gms.smart_profile;

import android.content.Context;
import android.text.TextUtils;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.common.server.ServerRequestBuilder;
import com.android.cts.gms.common.server.ServerRequests;
import com.android.cts.gms.plus.service.v1whitelisted.models.ActionTargetEntityBuilder;
import com.android.cts.gms.plus.service.v1whitelisted.models.ActionTargetEntity;

import java.util.ArrayList;

/**
 * Logs analytics events for smart profile.
 */
public final class AnalyticsLogger {

    private final String accountName;
    private final String screenName;
    private final String clientId;

    private final String source;

    public AnalyticsLogger(
            String accountName, String screenName, String activityName, String source) {
        this.accountName = accountName;
        this.screenName = screenName;
        // The activity name is kept as the client id.
        this.clientId = activityName;

        this.source = source;
    }

    /**
     * Returns a new action target builder.
     */
    final ActionTargetEntityBuilder buildAnalyticsEvent() {
        // Create a single item list of the activity name.
        ArrayList<String> clients = new ArrayList<>();
        clients.add(clientId);

        return new ActionTargetEntityBuilder();
    }

    /**
     * Sends the generic view action event, using {@code action} as its start view.
     *
     * @param context A non null context.
     * @param action The start view of the event.
     */
    public final void logAction(Context context, FavaDiagnosticsEntity action) {
        // VIEW is sent as the action, and the given entity as the start view.
        logEvent(context, ActionTypes.VIEW, action, null);
    }

    /**
     * Sends an event for the given action and start view.
     * @param context A non null context.
     * @param view The action of the event.
     * @param previousView The start view of the event.
     */
    public final void logTransition(Context context, FavaDiagnosticsEntity view,
            FavaDiagnosticsEntity previousView) {
        logEvent(context, view, previousView, null);
    }

    /**
     * Sends an analytics event. The event is dropped when there is no account, or when the
     * action or start view is missing or empty.
     * @param context A non null context.
     * @param fromView The action of the event.
     * @param toView The start view of the event.
     * @param target An optional target of the action.
     */
    final void logEvent(Context context, FavaDiagnosticsEntity fromView,
            FavaDiagnosticsEntity toView, ActionTargetEntity target) {
        // Anonymous events are dropped.
        if (accountName == null) {
            SmartProfileLog.logWarning("SmartProfile",
                    "Dropping anonymous smart profile analytics event");
        } else if (fromView == null || fromView.c == 0 || TextUtils.isEmpty(fromView.b)) {
            SmartProfileLog.logWarning("SmartProfile", "Dropping smart profile analytics event, "
                    + "no action");
        } else if (toView == null || toView.c == 0 || TextUtils.isEmpty(toView.b)) {
            SmartProfileLog.logWarning("SmartProfile", "Dropping smart profile analytics event, "
                    + "no startView");
        } else {
            ServerRequestBuilder requestBuilder = new ServerRequestBuilder(context)
                    .setAccountName(accountName)
                    .setAction(fromView)
                    .setStartView(toView)
                    .setScreenName(screenName)
                    .setSource(source);
            // The action target is optional and set only when given.
            if (target != null) {
                requestBuilder.setActionTarget(target);
            }
            ServerRequests.send(context, requestBuilder);
        }
    }
}
