/*
 * Drives copresence token listening and advertising as a process-wide singleton and reacts to
 * account and sync changes. startListening turns each request into a medium number and a payload,
 * then starts, reschedules or leaves alone one MediumHandler per medium in the shared
 * TokenListener. updateAdvertising hands each token to its medium's TokenHandler and then resets
 * mediums that have no stored token. The account and sync callbacks schedule uploads and drop
 * per-account settings. Once no account remains enabled, updateStateIfDisabled stops every medium
 * and notifies stateNotifier.
 */
package com.google.android.location.copresence;

import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.ad.proto.AdSlotEntry;
import com.google.ad.proto.StatusMessage;
import com.google.android.location.copresence.stub.ConnectivityReceiver;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.accounts.AccountListener;
import com.google.android.location.copresence.accounts.AccountLookup;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.android.location.copresence.listening.ListenerConfig;
import com.google.android.location.copresence.logging.CopresenceLogger;
import com.google.android.location.copresence.server.GcmMessageHandler;
import com.google.android.location.copresence.server.HeartbeatManager;
import com.google.android.location.copresence.server.ServerTaskFactory;
import com.google.android.location.copresence.directive2.DirectiveHandler;
import com.google.android.location.copresence.settings.SettingsProvider;
import com.google.android.location.copresence.settings.SettingsStore;
import com.google.android.location.copresence.settings.SettingsUpdater;
import com.google.android.location.copresence.settings.StoredSettings;
import com.google.android.location.copresence.settings.TokenListenerCallbacks;
import com.google.android.location.data.CipherStore;

import java.util.List;
import java.util.Set;

public final class CopresenceController implements AccountListener, TokenListenerCallbacks {
    final Context context;
    Info info;
    AdvertisingStatus advertiser;
    ConnectivityReceiver connectivityReceiver;
    AudienceMap stateNotifier;
    TokenListener listener;
    boolean listening;
    public SettingsStore settingsManager;
    SettingsUpdater settingsUpdater;
    PackageChangeReceiver packageReceiver;
    GcmMessageHandler gcmHandler;
    DeviceContext uploadScheduler;
    HeartbeatManager preferenceHelper;
    UploadRequestTracker uploadRequests;
    TokenAdvertiser tokenAdvertiser;
    CipherStore cipherStore;
    final ClientRegistry accountsManager;
    AccountLookup accountStore;
    ServerTaskFactory reporter;
    DirectiveHandler directiveDispatcher;
    SettingsProvider settingsProvider;
    BroadcastReceiver cipherReceiver;
    private static CopresenceController instance;

    /**
     * Lazily creates the single controller under the class lock; the first caller's context is
     * kept, and contexts passed later are ignored.
     */
    public static synchronized CopresenceController getInstance(Context context) {
        if (instance == null) {
            instance = new CopresenceController(context);
        }
        return instance;
    }

    /**
     * Only context and accountsManager are set here, so every other field these methods
     * dereference must be assigned before they run.
     */
    private CopresenceController(Context context) {
        this.context = context;
        this.accountsManager = ClientRegistry.getInstance(context);
    }

