/*
 * Builds and posts the report call that sends one account's publications, subscriptions, event ids
 * and device state to the server. reportDevices reads the device id and marks each publishing
 * client in the account's ClientCache as state 2. It gathers location, wifi scan results, audience
 * keys and a fresh directive when the cached one is stale, and hands locally created directives to
 * the result callback before the network call. A ReportResponseHandler built for each call
 * receives the outcome. A ReportTask is posted through ClientRegistry, attributed to the calling
 * package. The remaining helpers deliver directives, test role lists and report failures.
 */
package com.google.android.location.copresence.server;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.cg;
import com.android.cts.gms.common.util.WorkSourceCompat;
import com.android.cts.gms.location.copresence.TokenId;
import com.google.ad.proto.AdRequestBundle;
import com.google.ad.proto.AdSettings;
import com.google.ad.proto.AdSlotEntry;
import com.google.ad.proto.AdUnit;
import com.google.ad.proto.Batch;
import com.google.ad.proto.Container;
import com.google.ad.proto.Metrics;
import com.google.ad.proto.SlotConfig;
import com.google.android.location.copresence.AudienceMap;
import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.DeviceContext;
import com.google.android.location.copresence.DeviceIdProvider;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.cache.ClientCache;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.android.location.copresence.directive.DirectiveCreatorUtil;
import com.google.android.location.copresence.directive.ReservedTokenCache;
import com.google.android.location.copresence.wifi.WifiMedium;
import com.google.android.location.copresence.operations.CopresenceStateManager;
import com.google.android.location.copresence.operations.StateTracker;
import com.google.android.location.copresence.settings.SettingsStore;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ReportRpcManager {
    private static ReportRpcManager dataManager;
    final ReservedTokenCache tokenCache;
    private final AudienceMap audienceMap;
    private final WifiMedium wifiMedium;
    final SettingsStore settingsStore;
    private final Context context;
    private final ClientRegistry copresenceClient;
    final ServerTaskFactory deviceStore;
    private final LocationHelper deviceInfo;
    final DeviceIdProvider deviceIdProvider;
    final StateTracker stateTracker;

    public static synchronized ReportRpcManager getInstance(Context context2) {
        ReportRpcManager reportRpcManager;
        synchronized (ReportRpcManager.class) {
            if (dataManager == null) {
                dataManager = new ReportRpcManager(context2);
            }
            reportRpcManager = dataManager;
        }
        return reportRpcManager;
    }

    private ReportRpcManager(Context context2) {
        this.context = cg.a(context2);
        this.deviceStore = ServerTaskFactory.getInstance(context2);
        this.copresenceClient = ClientRegistry.getInstance(context2);
        this.settingsStore = SettingsStore.getInstance(context2);
        this.deviceInfo = LocationHelper.getInstance(context2);
        this.wifiMedium = WifiMedium.getInstance(context2);
        this.audienceMap = AudienceMap.getInstance(context2);
        this.stateTracker = StateTracker.getInstance();
        this.tokenCache = ReservedTokenCache.getInstance(context2);
        this.deviceIdProvider = DeviceContext.getInstance(context2).deviceIdProvider;
    }

    /**
     * str is the calling package name, or null for a heartbeat; strArr and strArr2 are the event
     * id lists gathered by the poll.
     */
    public final void reportDevices(AccountInfo accountInfo, String str, AdUnit[] adUnitArr, String[] strArr, AdSettings[] adSettingsArr, String[] strArr2, HashSet<String> hashSet, DirectiveListener directiveListener, UpdateCallback updateCallback, ResultCallback2 resultCallback2, CopresenceStateManager copresenceStateManager, PollCallback pollCallback) {
        String str2 = null;
        if (this.deviceIdProvider != null) {
            DeviceIdProvider deviceIdProvider2 = this.deviceIdProvider;
            String str3 = accountInfo.account.name;
            // The id comes from the provider with no account argument; with no provider it stays
            // null.
            str2 = deviceIdProvider2.getDeviceId();
        }
        // The call is dropped only when there is no device id and both the publication and
        // subscription arrays are empty. With either array non-empty, the report proceeds without
        // an id. Example: an empty-id heartbeat with zero-length arrays returns here.
        if (TextUtils.isEmpty(str2) && ((adUnitArr == null || adUnitArr.length == 0) && (adSettingsArr == null || adSettingsArr.length == 0))) {
            if (CopresenceLog.isLoggable(Log.DEBUG)) {
                CopresenceLog.debug("ReportRpcManager: Skipping report call since there's no device id.");
                return;
            }
            return;
        }
        SlotConfig[] operationStates = ClientCache.getInstance(accountInfo).getOperationStates();
        Set<TokenId> activeClients = ClientCache.getInstance(accountInfo).getPublishingClients();
        Iterator<TokenId> it = activeClients.iterator();
        while (it.hasNext()) {
            // Each publishing client is set to state 2 before anything is sent. The same set is
            // later handed to the response handler.
            ClientCache.getInstance(accountInfo).updateState(it.next(), 2);
        }
        // Location is fetched only when the message config is enabled; otherwise the report
        // carries null.
        Metrics locationInfo = ConfigurationManager.getConfig().messageConfig.enabled.booleanValue() ? this.deviceInfo.getLocationInfo() : null;
        // One timestamp is shared by both deliveries below and passed into directive creation.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AdRequestBundle buildDirective = DirectiveCreatorUtil.isStale(accountInfo, this.tokenCache) ? DirectiveCreatorUtil.buildDirective(this.tokenCache) : null;
        // Reason 2 directives are delivered at once. Reason 1 directives follow here only when no
        // new directive was built, so with a stale cache only reason 2 is delivered at this point.
        deliverResults(2, adUnitArr, adSettingsArr, elapsedRealtime, resultCallback2, hashSet);
        if (buildDirective == null) {
            reportAndDeliver(adUnitArr, adSettingsArr, elapsedRealtime, resultCallback2, hashSet);
        }
        // The android id is read with the same null check used above, so a null provider
        // passes a null id.
        ReportResponseHandler reportResponseHandler = new ReportResponseHandler(this, copresenceStateManager, hashSet, directiveListener, accountInfo, updateCallback, resultCallback2, this.deviceIdProvider != null ? this.deviceIdProvider.getAndroidId() : null, buildDirective, adUnitArr, adSettingsArr, pollCallback, activeClients);
        // The installed-package check runs only when some list is non-empty. A heartbeat with
        // all-empty arrays skips it and cannot fail here.
        if ((adUnitArr != null && adUnitArr.length > 0) || ((strArr != null && strArr.length > 0) || ((adSettingsArr != null && adSettingsArr.length > 0) || (strArr2 != null && strArr2.length > 0)))) {
            boolean z = false;
            if (str != null) {
                try {
                    // The lookup serves only as an existence test. A missing package or a null
                    // name leaves z false.
                    this.context.getPackageManager().getPackageInfo(str, 0);
                    z = true;
                } catch (PackageManager.NameNotFoundException e) {
                    if (CopresenceLog.isLoggable(Log.ERROR)) {
                        CopresenceLog.error("ReportRpcManager: Failed to find package for " + str);
                    }
                }
            } else if (CopresenceLog.isLoggable(Log.ERROR)) {
                CopresenceLog.error("ReportRpcManager: Attempting to perform a publish/subscribe with a null packageName");
            }
            if (!z) {
                // The handler receives failure code 13 and nothing is posted.
                reportResponseHandler.onTaskFailed(null, 13);
                return;
            }
        }
        Container broadcastDirective = DirectiveCreatorUtil.createBroadcastDirective(adUnitArr, adSettingsArr, this.tokenCache);
        // Scan results come from the wifi medium's monitor when one exists; otherwise the report
        // carries null.
        Batch batch = this.wifiMedium.scanMonitor == null ? null : this.wifiMedium.scanMonitor.scanResults;
        // Audience keys are copied into an array at call time, and an empty array is sent when
        // there is no audience map. The work source attributes the posted task to the calling
        // package.
        this.copresenceClient.post(new ReportTask(this, adUnitArr, adSettingsArr, resultCallback2, updateCallback, accountInfo, str2, str, strArr, strArr2, this.audienceMap != null ? (AdSlotEntry[]) this.audienceMap.audiences.keySet().toArray(new AdSlotEntry[this.audienceMap.audiences.keySet().size()]) : new AdSlotEntry[0], operationStates, locationInfo, broadcastDirective, batch, buildDirective, reportResponseHandler), WorkSourceCompat.fromPackage(this.context, str));
    }

    /**
     * Delivers directives under reason 1 with the same arrays, timestamp and id set.
     */
    final void reportAndDeliver(AdUnit[] adUnitArr, AdSettings[] adSettingsArr, long j, ResultCallback2 resultCallback2, HashSet<String> hashSet) {
        deliverResults(1, adUnitArr, adSettingsArr, j, resultCallback2, hashSet);
    }

    /**
     * Nothing is sent when both arrays are null or empty, or when directive creation returns none.
     * Otherwise the callback gets Status.a, the directives, false and the shared id set.
     */
    private void deliverResults(int reason, AdUnit[] adUnitArr, AdSettings[] adSettingsArr, long elapsedRealtime, ResultCallback2 resultCallback2, HashSet<String> hashSet) {
        if ((adUnitArr != null && adUnitArr.length != 0) || (adSettingsArr != null && adSettingsArr.length != 0)) {
            AdSlotEntry[] createDirectives = DirectiveCreatorUtil.createDirectives(adUnitArr, adSettingsArr, this.tokenCache, elapsedRealtime, reason);
            if (createDirectives.length > 0) {
                resultCallback2.onResults(Status.a, createDirectives, false, hashSet);
            }
        }
    }

    /**
     * Scans for the value 2, and a null array gives false. Example: {1, 2} returns true and {1}
     * returns false, matching the two lists toRoleTypes builds.
     */
    static boolean containsRole2(int[] iArr) {
        boolean z = false;
        if (iArr != null) {
            int i = 0;
            while (true) {
                if (i >= iArr.length) {
                    break;
                } else if (iArr[i] == 2) {
                    z = true;
                    break;
                } else {
                    i++;
                }
            }
        }
        return z;
    }

    /**
     * Each callback is notified only if it is non-null. The result callback gets Status.c with no
     * directives, and the update callback gets null.
     */
    static void notifyFailure(ResultCallback2 resultCallback2, UpdateCallback updateCallback) {
        if (resultCallback2 != null) {
            resultCallback2.onResults(Status.c, null, false, null);
        }
        if (updateCallback != null) {
            Status status = Status.c;
            updateCallback.onUpdates(null);
        }
    }
}
