/*
 * Logs Places requests through PlayLogger, optionally attaching a fresh device location and Wi-Fi
 * samples first. attachLocationAndLog starts a location request on a dedicated HandlerThread and
 * blocks the caller, for up to the deadline flag, until LocationCallbackAdapter hands back a
 * location through a latch and an AtomicReference. shouldRequestLocation rate-limits these
 * attempts through a timestamp shared by all instances. locationProvider and playlogLogger must be
 * assigned before attachLocationAndLog or logRequest is called.
 */
package com.google.android.location.places;

import android.content.Context;
import android.location.Location;
import android.os.HandlerThread;
import android.util.Log;

import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.internal.LocationRequestInternal;
import com.google.metrics.proto.ServiceResponse;
import com.google.analytics.proto.common.ResourceInfo;
import com.google.android.location.LocationFlags;
import com.google.android.location.util.LocationProvider;
import com.google.android.location.util.LocationWifi;
import com.google.android.location.util.LogUtil;
import com.google.android.location.util.MonotonicClock;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

final class PlaylogLocationWriter {
    /**
     * Static, so the rate limit applies across every instance in the process.
     */
    private static long lastRequestTime = 0;
    private final MonotonicClock clock;
    final Context context;
    com.android.cts.gms.location.z locationListener;
    LocationProvider locationProvider;
    com.android.cts.gms.playlog.PlayLogger playlogLogger;

    public PlaylogLocationWriter(Context context) {
        this.context = context;
        this.clock = new MonotonicClock(com.android.cts.gms.common.util.TimeSource.getInstance());
    }

    final boolean shouldRequestLocation() {
        // With an interval of 60000, a previous request at 10000 and now at 50000, the difference
        // of 40000 is within the interval and false is returned; at 80000 true is returned and
        // 80000 is recorded.
        if (this.clock.now() - lastRequestTime <= ((Long) LocationFlags.placesSensorsLoggingIntervalMsec.get()).longValue()) {
            return false;
        }
        lastRequestTime = this.clock.now();
        return true;
    }

    final void attachLocationAndLog(ResourceInfo request) {
        if (!((Boolean) LocationFlags.placesEnableImplicitLoggingLocation.get()).booleanValue()) {
            logRequest(request);
        } else {
            if (Log.isLoggable("Places", Log.DEBUG)) {
                LogUtil.debug("Places", "Attempting to attach location");
            }
            long timeout = ((Long) LocationFlags.placesGetLocationDeadlineMsec.get()).longValue();
            // The location request is built from the deadline and retry-interval flags, and the
            // same deadline bounds the wait below.
            LocationRequest request2 = LocationRequest.a().a(102).b(1).d(timeout).a(((Long) LocationFlags.placesGetLocationRetryIntervalMsec.get()).longValue());
            CountDownLatch countDownLatch = new CountDownLatch(1);
            AtomicReference atomicReference = new AtomicReference();
            this.locationListener = new LocationCallbackAdapter(this, atomicReference, countDownLatch);
            LocationRequestInternal requestInternal = LocationRequestInternal.a("playlog", request2);
            requestInternal.d = true;
            requestInternal.f = false;
            // A separate looper thread is used so the callback is not delivered to this thread
            // while it is blocked in await.
            HandlerThread thread = new HandlerThread("places-flp-request");
            thread.start();
            this.locationProvider.requestLocationUpdates(requestInternal, this.locationListener, thread.getLooper());
            try {
                // await returns on countDown or on timeout, and its result is ignored; a timeout
                // just leaves the reference null.
                countDownLatch.await(timeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                if (Log.isLoggable("Places", Log.WARN)) {
                    LogUtil.warn("Places", "Thread interrupted waiting for location");
                }
                // Restores the interrupt flag so callers further up can still see the
                // interruption.
                Thread.currentThread().interrupt();
            }
            // The listener field is cleared and the callback thread stopped before the result is
            // read.
            this.locationListener = null;
            thread.quit();
            Location location = (Location) atomicReference.get();
            if (Log.isLoggable("Places", Log.DEBUG)) {
                LogUtil.debug("Places", "Location: " + location);
            }
            // Without a location the request is logged unchanged.
            if (location != null) {
                List list = null;
                // Wi-Fi samples are gathered only when the flag is on; otherwise the list stays
                // null and attachLocation leaves entries unset.
                if (((Boolean) LocationFlags.placesEnableImplicitLoggingWifi.get()).booleanValue()) {
                    list = LocationWifi.fromLocation(location);
                }
                PlaceRequests.attachLocation(request, location, list);
            }
            logRequest(request);
        }
    }

    final void logRequest(ResourceInfo request) {
        ServiceResponse serviceResponse = PlaceRequests.wrapRequest(request);
        // The request is wrapped in a ServiceResponse and its serialized bytes are logged under
        // the "Places" tag.
        this.playlogLogger.log("Places", ServiceResponse.toByteArray(serviceResponse));
    }
}
