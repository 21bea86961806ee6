package com.android.cts.gms.wallet.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.accounts.Account;

import com.google.checkout.inapp.proto.CheckoutRequest;
import com.google.checkout.inapp.proto.CheckoutStatus;
import com.google.checkout.inapp.proto.IntCodeList;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.PaymentInfo2;
import com.google.checkout.inapp.proto.Service$UpdateInstrumentPostResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The response cache's rules: patching a cached wallet after a write, and dropping an entry. */
@RunWith(RobolectricTestRunner.class)
public class ServerResponseCacheTest {
    /**
     * The same key throughout, so every call below reads and writes one cache entry.
     */
    private static final String KEY = ServerResponseCache.buildKey(
            new Account("ada@example.com", "com.google"), "com.example.merchant");

    private static ItemSpec instrument(String id, String title) {
        ItemSpec instrument = new ItemSpec();
        instrument.id = id;
        instrument.title = title;
        return instrument;
    }

    /**
     * A wallet with two instruments, card-1 and card-2, cached for an empty IntCodeList request.
     */
    private static ServerResponseCache cacheWithWallet(IntCodeList request) {
        ServerResponseCache cache = new ServerResponseCache();
        CheckoutRequest wallet = new CheckoutRequest();
        wallet.type = 1;
        wallet.lineItems = new ItemSpec[] {instrument("card-1", "old"), instrument("card-2", "other")};
        cache.cacheResponse(KEY, request, wallet);
        return cache;
    }

    /** An updated instrument replaces the one with its id in a copy; an answer already handed out keeps the old one. */
    @Test
    public void updatedInstrumentIsPatchedIntoACopyOfTheCachedWallet() {
        IntCodeList request = new IntCodeList();
        ServerResponseCache cache = cacheWithWallet(request);
        // Taken before the update, to show that the update leaves an answer already handed out
        // unchanged.
        CheckoutRequest before = (CheckoutRequest) cache.getResponse(KEY, request).getProto();

        PaymentInfo2 update = new PaymentInfo2();
        // The update's name is matched against the instruments' ids.
        update.name = "card-1";
        Service$UpdateInstrumentPostResponse response = new Service$UpdateInstrumentPostResponse();
        response.instrument = instrument("card-1", "new");
        cache.applyResponse(KEY, update, response);

        CheckoutRequest after = (CheckoutRequest) cache.getResponse(KEY, request).getProto();
        assertEquals("new", after.lineItems[0].title);
        // The instrument with the other id keeps its place and its title.
        assertEquals("other", after.lineItems[1].title);
        assertEquals("old", before.lineItems[0].title);
    }

    /** A status answer for the same request is not kept, and it drops the answer cached before. */
    @Test
    public void statusAnswerDropsTheCachedEntry() {
        IntCodeList request = new IntCodeList();
        ServerResponseCache cache = cacheWithWallet(request);
        // Same key and same request as the cached wallet.
        cache.cacheResponse(KEY, request, new CheckoutStatus());
        assertNull(cache.getResponse(KEY, request));
    }
}
