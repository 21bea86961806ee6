/*
 * Refreshes the stored per-app parameters for the packages whose corpora use them. When the
 * setting is enabled or the signed-in account is opted in, it reads the active corpora, builds one
 * LabeledEntry per qualifying package from the config store's package params, and fetches new
 * params through the client. A successful fetch is saved to the config. A null fetch schedules a
 * persisted retry task. When neither condition holds, the saved params are replaced with an empty
 * DocumentSections.
 */
package com.android.cts.gms.search.queries;

import android.support.v4.util.Pair;

import com.android.cts.gms.gcm.GcmNetworkManager;
import com.android.cts.gms.gcm.OneoffTask;
import com.android.cts.gms.gcm.OneoffTaskBuilder;
import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.IcingLog;
import com.android.cts.gms.icing.appparams.IcingClient;
import com.android.cts.gms.icing.proto.DocumentSections;
import com.android.cts.gms.icing.proto.LabeledEntry;
import com.android.cts.gms.icing.config.IcingSettings;
import com.android.cts.gms.icing.impl.IcingConfigStore;
import com.android.cts.gms.icing.impl.IcingFlags;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.icing.impl.SignInStore;
import com.android.cts.gms.icing.impl.corpus.CorpusManager;
import com.android.cts.gms.icing.service.IcingGcmTaskService;
import com.android.cts.gms.icing.task.OperationBase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AppParamsUpdateTask extends OperationBase {
    private final IcingService icing;

    public AppParamsUpdateTask(IcingService icingService) {
        super(2);
        this.icing = icingService;
    }

    /**
     * Builds the one-off task tagged "update-app-params" that runs on IcingGcmTaskService. Its
     * execution window is read from the two IcingSettings values each time the task is built. The
     * failure path below calls this with persisted set to true.
     */
    public static OneoffTask createTask(boolean persisted) {
        return new OneoffTaskBuilder().setServiceClass(IcingGcmTaskService.class).setTag("update-app-params").setPersisted(persisted).setExecutionWindow(IcingSettings.appParamsWindowStart.get().longValue(), IcingSettings.appParamsWindowEnd.get().longValue()).build();
    }

    private Void updateAppParams() {
        SignInStore signInStore = this.icing.signInStore;
        String signedInAccount = signInStore.getSignedInAccount();
        boolean isEnabled = this.icing.capabilities.setting.isEnabled();
        boolean isOptedIn = signInStore.isOptedIn(signedInAccount);
        if (isEnabled || isOptedIn) {
            List<DocumentEntry2> corpora;
            // Only the read of the active corpus list is done under the corpus manager's lock; the
            // grouping loop below runs after the lock is released.
            synchronized (this.icing.corpusManager.getLock()) {
                corpora = this.icing.corpusManager.getActiveCorpora();
            }
            Map hashMap = new HashMap(corpora.size());
            for (DocumentEntry2 documentEntry2 : corpora) {
                // A package is added once, at the first of its corpora that uses app params, so
                // its params are read from the config only once. A package whose first corpus does
                // not use them can still be added through a later corpus.
                if (!hashMap.containsKey(documentEntry2.packageName)) {
                    if (CorpusManager.usesAppParams(documentEntry2)) {
                        hashMap.put(documentEntry2.packageName, this.icing.config.getPackageParams(documentEntry2.packageName));
                    }
                }
            }
            // The array is sized to the map, so the loop fills every slot. The order follows
            // HashMap iteration, not corpus order.
            LabeledEntry[] labeledEntryArr = new LabeledEntry[hashMap.size()];
            Iterator it = hashMap.entrySet().iterator();
            int i = 0;
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                LabeledEntry labeledEntry = new LabeledEntry();
                labeledEntry.name = (String) entry.getKey();
                // Each params value must be a Pair of an Integer count and a String label; any
                // other types throw ClassCastException at these casts.
                labeledEntry.count = (Integer) ((Pair) entry.getValue()).first;
                labeledEntry.label = (String) ((Pair) entry.getValue()).second;
                labeledEntryArr[i] = labeledEntry;
                i++;
            }
            IcingClient icingClient = this.icing.client;
            IcingConfigStore icingConfigStore = this.icing.config;
            // Flag 344 is read from IcingFlags, but a value set in the config store's overrides
            // takes precedence.
            int flagValue = IcingFlags.getIntFlag(344);
            if (icingConfigStore.overrides.hasFlag(344)) {
                flagValue = icingConfigStore.overrides.getIntFlag(344);
            }
            DocumentSections appParams = icingClient.fetchAppParams(signedInAccount, flagValue, labeledEntryArr);
            // A null response counts as a failure: the previously saved params stay in place and a
            // persisted retry is scheduled.
            if (appParams == null) {
                IcingLog.error("Getting app params failed");
                GcmNetworkManager.getInstance(this.icing.context).schedule(createTask(true));
            } else {
                this.icing.config.setAppParams(appParams);
            }
        } else {
            // With the setting off and no opt-in, the saved params are cleared rather than left
            // stale.
            this.icing.config.setAppParams(new DocumentSections());
        }
        return null;
    }

    @Override
    protected final Object execute() {
        // The whole update runs synchronously inside execute, and the result is always null.
        return updateAppParams();
    }
}
