/*
 * Performs one cache update pass for one service start: prunes caches on the account-change
 * trigger, then prefetches stale wallet profiles per account and environment. It runs on the
 * service's handler thread and starts a WalletProfileHandler for each stale entry on that same
 * looper. The remaining counter tracks outstanding fetches; each result through onTaskResult
 * decrements it, and finish reports to the service only once it is zero, so the service's next
 * queued task waits for all fetches of this one.
 */
package com.android.cts.gms.wallet.cache;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.RtlUtil;
import com.android.cts.gms.wallet.receiver.ConnectivityChangeBroadcastReceiver;
import com.android.cts.gms.wallet.receiver.PackageAddedBroadcastReceiver;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.common.d.NetworkUtils;
import com.android.volley.s;
import com.google.checkout.inapp.proto.CheckoutRequest;

import java.util.ArrayList;
import java.util.List;

public final class CacheUpdateTask implements Runnable, ResultCallback {
    private final CacheUpdateService service;
    final int requestId;
    final int trigger;
    private final String logPrefix;
    private InstrumentCache cache;
    /**
     * Zero whenever no fetch is outstanding, which lets run end the pass directly.
     */
    private int remaining = 0;

    public CacheUpdateTask(CacheUpdateService cacheUpdateService, Intent intent, int i) {
        this.service = cacheUpdateService;
        this.requestId = i;
        this.trigger = intent.getIntExtra("com.android.cts.gms.wallet.cache.CacheUpdateConstants.EXTRA_TRIGGER", -1);
        this.logPrefix = "[" + this.requestId + "]";
    }

    @Override
    public final void run() {
        Log.d("CacheUpdater", this.logPrefix + "CacheUpdater started");
        if (this.service.walletCache == null) {
            this.service.walletCache = new InstrumentCache(this.service.getApplicationContext());
        }
        this.cache = this.service.walletCache;
        Account[] accountsByType = AccountManager.get(this.service).getAccountsByType("com.google");
        // Trigger 2 removes entries of accounts no longer on the device from both caches before
        // deciding whether to fetch.
        if (this.trigger == 2) {
            this.cache.removeMissingAccounts(accountsByType);
            PreAuthCache.clearStaleAccounts(this.service, accountsByType);
            // Only continue when some account has never been updated
            boolean needsUpdate = false;
            for (Account account : accountsByType) {
                // Only environment 1 is checked here.
                if (this.cache.getLastUpdateTime(account, 1) == 0) {
                    needsUpdate = true;
                    break;
                }
            }
            if (!needsUpdate) {
                finish();
                return;
            }
        }
        if (OwServiceUtils.isWalletOptimizationEnabled(this.service)) {
            PackageAddedBroadcastReceiver.updateComponentState(this.service);
            // Prefetch goes on only when the country code equals US ignoring case; otherwise the
            // pass just finishes.
            if ("US".equalsIgnoreCase(RtlUtil.getCountryCode(this.service))) {
                prefetchAccounts(accountsByType);
            } else {
                Log.d("CacheUpdater", this.logPrefix + "wallet probably not supported at location");
            }
        } else {
            Log.d("CacheUpdater", this.logPrefix + "no app requested wallet prefetch");
            PackageAddedBroadcastReceiver.updateComponentState(this.service);
        }
        // After prefetchAccounts has started fetches, remaining is above zero and this call does
        // nothing; the last result ends the pass instead.
        finish();
    }

    private void prefetchAccounts(Account[] accountArr) {
        List arrayList = new ArrayList();
        InstrumentCache instrumentCache = this.cache;
        if (InstrumentCache.isPrefetchEnabled() && accountArr != null) {
            // The cutoff is one week ago: 604800000 ms is 7 × 24 × 3600 × 1000. Older entries are
            // collected into the list as Pair(account, environment).
            long currentTimeMillis = System.currentTimeMillis() - 604800000;
            instrumentCache.collectStaleEntries(arrayList, 1, accountArr, currentTimeMillis);
            if (CryptoUtil.isDebugEnabled(instrumentCache.context)) {
                // Environment 0 entries are added only when debug is enabled.
                instrumentCache.collectStaleEntries(arrayList, 0, accountArr, currentTimeMillis);
            }
        }
        if (!arrayList.isEmpty()) {
            if (NetworkUtils.isConnectedNotRoaming(this.service)) {
                // Set to the full count before the loop, so each result decrements from the right
                // total.
                this.remaining = arrayList.size();
                s requestQueue = CacheUpdateService.getRequestQueue();
                for (int i = 0; i < arrayList.size(); i++) {
                    Pair pair = (Pair) arrayList.get(i);
                    new WalletProfileHandler(this.service.getApplicationContext(), requestQueue, (Account) pair.first, ((Integer) pair.second).intValue(), this, Looper.myLooper()).run();
                }
                return;
            }
            Log.d("CacheUpdater", this.logPrefix + "no network connection, retry later...");
            // Nothing is fetched and remaining stays 0, so run's finish call ends the pass.
            ConnectivityChangeBroadcastReceiver.setEnabled(this.service, true);
        }
    }

    @Override
    public final void onTaskResult(Account account, int i, int i2, CheckoutRequest checkoutRequest) {
        // Code 0 stores the returned profile, code 1 re-enables the connectivity receiver as the
        // no-network path does, and any other code marks that account and environment as failed.
        switch (i2) {
            case 0:
                this.cache.putProfile(account, i, checkoutRequest);
                break;
            case 1:
                ConnectivityChangeBroadcastReceiver.setEnabled(this.service, true);
                break;
            default:
                this.cache.markFailed(account, i);
                break;
        }
        this.remaining--;
        Log.d("CacheUpdater", this.logPrefix + "task finished, " + this.remaining + "remain");
        finish();
    }

    private void finish() {
        if (this.remaining == 0) {
            this.service.onRunFinished(this.requestId);
        }
    }
}
