package com.google.android.location.internal;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.common.util.TimeSource;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.places.NearbyAlertRequest;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.places.PlaceRequest;
import com.android.cts.gms.location.places.internal.PlacesCallbacks;
import com.android.cts.gms.location.places.internal.PlacesParams;
import com.android.cts.gms.maps.model.LatLng;
import com.google.android.location.LocationFlags;
import com.google.android.location.geofencer.service.GeofenceService;
import com.google.android.location.places.CachingPlaceInference;
import com.google.android.location.places.CarServiceHost;
import com.google.android.location.places.MasfRequestCallback;
import com.google.android.location.places.NearbyAlertSubscription;
import com.google.android.location.places.NearbyAlertSubscriptionManager;
import com.google.android.location.places.PlaceConfig;
import com.google.android.location.places.PlaceIntentSender;
import com.google.android.location.places.PlaceRequestManager;
import com.google.android.location.places.PlaceRequests;
import com.google.android.location.places.PlaceSubscription;
import com.google.android.location.places.PlaceSubscriptionManager;
import com.google.android.location.places.PlacesApiType;
import com.google.android.location.places.PlacesContext;
import com.google.android.location.places.PlacesRequestBuilder;
import com.google.android.location.places.PlacesRequestHandler;
import com.google.android.location.places.PlaylogService;
import com.google.android.location.places.ServerPlaceClient;
import com.google.android.location.places.Subscription;
import com.google.android.location.places.SubscriptionRegistry;
import com.google.android.location.places.callbacks.PlacesResultCallback;
import com.google.android.location.places.handler.PostingHandler;
import com.google.android.location.places.nearby.NearbyUpdateManager;
import com.google.android.location.places.server.BeaconServerClient;
import com.google.android.location.places.server.PlacesProtoConverter;
import com.google.android.location.places.server.PlacesRequestContext;
import com.google.android.location.places.userdata.PersonalPlacesManager;
import com.google.android.location.util.AlarmScheduler;
import com.google.android.location.util.LocationProvider;
import com.google.android.location.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The places binders' engine end: what they share (PlacesContext), the calls that go to the
 * places server over MASF (places by id, current places), and the clients' place update and
 * nearby alert subscriptions, kept by their PendingIntent (a new one replaces an equal one) while
 * the package holds the fine location permission. Used by the geo-data and place detection binders,
 * the locale receiver. Place update subscriptions also go to the place
 * inference engine (PlaceSubscriptionManager), which asks the device's location at the
 * subscriptions' highest priority; nearby alerts go to NearbyAlertSubscriptionManager (public
 * places to the NearbyUpdateManager, personal ones to the personal places refresh).
 */
public final class PlacesRequestDispatcher {
    private final PlacesContext placesContext;
    private final List<Subscription> subscriptions = new ArrayList<>();

    /** The place inference engine's subscriptions to place updates and to nearby alerts. */
    final PlaceSubscriptionManager placeSubscriptions;
    final NearbyAlertSubscriptionManager nearbyAlerts;

