/*
 * Handles scheduled tasks whose tag starts with "ads.social.doritos" by fetching DRT for each
 * "com.google" account, then returns a status code to the scheduler.
 */
package com.android.cts.gms.ads.social;

import android.accounts.Account;

import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.gcm.GcmTaskService;
import com.android.cts.gms.gcm.TaskParams;

public final class GcmSchedulerWakeupService extends GcmTaskService {
    @Override
    public final int onRunTask(TaskParams taskParams) {
        AdLogger.debug("DRT dispatcher woke up.");
        boolean success = false;
        String tag = taskParams.tag;

        if (tag.startsWith("ads.social.doritos")) {
            DrtCookieFetcher fetcher = new DrtCookieFetcher();
            AdLogger.debug("Running DRT refresh task.");
            Account[] accounts = fetcher.accountManager.getAccountsByType("com.google");
            ContextHolder holder = new ContextHolder(fetcher.context);
            success = true;
            for (Account account : accounts) {
                // Short-circuit: after the first failed account, the remaining accounts are not
                // fetched. With no accounts, success stays true.
                success = success && fetcher.fetchDrt(account.name, holder);
            }
        } else {
            // Unknown task tag.
            return 2;
        }
        // A failure gives 2 for one-off tags, the same code as an unknown tag, and 1 for other
        // doritos tags.
        return success ? 0
                : (tag.startsWith("ads.social.doritos-oneoff")
                        ? 2
                        : 1);
    }
}