    /**
     * Requests are handled one by one in list order against a single TokenListener state
     * (activeMediums, handlers, received tokens), and refreshState runs once after the whole list,
     * even when the list is empty.
     */
    public final void startListening(List listenRequests) {
        CopresenceLogger.logTaggedValue(null, 2);
        // The raw list must hold only ListenRequest objects; anything else fails with
        // ClassCastException in this loop.
        for (ListenRequest listenRequest : (List<ListenRequest>) listenRequests) {
            AdSlotEntry kind = listenRequest.kind;
            TokenListener tokenListener = this.listener;
            int medium = kind.timing.rank;
            // listenMode is 1 for an active request and 0 otherwise; together with the medium
            // config it forms the payload that is compared against the existing handler below.
            int listenMode = listenRequest.active ? 1 : 0;
            StatusMessage mediumConfig = ConfigurationManager.getOrDefaultSubconfig(kind.detail);
            MediumHandler mediumHandler;
            // A medium already in activeMediums is skipped outright, so a later request that
            // differs only in mode or config for that medium has no effect until the medium is
            // stopped.
            if (tokenListener.activeMediums.contains(medium)) {
                if (CopresenceLog.isLoggable(Log.DEBUG)) {
                    CopresenceLog.debug("TokenListener:  medium " + medium + " has been started, ignoring.");
                }
            } else {
                if (CopresenceLog.isLoggable(Log.DEBUG)) {
                    CopresenceLog.debug("TokenListener:  starting listening on medium: " + medium);
                }
                // Starting the first medium of a session clears the received count and tokens, so
                // nothing carries over from an earlier session; joining a running session keeps
                // them, and the two cases log different values.
                if (!tokenListener.hasActiveMedium()) {
                    if (CopresenceLog.isLoggable(Log.DEBUG)) {
                        CopresenceLog.debug("E2E Listen: TokenListener:  starting");
                    }
                    tokenListener.receivedCount = 0;
                    tokenListener.receivedTokens.clear();
                    CopresenceLogger.logValue(5);
                } else {
                    CopresenceLogger.logValue(6);
                }
                // The medium is marked active before the switch, so it stays recorded even when
                // nothing starts; for example, medium 1 with inaudibleAudio inactive is active
                // here yet not listening.
                tokenListener.activeMediums.add(medium);
                if (CopresenceLog.isLoggable(Log.DEBUG)) {
                    CopresenceLog.debug("TokenListener: ActionReceiver listenForMedium " + medium + " " + listenMode);
                }
                MediumPayload payload = TokenListener.createPayload(listenMode, mediumConfig);
                mediumHandler = (MediumHandler) tokenListener.handlers.get(medium);
                // An existing handler with the same payload keeps running unchanged.
                if (mediumHandler == null || !payload.equals(mediumHandler.payload)) {
                    // The old handler is cancelled on listenScheduler before its map entry is
                    // overwritten, because after the put nothing here still refers to it.
                    if (mediumHandler != null) {
                        tokenListener.listenScheduler.cancel(mediumHandler);
                    }
                    mediumHandler = new MediumHandler(medium, MediumRegistry.getMediumStore(tokenListener.context, medium), tokenListener, payload);
                    tokenListener.handlers.put(medium, mediumHandler);
                    // Media 1 and 8 start at once if the matching audio source is active. Media 2
                    // and 3 go on listenScheduler with the duration and interval from the
                    // Bluetooth classic or LE config. Media 4 and 7 start at once if their store
                    // is active. Any other number is only logged, yet its handler stays in
                    // handlers.
                    switch (medium) {
                        case 1:
                            if (tokenListener.inaudibleAudio.isActive()) {
                                if (CopresenceLog.isLoggable(Log.DEBUG)) {
                                    CopresenceLog.debug("E2E Listen: Audio can listen (inaudible)");
                                }
                                mediumHandler.start();
                                break;
                            }
                            break;
                        case 2:
                            if (mediumHandler.mediumStore.isActive()) {
                                if (CopresenceLog.isLoggable(Log.DEBUG)) {
                                    CopresenceLog.debug("E2E Listen: Bluetooth Classic can listen");
                                }
                                ListenerConfig classicConfig = new ListenerConfig(ConfigurationManager.getInstance().bluetoothClassic.listenDuration, ConfigurationManager.getInstance().bluetoothClassic.listenInterval);
                                tokenListener.listenScheduler.schedule(mediumHandler, classicConfig, tokenListener.createListenCallback(mediumHandler));
                                break;
                            }
                            break;
                        case 3:
                            if (mediumHandler.mediumStore.isActive()) {
                                if (CopresenceLog.isLoggable(Log.DEBUG)) {
                                    CopresenceLog.debug("E2E Listen: Bluetooth LE can listen");
                                }
                                ListenerConfig leConfig = new ListenerConfig(ConfigurationManager.getInstance().bluetoothLe.listenDuration, ConfigurationManager.getInstance().bluetoothLe.listenInterval);
                                tokenListener.listenScheduler.schedule(mediumHandler, leConfig, tokenListener.createListenCallback(mediumHandler));
                                break;
                            }
                            break;
                        case 4:
                        case 7:
                            if (mediumHandler.mediumStore.isActive()) {
                                if (CopresenceLog.isLoggable(Log.DEBUG)) {
                                    CopresenceLog.debug("E2E Listen: Wifi Direct/AP can listen");
                                }
                                mediumHandler.start();
                                break;
                            }
                            break;
                        case 8:
                            if (tokenListener.audibleAudio.isActive()) {
                                if (CopresenceLog.isLoggable(Log.DEBUG)) {
                                    CopresenceLog.debug("E2E Listen: Audio can listen (audible)");
                                }
                                mediumHandler.start();
                                break;
                            }
                            break;
                        default:
                            if (CopresenceLog.isLoggable(Log.ERROR)) {
                                CopresenceLog.error("TokenListener: Unknown medium type: " + medium);
                                break;
                            }
                            break;
                    }
                }
            }
        }
        this.listener.refreshState();
    }

