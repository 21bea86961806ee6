package com.android.cts.gms.wallet.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.util.Pair;

import com.google.messaging.pair.Record;
import com.google.checkout.inapp.proto.CheckoutRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the cache updater keeps between runs: pre-auth rows and the profile timestamps. */
@RunWith(RobolectricTestRunner.class)
public class WalletCacheRulesTest {
    @Test
    public void preAuthResultSurvivesStorageWithDelimitersAndNulls() {
        PreAuthResult result = new PreAuthResult();
        // "|", "~" and "\" must survive toString and parse unchanged.
        result.displayName = "Shop|One~\\";
        result.entries = new Record[] {new Record(), new Record()};
        // The empty payload must come back as "", not null. The unset locale must come back null.
        result.payload = "";
        result.enabled = true;
        result.signature = "sig";

        PreAuthResult stored = PreAuthResult.parse(result.toString());
        assertTrue(stored.loaded);
        assertEquals("Shop|One~\\", stored.displayName);
        assertNull(stored.locale);
        assertEquals(2, stored.entries.length);
        assertEquals("", stored.payload);
        assertTrue(stored.enabled);
        assertEquals("sig", stored.signature);
    }

    @Test
    public void staleProfilesAreThoseNotFetchedOrFailedSinceCutoff() {
        InstrumentCache cache = new InstrumentCache(RuntimeEnvironment.getApplication());
        Account fetched = new Account("a@example.com", "com.google");
        Account failed = new Account("b@example.com", "com.google");
        Account never = new Account("c@example.com", "com.google");
        // One millisecond before the writes, so both timestamps are at or after the cutoff.
        long cutoff = System.currentTimeMillis() - 1;
        cache.putProfile(fetched, 1, new CheckoutRequest());
        cache.markFailed(failed, 1);

        List<Pair<Account, Integer>> stale = new ArrayList<>();
        // A cutoff 1000 ms later is past both timestamps, so all three accounts are stale.
        cache.collectStaleEntries(stale, 1, new Account[] {fetched, failed, never}, cutoff + 1000);
        assertEquals(3, stale.size());
        stale.clear();
        // At the cutoff, fetched and failed count as fresh; only the never-fetched account is
        // stale.
        cache.collectStaleEntries(stale, 1, new Account[] {fetched, failed, never}, cutoff);
        assertEquals(1, stale.size());
        assertEquals(never, stale.get(0).first);
        // A failure counts toward freshness but leaves the last update time at 0.
        assertEquals(0, cache.getLastUpdateTime(failed, 1));

        // A removed account loses its entries and counts as never fetched again.
        cache.removeMissingAccounts(new Account[] {failed, never});
        assertEquals(0, cache.getLastUpdateTime(fetched, 1));
    }
}
