package com.google.android.location.copresence.server;

import android.os.SystemClock;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.TokenId;
import com.google.ad.proto.AdRequestBundle;
import com.google.ad.proto.AdResponseEntry;
import com.google.ad.proto.AdSettings;
import com.google.ad.proto.AdUnit;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.cache.ClientCache;
import com.google.android.location.copresence.operations.CopresenceStateManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Takes the answer to one Report call. On success the reported operations are done on the
 * server (network status 4): the messages that the server sends for the device's subscriptions
 * go to the update callback (MessageDispatcher), its directives to the result callback
 * (DirectiveHandler), and the publishing clients are marked sent (state 3). On failure the
 * operations failed (network status 3) and both callbacks hear of it. Either way the account's
 * poll ends.
 */
final class ReportResponseHandler implements ServerTaskListener {
    private final ReportRpcManager manager;
    private final CopresenceStateManager stateManager;
    private final HashSet operationIds;
    private final AccountInfo account;
    private final UpdateCallback updateCallback;
    private final ResultCallback2 resultCallback;
    private final AdRequestBundle tokenDirective;
    private final AdUnit[] publishes;
    private final AdSettings[] subscribes;
    private final PollCallback pollCallback;
    private final Set<TokenId> activeClients;

    ReportResponseHandler(ReportRpcManager manager, CopresenceStateManager stateManager, HashSet operationIds,
            DirectiveListener directiveListener, AccountInfo account, UpdateCallback updateCallback,
            ResultCallback2 resultCallback, Long androidId, AdRequestBundle tokenDirective, AdUnit[] publishes,
            AdSettings[] subscribes, PollCallback pollCallback, Set<TokenId> activeClients) {
        this.manager = manager;
        this.stateManager = stateManager;
        this.operationIds = operationIds;
        this.account = account;
        this.updateCallback = updateCallback;
        this.resultCallback = resultCallback;
        this.tokenDirective = tokenDirective;
        this.publishes = publishes;
        this.subscribes = subscribes;
        this.pollCallback = pollCallback;
        this.activeClients = activeClients;
    }

    @Override
    public void onTaskSucceeded(ServerTaskOwner task, Object result) {
        AdResponseEntry response = (AdResponseEntry) result;
        this.stateManager.updateNetworkStatus(new ArrayList(this.operationIds), 4);
        for (TokenId client : this.activeClients) {
            ClientCache.getInstance(this.account).updateState(client, 3);
        }
        if (response.attribution != null) {
            if (this.updateCallback != null && response.attribution.sizes != null && response.attribution.sizes.length > 0) {
                this.updateCallback.onUpdates(response.attribution.sizes);
            }
            if (this.resultCallback != null && response.attribution.images != null && response.attribution.images.length > 0) {
                this.resultCallback.onResults(Status.a, response.attribution.images, true, this.operationIds);
            }
        }
        // With a token request pending, the directives of this report's operations were held
        // back until the answer (ReportRpcManager.reportDevices).
        if (this.tokenDirective != null && this.resultCallback != null) {
            this.manager.reportAndDeliver(this.publishes, this.subscribes, SystemClock.elapsedRealtime(), this.resultCallback, this.operationIds);
        }
        this.pollCallback.onComplete();
    }

    @Override
    public void onTaskFailed(ServerTaskOwner task, int statusError) {
        if (CopresenceLog.isLoggable(Log.WARN)) {
            CopresenceLog.warn("ReportResponseHandler: report failed with status " + statusError);
        }
        this.stateManager.updateNetworkStatus(new ArrayList(this.operationIds), 3);
        ReportRpcManager.notifyFailure(this.resultCallback, this.updateCallback);
        this.pollCallback.onComplete();
    }
}