    /**
     * Works in two passes: each request's token first goes to its medium's TokenHandler, then
     * every supported medium without a stored token is reset. The advertiser is refreshed last,
     * and only when AdvertisingStatus reports it enabled.
     */
    public final void updateAdvertising(List advertiseRequests) {
        TokenAdvertiser tokenAdvertiser;
        CopresenceLogger.logTaggedValue(null, 1);
        for (ListenRequest listenRequest : (List<ListenRequest>) advertiseRequests) {
            tokenAdvertiser = this.tokenAdvertiser;
            int medium = listenRequest.kind.timing.rank;
            // Advertise requests arrive as ListenRequest objects: the medium comes from
            // kind.timing.rank and the token id from kind.timing.text, decoded with
            // TokenId.fromBase64.
            AdvertiseRequest request = new AdvertiseRequest(com.android.cts.gms.location.copresence.TokenId.fromBase64(listenRequest.kind.timing.text),
                    ConfigurationManager.getOrDefaultSubconfig(listenRequest.kind.detail));
            TokenHandler tokenHandler = MediumRegistry.getMediumQueue(tokenAdvertiser.context, medium);
            // A medium with no handler, or with an inactive one, is skipped silently and is not
            // added to activeMediums.
            if (tokenHandler != null && tokenHandler.isActive()) {
                try {
                    tokenHandler.process(request);
                    tokenAdvertiser.activeMediums.add(medium);
                } catch (TokenException e) {
                    if (CopresenceLog.isLoggable(Log.ERROR)) {
                        CopresenceLog.logException("TokenAdvertiser: StartAdvertising called even though not available.", e);
                    }
                }
            }
        }
        tokenAdvertiser = this.tokenAdvertiser;
        // Stop advertising on every medium that no longer has a token.
        for (Integer medium : (Set<Integer>) MediumRegistry.SUPPORTED_MEDIUMS) {
            int mediumId = medium.intValue();
            // Because this pass runs after the loop, a medium handled above is still reset here if
            // tokenStore holds no entry for it; a null handler is skipped.
            if (tokenAdvertiser.tokenStore.lookup(1, mediumId) == null) {
                tokenAdvertiser.activeMediums.remove(mediumId);
                TokenHandler tokenHandler = MediumRegistry.getMediumQueue(tokenAdvertiser.context, mediumId);
                if (tokenHandler != null) {
                    tokenHandler.reset();
                }
            }
        }
        if (AdvertisingStatus.isEnabled(this.context)) {
            this.advertiser.refresh();
        }
    }

    /**
     * Opts in each account whose copresence setting was never made (the service's optIn); true
     * when one was, and the controller then turns on for it.
     */
    public final boolean tryOptIn() {
        return SettingsUpdater.getInstance(this.context).optInUndecided();
    }

    /**
     * Computed fresh on each call: true while settingsManager reports at least one enabled
     * account; when it turns false, updateStateIfDisabled shuts everything down.
     */
    public final boolean isEnabled() {
        return !this.settingsManager.getEnabledAccounts().isEmpty();
    }

