/*
 * Resolves an alias name to a place in two stages on placesClient. It first fetches user data of
 * type UserDataType.b. Then, for every alias whose d equals aliasName, it looks up that entry's
 * place id with getPlacesById. Both waits use the placePickerPlacesServerDeadline flag in
 * milliseconds. The first lookup that returns a non-empty results list supplies the place and ends
 * both loops. The listener then gets either the place or the alias name back, unless the task was
 * cancelled.
 */
package com.google.android.location.places.ui;

import android.util.Log;

import com.android.cts.gms.common.api.ay;
import com.android.cts.gms.location.places.UserDataType;
import com.android.cts.gms.location.places.Place;
import com.android.cts.gms.location.places.personalized.PlaceAlias;
import com.android.cts.gms.location.places.personalized.PlaceUserData;
import com.android.cts.gms.location.places.personalized.d_2;
import com.android.cts.gms.location.places.PlaceListResult;
import com.android.cts.gms.location.places.Places;
import com.google.android.location.LocationFlags;
import com.google.android.location.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Task that looks up the place for an alias.
 */
public final class AliasPlaceTask extends PlacesTask {
    final PlacesUiController controller5;

    private volatile ay pendingResult = null;
    private d_2 userDataBuffer = null;
    private Place place = null;
    private String aliasName;

    public AliasPlaceTask(PlacesUiController controller, String aliasName) {
        super(controller, (byte) 0);
        this.controller5 = controller;
        this.aliasName = aliasName;
    }

    @Override
    public final void run() {
        // Stays false when the user-data query fails or when no matching alias yields a place, so
        // both cases end in onAliasPlaceNotFound.
        boolean success = false;
        try {
            this.pendingResult = Places.placesApi.requestUserDataTypes(
                    this.controller5.placesClient, UserDataType.b);
            this.userDataBuffer = (d_2) this.pendingResult.a(
                    ((Long) LocationFlags.placePickerPlacesServerDeadline.d()).longValue(),
                    TimeUnit.MILLISECONDS);
            // A false F_().c() skips the search entirely.
            if (!this.userDataBuffer.F_().c()) {
                if (Log.isLoggable("Places", Log.DEBUG)) {
                    LogUtil.debug("Places", "Failed getPlaceUserData query.");
                }
            } else {
                // Fetch the place of each matching alias until one lookup succeeds.
                search:
                for (PlaceUserData placeUserData : (Iterable<PlaceUserData>) this.userDataBuffer) {
                    // One entry can hold several aliases, and several entries can carry the same
                    // alias name. Each match costs one more blocking lookup.
                    for (PlaceAlias alias : (List<PlaceAlias>) placeUserData.e) {
                        // aliasName is the receiver, so a null d is just a mismatch, while
                        // aliasName itself must be non-null.
                        if (this.aliasName.equals(alias.d)) {
                            String placeId = placeUserData.c;
                            // Only the user-data request is kept in pendingResult. This per-alias
                            // lookup is waited on directly, with the same deadline.
                            PlaceListResult refreshedPlace = (PlaceListResult) Places.placesApi.getPlacesById(
                                    this.controller5.placesClient, placeId).a(
                                    ((Long) LocationFlags.placePickerPlacesServerDeadline.d())
                                            .longValue(),
                                    TimeUnit.MILLISECONDS);
                            // Example: if two entries carry aliasName and the first lookup returns
                            // an empty results list, the loop goes on and the second entry's first
                            // result is used.
                            if (refreshedPlace != null
                                    && refreshedPlace.F_().c()
                                    && refreshedPlace.results != null
                                    && !refreshedPlace.results.isEmpty()) {
                                // Only element 0 of results is kept.
                                this.place = (Place) refreshedPlace.results.get(0);
                                success = true;
                                break search;
                            }
                        }
                    }
                }
                if (!success) {
                    if (Log.isLoggable("Places", Log.DEBUG)) {
                        LogUtil.debug("Places", "Failed to find place for alias: " + this.aliasName);
                    }
                }
            }
        } finally {
            // Cleared so that a cancel() arriving after the queries has no result to call b() on.
            this.pendingResult = null;
        }
        if (!cancelled) {
            // Same monitor as setListener, so the listener cannot change between the null check
            // and the callback.
            synchronized (this.controller5) {
                if (this.controller5.listener != null) {
                    if (success) {
                        this.controller5.listener.onAliasPlaceFound(this.place);
                    } else {
                        this.controller5.listener.onAliasPlaceNotFound(this.aliasName);
                    }
                }
            }
        }
    }

    @Override
    public final void cancel() {
        // The field is volatile and is read once into a local, because run() clears it on another
        // thread.
        super.cancel();
        ay result = this.pendingResult;
        if (result != null) {
            result.b();
        }
    }
}
