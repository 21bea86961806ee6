package com.android.cts.gms.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.cts.gms.ads.internal.client.AdListenerStub;
import com.android.cts.gms.ads.internal.client.AdLoader;
import com.android.cts.gms.ads.internal.client.AdRequestParcel;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoadTest {

    @Test
    public void nativeLoadEndsInNoFillOnTheListener() throws Exception {
        // Integer.MIN_VALUE means onAdFailedToLoad has not been called yet. No real error code
        // takes that value.
        final AtomicInteger failure = new AtomicInteger(Integer.MIN_VALUE);
        AdLoaderCreator builder = new AdLoaderCreator(RuntimeEnvironment.getApplication(), "unit",
                null, new VersionInfoParcel(0, 0, false));
        builder.setAdListener(new AdListenerStub() {
            @Override public void onAdClosed() {}
            @Override public void onAdFailedToLoad(int errorCode) { failure.set(errorCode); }
            @Override public void onAdLeftApplication() {}
            @Override public void onAdLoaded() {}
            @Override public void onAdOpened() {}
            @Override public android.os.IBinder asBinder() { return this; }
        });
        AdLoader loader = builder.getAdLoader();
        loader.loadAd(new AdRequestParcel(1, 0L, null, 0, null, true, 0, false, null, null, null,
                null, null, null, null, null));
        // The load hops main thread -> worker -> worker -> main thread.
        for (int i = 0; i < 1500 && failure.get() == Integer.MIN_VALUE; i++) {
            // Runs whatever the workers posted to the main thread, then sleeps so they can make
            // progress. The loop allows at most 1500 rounds of 10 ms, about 15 s, before the
            // assert.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // 3 is the no-fill code, the same one the broker test expects.
        assertEquals(3, failure.get());
    }
}