    @Override
    public final void onSyncStateChanged(AccountInfo accountInfo, boolean syncEnabled) {
        // With sync on, an upload is scheduled for any account. The per-account requests below run
        // only for an account that accountStore knows by name and settingsManager reports enabled.
        if (syncEnabled) {
            this.uploadScheduler.schedule();
            String accountName = accountInfo.account.name;
            AccountInfo storedAccount = this.accountStore.getAccountByName(accountName);
            if (storedAccount != null && this.settingsManager.isEnabled(storedAccount)) {
                UploadRequestTracker uploadRequestTracker = this.uploadRequests;
                Account androidAccount = storedAccount.account;
                // The membership check and the add happen under the pendingAccounts lock, so
                // concurrent callers start one request chain per account; a second sync-on while
                // the account is pending returns here.
                synchronized (uploadRequestTracker.pendingAccounts) {
                    if (uploadRequestTracker.pendingAccounts.contains(androidAccount)) {
                        return;
                    }
                    uploadRequestTracker.pendingAccounts.add(androidAccount);
                }
                if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                    CopresenceLog.info("LocationReportUploadRequester: Starting async task: " + androidAccount.name);
                }
                // The first request runs synchronously on the calling thread, and a second one is
                // posted to the tracker's handler after intervalMillis.
                new UploadRequestRunnable(uploadRequestTracker, androidAccount).run();
                uploadRequestTracker.handler.postDelayed(new UploadRequestRunnable(uploadRequestTracker, androidAccount), UploadRequestTracker.intervalMillis);
            }
        } else {
            // Turning sync off may leave no enabled account, which stops every medium.
            updateStateIfDisabled();
        }
    }

    @Override
    public final void onAccountRemoved(AccountInfo accountInfo) {
        SettingsStore settingsStore = this.settingsManager;
        String accountName = accountInfo.account.name;
        StoredSettings storedSettings = settingsStore.storedSettings;
        // An empty name skips only the stored-settings removal and save; the account is still
        // dropped from accountSettings (matched by equals) and from uploadStates by name.
        if (!TextUtils.isEmpty(accountName)) {
            storedSettings.settingsByAccount.remove(accountName);
            storedSettings.save();
        }
        settingsStore.accountSettings.accounts.remove(accountInfo);
        settingsStore.uploadStates.states.remove(accountName);
        DeviceContext deviceContext = this.uploadScheduler;
        // reporter.startTask is called for the removed account only where DeviceContext is
        // supported, with the scheduler's callback.
        if (DeviceContext.isSupported()) {
            deviceContext.reporter.startTask(accountInfo, null, 0, deviceContext.callback);
        }
        // Removing the last enabled account stops advertising and listening.
        updateStateIfDisabled();
    }

    @Override
    public final void onAccountAdded(AccountInfo accountInfo) {
        // A new account has its upload state recorded before an upload is scheduled.
        this.settingsManager.uploadStates.update(accountInfo);
        this.uploadScheduler.schedule();
    }

    private void updateStateIfDisabled() {
        // Does nothing while any account is enabled. Otherwise it stops each part that exists and
        // notifies stateNotifier even when nothing was running.
        if (!isEnabled()) {
            if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                CopresenceLog.info("updateStateIfCopresenceDisabled");
            }
            if (this.tokenAdvertiser != null) {
                if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                    CopresenceLog.info("updateStateIfCopresenceDisabled turning off token advertiser");
                }
                TokenAdvertiser tokenAdvertiser = this.tokenAdvertiser;
                // Every supported medium's queue is reset, not only the ones in activeMediums, and
                // activeMediums is cleared afterwards.
                for (Integer medium : (Set<Integer>) MediumRegistry.SUPPORTED_MEDIUMS) {
                    MediumRegistry.getMediumQueue(tokenAdvertiser.context, medium.intValue()).reset();
                }
                tokenAdvertiser.activeMediums.clear();
            }
            if (this.listener != null) {
                if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                    CopresenceLog.info("updateStateIfCopresenceDisabled turning off token listener");
                }
                TokenListener tokenListener = this.listener;
                if (CopresenceLog.isLoggable(Log.DEBUG)) {
                    CopresenceLog.debug("TokenListener: ActionReceiver finish");
                }
                // Mediums are stopped only when at least one is active; then each supported medium
                // gets stopMedium before activeMediums is cleared.
                if (tokenListener.hasActiveMedium()) {
                    for (Integer medium : (Set<Integer>) MediumRegistry.SUPPORTED_MEDIUMS) {
                        tokenListener.stopMedium(medium.intValue());
                    }
                    tokenListener.activeMediums.clear();
                    CopresenceLogger.logValue(4);
                } else if (CopresenceLog.isLoggable(Log.DEBUG)) {
                    CopresenceLog.debug("TokenListener: finish called with empty active medium, ignoring");
                }
            }
            this.stateNotifier.notifyStateChanged();
        }
    }
}
