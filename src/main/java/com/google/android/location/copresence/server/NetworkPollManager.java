/*
 * Turns poll requests into server report calls, one account at a time. pollAccounts queues a
 * PollKey for each known account on a PollScheduler. When the scheduler fires, PollListener hands
 * the key to handlePollRequest. That method gathers each subscription's pending publications,
 * subscriptions and event ids from the state store and sends them through ReportRpcManager. If
 * nothing was sent for the account and its policy allows, an empty heartbeat report goes out
 * instead. Each report carries a PollCallback that tells the scheduler the key is finished.
 */
package com.google.android.location.copresence.server;

import android.content.Context;
import android.util.Log;

import com.google.ad.proto.AdSettings;
import com.google.ad.proto.AdUnit;
import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.accounts.AccountLookup;
import com.google.android.location.copresence.accounts.AccountPolicy;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.android.location.copresence.eventlog.EventLogDatabaseUtils;
import com.google.android.location.copresence.eventlog.EventLogResult;
import com.google.android.location.copresence.eventlog.AdUnitFactory;
import com.google.android.location.copresence.eventlog.AdSettingsFactory;
import com.google.android.location.copresence.operations.CopresenceStateManager;
import com.google.android.location.copresence.operations.QueryResult;
import com.google.android.location.copresence.polling.PollScheduler;

import java.util.HashSet;

public final class NetworkPollManager {
    private static NetworkPollManager dataManager;
    private final AccountLookup accountLookup;
    private final CopresenceStateManager accountStore;
    /**
     * callback and listener are read at each report call and passed on unchanged, so assigning
     * them later affects only later reports.
     */
    public UpdateCallback callback;
    public ResultCallback2 listener;
    final PollScheduler pollScheduler;
    private final ReportRpcManager reportRpcManager;

    /**
     * Creates the single instance on the first call; the context given to any later call is
     * ignored.
     */
    public static synchronized NetworkPollManager getInstance(Context context) {
        NetworkPollManager networkPollManager;
        synchronized (NetworkPollManager.class) {
            if (dataManager == null) {
                dataManager = new NetworkPollManager(context);
            }
            networkPollManager = dataManager;
        }
        return networkPollManager;
    }

    private NetworkPollManager(Context context) {
        // The poll interval is read from configuration once, at construction.
        this.pollScheduler = new PollScheduler(ClientRegistry.getInstance(context), ConfigurationManager.getConfig().networkConfig.pollIntervalMs);
        this.pollScheduler.setListener(new PollListener(this));
        this.reportRpcManager = ReportRpcManager.getInstance(context);
        this.accountStore = CopresenceStateManager.getInstance(context);
        this.accountLookup = AccountLookup.getInstance(context);
    }

    /**
     * Uses a zero delay and no directive listener, so every known account is queued to poll as
     * soon as the scheduler allows.
     */
    public final synchronized void pollNow() {
        pollAccounts(0, null);
    }

    /** Sends what the clients' batches stored (CopresenceHelper.requestFlush): a poll now. */
    public final void flush() {
        pollNow();
    }

    public final synchronized void pollAccounts(long delayMs, DirectiveListener directiveListener) {
        CopresenceStateManager copresenceStateManager = this.accountStore;
        // The thread check runs before the account names are read from the state database.
        copresenceStateManager.platformHelper.checkThread();
        for (String str : copresenceStateManager.stateDatabase.getAccountNames()) {
            AccountInfo accountInfo = this.accountLookup.getAccountByName(str);
            // Account names with no matching AccountInfo are skipped without logging.
            if (accountInfo != null) {
                // Keys are equal by account alone, so a repeat request for an account gives a key
                // equal to one already queued for it.
                this.pollScheduler.schedule(new PollKey(accountInfo, directiveListener), delayMs);
            }
        }
    }

    final synchronized void handlePollRequest(PollKey pollKey) {
        AccountInfo accountInfo = pollKey.account;
        DirectiveListener directiveListener = pollKey.callback;
        boolean reported = false;
        for (String str : this.accountStore.getSubscriptionIds(accountInfo.account.name)) {
            // One set per subscription id is passed to all four queries and then to the report
            // call, so anything the queries record in it travels with that report.
            HashSet hashSet = new HashSet();
            CopresenceStateManager copresenceStateManager = this.accountStore;
            QueryResult myPublications = copresenceStateManager.getPublications(str, accountInfo);
            // Each factory is created on first use and kept in its static field for later polls.
            if (AdUnitFactory.instance == null) {
                AdUnitFactory.instance = new AdUnitFactory();
            }
            EventLogResult result = EventLogDatabaseUtils.buildEventLogResult(str, accountInfo, copresenceStateManager, myPublications, AdUnitFactory.instance, hashSet);
            String[] queryEventIds = EventLogDatabaseUtils.queryEventIds(accountInfo, str, copresenceStateManager, hashSet);
            QueryResult subscriptions = copresenceStateManager.getSubscriptions(str, accountInfo);
            if (AdSettingsFactory.instance == null) {
                AdSettingsFactory.instance = new AdSettingsFactory();
            }
            EventLogResult result2 = EventLogDatabaseUtils.buildEventLogResult(str, accountInfo, copresenceStateManager, subscriptions, AdSettingsFactory.instance, hashSet);
            String[] queryEventIdsByType = EventLogDatabaseUtils.queryEventIdsByType(accountInfo, str, copresenceStateManager, hashSet);
            // A report is sent only when at least one of the four lists is non-empty. Example: no
            // publications or subscriptions but one id from queryEventIds still sends a report.
            if (((AdUnit[]) result.toProtoArray()).length > 0 || queryEventIds.length > 0 || ((AdSettings[]) result2.toProtoArray()).length > 0 || queryEventIdsByType.length > 0) {
                if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                    CopresenceLog.verbose("NetworkPollManager: Copresence operation on behalf of " + str);
                }
                this.reportRpcManager.reportDevices(accountInfo, str, (AdUnit[]) result.toProtoArray(), queryEventIds, (AdSettings[]) result2.toProtoArray(), queryEventIdsByType, hashSet, directiveListener, this.callback, this.listener, this.accountStore, new PollCallback(this, pollKey));
                reported = true;
            }
        }
        // reported is true if any subscription id produced a report. Only when none did, and
        // AccountPolicy allows it, is a heartbeat sent with empty arrays, a null package name and
        // a fresh set.
        if (!reported && AccountPolicy.canMakeHeartbeat(accountInfo.account.name)) {
            if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                CopresenceLog.verbose("NetworkPollManager: Heartbeating");
            }
            this.reportRpcManager.reportDevices(accountInfo, null, new AdUnit[0], new String[0], new AdSettings[0], new String[0], new HashSet(), directiveListener, this.callback, this.listener, this.accountStore, new PollCallback(this, pollKey));
        }
    }
}
