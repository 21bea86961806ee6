/*
 * One-shot bridge from a location callback to the thread waiting in
 * PlaylogLocationWriter.attachLocationAndLog, handing over the location through a shared
 * AtomicReference and a CountDownLatch.
 */
package com.google.android.location.places;

import android.location.Location;
import android.util.Log;

import com.android.cts.gms.location.LocationResult;
import com.google.android.location.util.LogUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

final class LocationCallbackAdapter implements com.android.cts.gms.location.z {
    final PlaylogLocationWriter outer;
    final AtomicReference locationReference;
    final CountDownLatch latch;

    LocationCallbackAdapter(PlaylogLocationWriter writer, AtomicReference atomicReference, CountDownLatch countDownLatch) {
        this.outer = writer;
        this.locationReference = atomicReference;
        this.latch = countDownLatch;
    }

    @Override
    public final void a(LocationResult locationResult) {
        // When locationResult.a() is false, nothing is stored and the latch is not released, so
        // the waiter runs on until its timeout.
        if (locationResult.a()) {
            Location deviceLocation = locationResult.b();
            if (Log.isLoggable("Places", Log.DEBUG)) {
                LogUtil.debug("Places", "FLP location received: " + deviceLocation);
            }
            // The location is set before countDown so that the waiter, once released, reads it;
            // later callbacks overwrite the reference, and countDown on a latch already at zero
            // has no effect.
            this.locationReference.set(deviceLocation);
            this.latch.countDown();
        }
    }
}
