package com.android.cts.gms.common.server;

import android.content.Context;
import android.os.Parcelable;

/**
 * Collects one analytics event for ServerRequests.send: the account, the action and the view it
 * started from, the diagnostics entity, its data and target, and where it happened.
 */
public final class ServerRequestBuilder {
    /**
     * Every field may stay null; ServerRequests.send drops the event only when accountName or
     * action is missing.
     */
    final Context context;
    String accountName;
    FavaDiagnosticsEntity action;
    FavaDiagnosticsEntity startView;
    FavaDiagnosticsEntity diagnostics;
    /**
     * Data and target are sent as their parcels, so they must be writable with writeToParcel when
     * the event is sent.
     */
    Parcelable actionData;
    Parcelable actionTarget;
    String screenName;
    String source;
    String pageId;
    String viewerId;

    public ServerRequestBuilder(Context context) {
        this.context = context;
    }

    public ServerRequestBuilder setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public ServerRequestBuilder setAction(FavaDiagnosticsEntity action) {
        this.action = action;
        return this;
    }

    public ServerRequestBuilder setStartView(FavaDiagnosticsEntity startView) {
        this.startView = startView;
        return this;
    }

    public ServerRequestBuilder setDiagnostics(FavaDiagnosticsEntity diagnostics) {
        this.diagnostics = diagnostics;
        return this;
    }

    public ServerRequestBuilder setActionData(Parcelable actionData) {
        this.actionData = actionData;
        return this;
    }

    public ServerRequestBuilder setActionTarget(Parcelable actionTarget) {
        this.actionTarget = actionTarget;
        return this;
    }

    public ServerRequestBuilder setScreenName(String screenName) {
        this.screenName = screenName;
        return this;
    }

    public ServerRequestBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public ServerRequestBuilder setPageId(String pageId) {
        this.pageId = pageId;
        return this;
    }

    public ServerRequestBuilder setViewerId(String viewerId) {
        this.viewerId = viewerId;
        return this;
    }

    @Override
    public String toString() {
        // Used in the log line of an event that could not be sent; data and target appear through
        // their own toString.
        return "event[account " + accountName + ", action " + action + ", startView " + startView
                + ", diagnostics " + diagnostics + ", screen " + screenName + ", source " + source
                + ", page " + pageId + ", viewer " + viewerId + ", data " + actionData
                + ", target " + actionTarget + "]";
    }
}
