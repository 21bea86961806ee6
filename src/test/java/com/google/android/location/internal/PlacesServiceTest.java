package com.google.android.location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.location.places.AutocompletePrediction;
import com.android.cts.gms.location.places.AutocompletePredictionBuffer;
import com.android.cts.gms.location.places.Place;
import com.android.cts.gms.location.places.PlaceBuffer;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlaceListResult;
import com.android.cts.gms.location.places.PlaceRequestBuilder;
import com.android.cts.gms.location.places.Places;
import com.android.cts.gms.location.places.PlacesOptionsBuilder;
import com.android.cts.gms.location.places.UserDataType;
import com.android.cts.gms.location.places.internal.AutocompletePredictionEntity;
import com.android.cts.gms.location.places.internal.PlacesParams;
import com.android.cts.gms.location.places.personalized.PlaceAlias;
import com.android.cts.gms.location.places.personalized.PlaceUserData;
import com.android.cts.gms.location.places.personalized.d_2;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;

import com.google.android.location.places.userdata.UserDataAccessException;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The program's places client binds the location service's places binder and, for the user's
 * account, sets a place's alias, reads it back as the account's user data and finds the place by
 * autocomplete, all through the personalized places server's replacement; the place detection
 * binder keeps an app's place updates only while it holds fine location, and the place inference
 * engine asks the device's location for them, and fetches a personal place subscription's places
 * from the server, which says when to fetch them again; the user data whitelist
 * decides which types an app may read.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacesServiceTest {
    private static final String ACCOUNT = "owner@example.com";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Servers.stop();
    }

    private ApiClient2 connect() throws Exception {
        Servers.start();
        Host.serve();
        ApiClient2 client = new ApiClientBuilder(app)
                .addApi(Places.geoDataApi, new PlacesOptionsBuilder().build())
                .setAccountName(ACCOUNT)
                .build();
        client.connect();
        Host.runPending();
        return client;
    }

    /** Runs the host until the call has its result (the server's tasks run on their own thread). */
    private static ApiResult result(PendingResult call) throws Exception {
        final ApiResult[] result = new ApiResult[1];
        call.setResultCallback(new ResultCallback() {
            @Override
            public void onResult(ApiResult r) {
                result[0] = r;
            }
        });
        for (int i = 0; i < 1500 && result[0] == null; i++) {
            Host.runPending();
            Thread.sleep(10);
        }
        assertNotNull("no answer from the places service", result[0]);
        return result[0];
    }

    @Test
    public void theAccountsAliasIsSetReadAndPredicted() throws Exception {
        // Requests carry the calling app's API key and signature.
        PackageInfo self = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        self.applicationInfo.metaData = new Bundle();
        self.applicationInfo.metaData.putString("com.google.android.geo.API_KEY", "key-1");
        self.signatures = new Signature[] {new Signature("0102030405")};
        ApiClient2 client = connect();

        PlaceBuffer written = (PlaceBuffer) result(Places.placesApi.setPlaceAlias(client, PlaceAlias.a,
                "place-garden", "7 Garden Row"));
        assertTrue(written.getStatus().isSuccess());

        d_2 userData = (d_2) result(Places.placesApi.requestUserDataTypes(client, UserDataType.ALIAS));
        assertTrue(userData.getStatus().isSuccess());
        PlaceUserData home = null;
        for (int i = 0; i < userData.getCount(); i++) {
            PlaceUserData data = (PlaceUserData) userData.get(i);
            if (data.c.equals("place-garden")) {
                home = data;
            }
        }
        assertNotNull(home);
        assertEquals(ACCOUNT, home.b);
        assertEquals(Arrays.asList(PlaceAlias.a), home.e);

        AutocompletePredictionBuffer predictions = (AutocompletePredictionBuffer)
                result(Places.placesApi.getAutocompletePredictions(client, "garden",
                        new LatLngBounds(new LatLng(40, -75), new LatLng(41, -73))));
        assertTrue(predictions.getStatus().isSuccess());
        assertEquals(1, predictions.getCount());
        assertEquals("place-garden", ((AutocompletePredictionEntity)
                ((AutocompletePrediction) predictions.get(0)).freeze()).getPlaceId());
    }

    @Test
    public void theWhitelistDecidesWhichUserDataAnAppMayRead() throws Exception {
        Servers.start();
        PlacesServiceImpl service = new PlacesServiceImpl(new PlacesRequestDispatcher(app, Looper.getMainLooper()));
        // The program asks on behalf of maps, which the whitelist grants its own user data only.
        PlacesParams forMaps = new PlacesParams(app.getPackageName(), Locale.US, ACCOUNT, null,
                "com.google.android.apps.maps");
        try {
            service.getPlacesByUserData(UserDataType.ALIAS, null, null, forMaps, null);
            throw new AssertionError("maps read the account's aliases");
        } catch (UserDataAccessException expected) {
        }
        PlacesParams forOther = new PlacesParams(app.getPackageName(), Locale.US, ACCOUNT, null,
                "com.example.other");
        try {
            service.getPlacesByUserData(UserDataType.MAPS_USER_DATA, null, null, forOther, null);
            throw new AssertionError("an app off the whitelist read user data");
        } catch (UserDataAccessException expected) {
        }
        // Without an account there is no user data to read.
        try {
            service.getPlacesByUserData(UserDataType.ALIAS, null, null,
                    new PlacesParams(app.getPackageName(), Locale.US, null, null, null), null);
            throw new AssertionError("user data was read without an account");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void placeUpdatesAreKeptOnlyForAnAppThatHoldsFineLocationAndAskTheLocation() throws Exception {
        Host.serve();
        ApiClient2 client = new ApiClientBuilder(app).addApi(Places.placeDetectionApi).build();
        client.connect();
        Host.runPending();
        PendingIntent updates = PendingIntent.getBroadcast(app, 0, new Intent("places.UPDATE"),
                PendingIntent.FLAG_IMMUTABLE);
        Status refused = (Status) result(Places.placeUpdatesApi.requestPlaceUpdates(client,
                new PlaceRequestBuilder().build(), updates));
        assertEquals(13, refused.statusCode);

        PackageInfo self = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        self.requestedPermissions = new String[] {"android.permission.ACCESS_FINE_LOCATION"};
        self.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        Status kept = (Status) result(Places.placeUpdatesApi.requestPlaceUpdates(client,
                new PlaceRequestBuilder().build(), updates));
        assertTrue(kept.isSuccess());
        // The place inference engine asks the device's location at the request's priority (102:
        // the network provider) until the last subscription goes.
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        assertEquals(1, shadowOf(locations).getLocationRequests(LocationManager.NETWORK_PROVIDER).size());
        Status removed = (Status) result(Places.placeUpdatesApi.removePlaceUpdates(client, updates));
        assertTrue(removed.isSuccess());
        assertTrue(shadowOf(locations).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
    }
    @Test
    public void theLocationFollowsTheHighestPriorityLeft() throws Exception {
        Host.serve();
        PackageInfo self = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        self.requestedPermissions = new String[] {"android.permission.ACCESS_FINE_LOCATION"};
        self.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        ApiClient2 client = new ApiClientBuilder(app).addApi(Places.placeDetectionApi).build();
        client.connect();
        Host.runPending();
        PendingIntent precise = PendingIntent.getBroadcast(app, 1, new Intent("places.PRECISE"),
                PendingIntent.FLAG_IMMUTABLE);
        PendingIntent balanced = PendingIntent.getBroadcast(app, 2, new Intent("places.BALANCED"),
                PendingIntent.FLAG_IMMUTABLE);
        PlaceRequestBuilder high = new PlaceRequestBuilder();
        high.priority = 100;
        assertTrue(((Status) result(Places.placeUpdatesApi.requestPlaceUpdates(client,
                new PlaceRequestBuilder().build(), balanced))).isSuccess());
        assertTrue(((Status) result(Places.placeUpdatesApi.requestPlaceUpdates(client,
                high.build(), precise))).isSuccess());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        assertEquals(1, shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        assertTrue(shadowOf(locations).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());

        // Without the precise subscription the engine falls back to the balanced one's priority.
        assertTrue(((Status) result(Places.placeUpdatesApi.removePlaceUpdates(client, precise))).isSuccess());
        assertTrue(shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        assertEquals(1, shadowOf(locations).getLocationRequests(LocationManager.NETWORK_PROVIDER).size());
    }
    @Test
    public void aPersonalPlaceSubscriptionFetchesItsPlacesAndSchedulesTheirRefresh() throws Exception {
        PackageInfo self = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        self.applicationInfo.metaData = new Bundle();
        self.applicationInfo.metaData.putString("com.google.android.geo.API_KEY", "key-1");
        self.signatures = new Signature[] {new Signature("0102030405")};
        self.requestedPermissions = new String[] {"android.permission.ACCESS_FINE_LOCATION"};
        self.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        ApiClient2 geoData = connect();
        assertTrue(((PlaceBuffer) result(Places.placesApi.setPlaceAlias(geoData, PlaceAlias.a,
                "place-garden", "7 Garden Row"))).getStatus().isSuccess());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(40.5);
        here.setLongitude(-74);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        ApiClient2 detection = new ApiClientBuilder(app).addApi(Places.placeDetectionApi)
                .setAccountName(ACCOUNT).build();
        detection.connect();
        Host.runPending();
        PlaceRequestBuilder homeUpdates = new PlaceRequestBuilder();
        homeUpdates.filter = new PlaceFilter(null, false, null, Arrays.asList(UserDataType.ALIAS));
        assertTrue(((Status) result(Places.placeUpdatesApi.requestPlaceUpdates(detection,
                homeUpdates.build(), PendingIntent.getBroadcast(app, 3, new Intent("places.HOME"),
                        PendingIntent.FLAG_IMMUTABLE)))).isSuccess());

        // The subscription's places come from the server; it says when to ask again.
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm refresh = null;
        for (int i = 0; i < 500 && refresh == null; i++) {
            Host.runPending();
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                Intent intent = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
                if (intent != null && String.valueOf(intent.getAction()).endsWith(
                        "PLACES_REFRESH_USER_DATA_SUBSCRIPTION")) {
                    refresh = alarm;
                }
            }
            Thread.sleep(10);
        }
        assertNotNull("the subscription's places were not fetched", refresh);
        long inSeconds = (refresh.triggerAtTime - System.currentTimeMillis()) / 1000;
        assertTrue(inSeconds > 23 * 60 * 60 && inSeconds <= 24 * 60 * 60);
    }
    /** A personal place subscription removed while it waits for the device's location is not fetched. */
    @Test
    public void aPersonalPlaceSubscriptionRemovedWhileItWaitsForTheLocationIsNotFetched() throws Exception {
        PackageInfo self = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        self.applicationInfo.metaData = new Bundle();
        self.applicationInfo.metaData.putString("com.google.android.geo.API_KEY", "key-1");
        self.signatures = new Signature[] {new Signature("0102030405")};
        self.requestedPermissions = new String[] {"android.permission.ACCESS_FINE_LOCATION"};
        self.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        ApiClient2 geoData = connect();
        ApiClient2 detection = new ApiClientBuilder(app).addApi(Places.placeDetectionApi)
                .setAccountName(ACCOUNT).build();
        detection.connect();
        Host.runPending();
        PlaceRequestBuilder homeUpdates = new PlaceRequestBuilder();
        homeUpdates.filter = new PlaceFilter(null, false, null, Arrays.asList(UserDataType.ALIAS));
        PendingIntent home = PendingIntent.getBroadcast(app, 3, new Intent("places.HOME"),
                PendingIntent.FLAG_IMMUTABLE);
        assertTrue(((Status) result(Places.placeUpdatesApi.requestPlaceUpdates(detection,
                homeUpdates.build(), home))).isSuccess());
        assertTrue(((Status) result(Places.placeUpdatesApi.removePlaceUpdates(detection, home))).isSuccess());

        // The location comes after the subscription's 10 s wait for it.
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(40.5);
        here.setLongitude(-74);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        Host.runPending();
        // Predictions run on the same places tasks, after any fetch the wait set off.
        assertTrue(((AutocompletePredictionBuffer) result(Places.placesApi.getAutocompletePredictions(
                geoData, "garden", new LatLngBounds(new LatLng(40, -75), new LatLng(41, -73)))))
                .getStatus().isSuccess());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            assertFalse(intent != null && String.valueOf(intent.getAction()).endsWith(
                    "PLACES_REFRESH_USER_DATA_SUBSCRIPTION"));
        }
    }

    /** Places by id are those the places server holds of the ids asked; an unknown id finds none. */
    @Test
    public void placesByIdAreTheOnesThePlacesServerHolds() throws Exception {
        PackageInfo self = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        self.applicationInfo.metaData = new Bundle();
        self.applicationInfo.metaData.putString("com.google.android.geo.API_KEY", "key-1");
        self.signatures = new Signature[] {new Signature("0102030405")};
        Servers.PLACES_MASF.addPlace("paris-louvre", "Louvre", "Rue de Rivoli", 48.8606, 2.3376);
        Servers.PLACES_MASF.addPlace("paris-orsay", "Orsay", "Rue de Lille", 48.8600, 2.3266);
        ApiClient2 client = connect();

        PlaceListResult places = (PlaceListResult) result(Places.placesApi.getPlacesById(client,
                "paris-orsay", "nowhere", "paris-louvre"));
        assertTrue(places.getStatus().isSuccess());
        assertEquals(2, places.results.size());
        assertEquals("Orsay", ((Place) places.results.get(0)).getName().toString());
        assertEquals("paris-louvre", ((Place) places.results.get(1)).getId());
        assertEquals(8, result(Places.placesApi.getPlacesById(client, "nowhere")).getStatus().statusCode);
    }
}
