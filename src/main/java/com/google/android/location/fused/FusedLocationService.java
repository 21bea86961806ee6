package com.google.android.location.fused;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.provider.LocationProviderBase;
import android.location.provider.ProviderProperties;
import android.location.provider.ProviderRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.internal.LocationRequestInternal;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;

/**
 * The fused location provider service: the platform binds it (action
 * com.android.location.service.FusedLocationProvider) for fused fixes. It runs a
 * FusedLocationEngine on the FLP thread under the FusedLocationProvider, which starts it and the
 * hardware provider's sessions as its state (by the HAL mode flag) says, hands them the platform's
 * request and reports each fused fix back to the platform.
 */
public class FusedLocationService extends Service {
    private FusedLocationProvider engine;
    private FusedProvider provider;

    @Override
    public void onCreate() {
        super.onCreate();
        // The engine stops on its own thread after the service has ended (onDestroy): its
        // receivers are the application's, which it can still unregister then.
        Context context = getApplicationContext();
        // The engine and the HAL provider share the FLP looper, so their events and the posted
        // requests run in one order.
        engine = new FusedLocationProvider(context,
                new FusedLocationEngine(context, FlpThreadHolder.getLooper()),
                new HalLocationProvider(context, FlpThreadHolder.getLooper()));
        provider = new FusedProvider(this, engine);
        // The listener is set before start, so the provider is in place when the engine starts.
        engine.setListener(provider);
        engine.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return provider.getBinder();
    }

    @Override
    public void onDestroy() {
        // On the FLP thread, after the requests the platform set: none is left (GPS, sensors and
        // network location stop), then the engine stops.
        final FusedLocationProvider stopped = engine;
        new Handler(FlpThreadHolder.getLooper()).post(() -> {
            stopped.setRequests(Collections.emptyList(), false);
            stopped.stop();
        });
        super.onDestroy();
    }

    @Override
    protected void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        engine.dump(fd, writer, args);
    }

    /** The provider binder the platform talks to. */
    static final class FusedProvider extends LocationProviderBase implements LocationEngineListener {
        private final LocationEngine engine;

        FusedProvider(Service service, LocationEngine engine) {
            // The builder is given no values, so the provider advertises default properties.
            super(service, "FusedLocationService", new ProviderProperties.Builder().build());
            this.engine = engine;
        }

        /**
         * The platform's request becomes the engine's one request, at its interval and quality,
         * on the FLP thread where the engine's other events run.
         */
        @Override
        public void onSetRequest(ProviderRequest request) {
            // An inactive request gives the empty list, so the engine is left with no request.
            List requests = Collections.emptyList();
            if (request.isActive()) {
                requests = Collections.singletonList(LocationRequestInternal.a(
                        LocationRequest.a().a(request.getIntervalMillis()).a(request.getQuality())));
            }
            final List engineRequests = requests;
            // Posted so the requests apply one after another on the FLP thread, in the order they
            // arrive.
            new Handler(FlpThreadHolder.getLooper()).post(() -> engine.setRequests(engineRequests, false));
        }

        @Override
        public void onFlush(OnFlushCompleteCallback callback) {
            // Completed at once, without asking the engine for held fixes.
            callback.onFlushComplete();
        }

        @Override
        public void onSendExtraCommand(String command, Bundle extras) {
        }

        @Override
        public void deliverLocations(List locations) {
            // The engine's batch goes to the platform unchanged.
            reportLocations(locations);
        }

        @Override
        public void onStatusChanged(int status) {
        }
    }
}
