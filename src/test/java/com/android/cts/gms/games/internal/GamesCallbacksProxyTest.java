package com.android.cts.gms.games.internal;

import static org.junit.Assert.assertTrue;

import android.os.IInterface;

import com.android.cts.gms.common.data.DataHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Holders the service sends to another app's callbacks are closed in the service once written. */
@RunWith(RobolectricTestRunner.class)
public class GamesCallbacksProxyTest {
    @Test
    public void holdersWrittenForAnotherProcessAreClosed() throws Exception {
        // Returning null from queryLocalInterface keeps asInterface from handing back the local
        // object, so the calls take the cross-process path and write their holders.
        GameCallbacks callbacks = GamesCallbacksStub.asInterface(new AbstractGamesCallbacks() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return null;
            }
        });
        DataHolder holder = DataHolder.empty(0);
        DataHolder[] holders = {DataHolder.empty(0)};
        callbacks.onCallback13001(holder);
        callbacks.onCallback14001(holders);
        // Each holder, whether passed alone or in an array, is closed once written.
        assertTrue(holder.isClosed());
        assertTrue(holders[0].isClosed());
    }
}
