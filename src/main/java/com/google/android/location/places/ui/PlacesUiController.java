/*
 * Holds two API clients, the listener, and a set of volatile task slots, and runs tasks on a
 * single-thread executor, so they execute one at a time in submission order. The task slots are
 * cancelled or swapped under lock. The listener is guarded by the controller's own monitor, which
 * each task takes before calling back. reverseGeocode shows the submission pattern: build the
 * task, cancel the one in the slot, store the new one, then execute it. Tasks read filter, the
 * clients and the listener from here, and the place-list tasks write attributions back.
 */
package com.google.android.location.places.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.w;
import com.android.cts.gms.common.internal.cg;
import com.android.cts.gms.location.LocationApis;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlacesOptionsBuilder;
import com.android.cts.gms.location.places.PlaceFilterBuilder;
import com.android.cts.gms.location.places.Places;
import com.android.cts.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * UI controller that fetches suggestions for the place picker. It provides an async way to run
 * queries for place autocompletion and reverse geocoding.
 */
public final class PlacesUiController {
    /**
     * Built once in the static block at the end and used only by ReverseGeocodeTask.
     */
    static final PlaceFilter DEFAULT_FILTER;

    /**
     * Filled by reverseGeocode and cancelled by cancelAll.
     */
    private volatile PlacesTask currentTask;
    volatile PlacesTask addPlaceTask;
    public volatile PlacesTask autocompleteTask;
    public volatile PlacesTask currentPlaceTask;
    volatile PlacesTask editAliasTask;
    public volatile PlacesTask nearbyPlacesTask;
    /**
     * There is one worker thread, so a newly submitted task waits behind the running one.
     * Cancelling the older task only stops its callback once its own request returns.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Guards the task slots in cancelAll and reverseGeocode. It is a different object from the
     * controller's monitor that setListener and the tasks take, so holding one never blocks the
     * other.
     */
    public final Object lock = new Object();
    public volatile PlacesTask predictionsTask;
    public volatile PlacesTask reverseGeocodeTask;
    /**
     * Written by AutocompleteTask, CurrentPlaceTask and NearbyPlacesTask after each successful
     * query, possibly with null. It is volatile so that another thread reading it sees the latest
     * write.
     */
    public volatile String attributions;
    /**
     * Read and called by the tasks only inside synchronized(this). When it is null, results are
     * dropped.
     */
    PlacesUiListener listener;
    private final Context context;
    private final String accountName;
    /**
     * Carries the geo-data and place-detection APIs. CurrentPlaceTask, AliasPlaceTask,
     * NearbyPlacesTask, ReverseGeocodeTask and PlaceUpdateConnectionCallbacks use it.
     */
    public final ApiClient2 placesClient;
    /**
     * Built from Places.createGeoDataApiForPackage. AddPlaceTask, EditAliasTask, AutocompleteTask
     * and AutocompletePredictionsTask use it.
     */
    final ApiClient2 geoClient;
    final PlaceFilter filter;

    /**
     * placesClient gets the geo-data API created for accountName, with an options object whose
     * clientId is "placesApiHelper", plus Places.placeDetectionApi. When enableLocation is set, it
     * also gets LocationApis.api. The filter is stored as given, and the tasks pass it to their
     * queries.
     */
    public PlacesUiController(Context context, String accountName, String apiClientName,
            PlaceFilter filter, boolean enableLocation) {
        this.context = cg.a(context);
        this.accountName = accountName;
        w builder = new w(this.context);
        Api geoDataApi = Places.createGeoDataApi(accountName);
        PlacesOptionsBuilder optionsBuilder = new PlacesOptionsBuilder();
        optionsBuilder.clientId = "placesApiHelper";
        w placesClientBuilder = builder
                .a(geoDataApi, optionsBuilder.build())
                .a(Places.placeDetectionApi);
        if (enableLocation) {
            placesClientBuilder.a(LocationApis.api);
        }
        // An empty or null apiClientName is skipped here and again for geoClient.
        if (!TextUtils.isEmpty(apiClientName)) {
            placesClientBuilder.a(apiClientName);
        }
        this.placesClient = placesClientBuilder.b();
        w geoClientBuilder = new w(this.context)
                .a(Places.createGeoDataApiForPackage(accountName));
        if (!TextUtils.isEmpty(apiClientName)) {
            geoClientBuilder.a(apiClientName);
        }
        this.geoClient = geoClientBuilder.b();
        this.filter = filter;
    }

    /**
     * Tasks read and call the listener while holding this monitor, so a callback already in flight
     * finishes before the listener is replaced.
     */
    public final synchronized void setListener(PlacesUiListener listener) {
        this.listener = listener;
    }

    /**
     * Cancels every non-null slot under lock but does not clear the slots. A repeat call only sets
     * the same flags again and calls b() on any pending results those tasks still hold.
     */
    public final void cancelAll() {
        synchronized (this.lock) {
            if (this.currentPlaceTask != null) {
                this.currentPlaceTask.cancel();
            }
            if (this.addPlaceTask != null) {
                this.addPlaceTask.cancel();
            }
            if (this.editAliasTask != null) {
                this.editAliasTask.cancel();
            }
            if (this.currentTask != null) {
                this.currentTask.cancel();
            }
            if (this.nearbyPlacesTask != null) {
                this.nearbyPlacesTask.cancel();
            }
            if (this.reverseGeocodeTask != null) {
                this.reverseGeocodeTask.cancel();
            }
            if (this.autocompleteTask != null) {
                this.autocompleteTask.cancel();
            }
            if (this.predictionsTask != null) {
                this.predictionsTask.cancel();
            }
        }
    }

    public final void connect() {
        this.placesClient.b();
        this.geoClient.b();
    }

    /**
     * Calls d() on geoClient before placesClient, the reverse of the order connect uses with b().
     */
    public final void disconnect() {
        this.geoClient.d();
        this.placesClient.d();
    }

    public final PendingIntent getPlaceUpdateIntent() {
        Intent intent = new Intent("android.location.places.ui.PLACE_UPDATE_AVAILABLE");
        intent.setPackage("com.android.cts.gms");
        // Same action, package and request code -1 on every call, so FLAG_UPDATE_CURRENT makes
        // repeated calls resolve to the same PendingIntent rather than new ones.
        return PendingIntent.getBroadcast(this.context, -1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public final void reverseGeocode(LatLng latLng) {
        ReverseGeocodeTask reverseGeocodeTask = new ReverseGeocodeTask(this, latLng);
        // Because cancelAll takes the same lock, it sees either the old or the new task in
        // currentTask, never a half-finished swap. execute runs outside the lock.
        synchronized (this.lock) {
            if (this.currentTask != null) {
                this.currentTask.cancel();
            }
            this.currentTask = reverseGeocodeTask;
        }
        this.executor.execute(reverseGeocodeTask);
    }

    static {
        PlaceFilterBuilder builder = PlaceFilter.a();
        // Restricts results to the single place-type value 1007.
        builder.placeTypes = Arrays.asList(1007);
        DEFAULT_FILTER = builder.build();
    }
}