    public PlacesRequestDispatcher(Context context, Looper looper) {
        this.placesContext = new PlacesContext(context, looper);
        // The place inference engine: the device's locations and scans go to the caching server
        // inference, its estimates to the place update subscriptions.
        PlacesRequestHandler handler = placesContext.requestHandler;
        CarServiceHost inference = new CarServiceHost(new CachingPlaceInference(
                new PlaceConfig(handler.clock),
                new ServerPlaceClient(handler, new PlacesRequestContext(context,
                        new BeaconServerClient(context), new PlacesProtoConverter(context)),
                        placesContext.taskExecutor),
                handler.clock, null), null);
        LocationProvider locationProvider = new LocationProvider(context);
        Clock clock = TimeSource.getInstance();
        com.google.android.location.places.nearby.PlaceSubscriptionManager nearbyPlaces =
                new com.google.android.location.places.nearby.PlaceSubscriptionManager();
        PersonalPlacesManager personalPlaces = new PersonalPlacesManager(context,
                placesContext.taskContext, new PostingHandler(looper), placesContext.taskExecutor,
                placesContext.userDataCache, locationProvider, nearbyPlaces,
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE),
                GeofenceService.getInstance(context), LocalBroadcastManager.getInstance(context), clock);
        this.placeSubscriptions = new PlaceSubscriptionManager(context, new SubscriptionRegistry(),
                inference, new PlaceIntentSender(context), personalPlaces, handler, clock,
                new PlaceRequestManager(context, looper, inference, locationProvider), looper,
                AlarmScheduler.create(context));
        // No subscriptions are kept across restarts: the system cache is empty.
        placeSubscriptions.initializeCache(new Intent());
        this.nearbyAlerts = new NearbyAlertSubscriptionManager(context, new Handler(looper),
                new SubscriptionRegistry(), new PlaceIntentSender(context), personalPlaces,
                new NearbyUpdateManager(), nearbyPlaces, handler);
        nearbyAlerts.initialize(new Intent());
    }

    public final PlacesContext getPlacesContext() {
        return placesContext;
    }

    public final void getPlacesById(List placeIds, PlacesParams params, PlacesCallbacks callbacks) {
        placesContext.checkClientPackage(params.clientPackageName);
        PlacesRequestHandler handler = placesContext.requestHandler;
        handler.sendRequest(PlacesRequestBuilder.buildLocationReport(params,
                PlacesRequestBuilder.buildPlaceIdRequest(handler.requestInfo, placeIds, params)),
                new MasfRequestCallback(handler, params, new PlacesResultCallback(callbacks),
                        PlacesApiType.GET_PLACE_BY_ID));
    }

    /** The places around the device's last known location (none known: status 8). */
    public final void getCurrentPlaces(PlaceFilter filter, PlacesParams params, PlacesCallbacks callbacks) {
        LocationManager locationManager = (LocationManager) placesContext.context
                .getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        } catch (SecurityException e) {
            LogUtil.warn("Places", "No location for the current places", e);
        }
        if (location == null) {
            new PlacesResultCallback(callbacks).onResult(8, null);
            return;
        }
        placesContext.getNearbyPlaces(new LatLng(location.getLatitude(), location.getLongitude()),
                filter, params, callbacks);
    }

    public final void requestPlaceUpdates(PlaceRequest request, PlacesParams params,
            PendingIntent pendingIntent, PlacesCallbacks callbacks) {
        subscribe(new PlaceSubscription(0, request, params, pendingIntent), callbacks);
    }

    public final void removePlaceUpdates(PlacesParams params, PendingIntent pendingIntent,
            PlacesCallbacks callbacks) {
        unsubscribe(PlaceSubscription.class, pendingIntent, callbacks);
    }

    public final void addNearbyAlert(NearbyAlertRequest request, PlacesParams params,
            PendingIntent pendingIntent, PlacesCallbacks callbacks) {
        subscribe(new NearbyAlertSubscription(0, request, params, pendingIntent), callbacks);
    }

    public final void removeNearbyAlerts(PlacesParams params, PendingIntent pendingIntent,
            PlacesCallbacks callbacks) {
        unsubscribe(NearbyAlertSubscription.class, pendingIntent, callbacks);
    }

    /** A place the user reported: logged to the play log when that is on. */
    public final void reportPlace(PlaceReport report, PlacesParams params, PlacesCallbacks callbacks) {
        placesContext.checkClientPackage(params.clientPackageName);
        if ((Boolean) LocationFlags.placesLogToPlaylog.get()) {
            PlaylogService.logEvent(placesContext.context, PlaceRequests.createReportRequest(report, params));
        }
        answer(callbacks, 0);
    }

    private void subscribe(Subscription subscription, PlacesCallbacks callbacks) {
        placesContext.checkClientPackage(subscription.params.clientPackageName);
        if (!subscription.isPermitted(placesContext.context.getPackageManager())) {
            // ACCESS_FINE_LOCATION missing.
            answer(callbacks, 13);
            return;
        }
        if (subscription instanceof PlaceSubscription
                ? !placeSubscriptions.register((PlaceSubscription) subscription)
                : !nearbyAlerts.add((NearbyAlertSubscription) subscription)) {
            // More subscriptions of the kind than the package may hold.
            answer(callbacks, 8);
            return;
        }
        synchronized (subscriptions) {
            subscriptions.remove(subscription);
            subscriptions.add(subscription);
        }
        answer(callbacks, 0);
    }

    private void unsubscribe(Class<? extends Subscription> kind, PendingIntent pendingIntent,
            PlacesCallbacks callbacks) {
        synchronized (subscriptions) {
            for (Iterator<Subscription> it = subscriptions.iterator(); it.hasNext(); ) {
                Subscription subscription = it.next();
                if (kind.isInstance(subscription) && subscription.pendingIntent.equals(pendingIntent)) {
                    it.remove();
                    if (subscription instanceof PlaceSubscription) {
                        placeSubscriptions.unregister((PlaceSubscription) subscription);
                    } else {
                        nearbyAlerts.remove((NearbyAlertSubscription) subscription);
                    }
                }
            }
        }
        answer(callbacks, 0);
    }

    private static void answer(PlacesCallbacks callbacks, int statusCode) {
        if (callbacks == null) {
            return;
        }
        try {
            callbacks.onStatus(new Status(statusCode));
        } catch (RemoteException e) {
            if (Log.isLoggable("Places", Log.INFO)) {
                LogUtil.info("Places", "places status callback failed", e);
            }
        }
    }
}
