/*
 * Sets a new alias on a place through geoClient, but only when geoClient.f() holds, passing
 * PlaceAlias.a(aliasName), placeId and newAlias. It waits up to the deadline flag in milliseconds
 * for a Status, and success means that Status's c() holds. The listener gets placeId and newAlias
 * back either way, unless the task was cancelled. aliasName is used only to build the request and
 * for the log.
 */
package com.google.android.location.places.ui;

import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.ay;
import com.android.cts.gms.location.places.personalized.PlaceAlias;
import com.android.cts.gms.location.places.Places;
import com.google.android.location.LocationFlags;
import com.google.android.location.util.LogUtil;

import java.util.concurrent.TimeUnit;

/**
 * Task that edits the alias of a place.
 */
public final class EditAliasTask extends PlacesTask {
    final PlacesUiController controller3;

    private ay pendingResult = null;
    private Status status = null;
    private String aliasName;
    private String placeId;
    private String newAlias;

    public EditAliasTask(
            PlacesUiController controller,
            String aliasName,
            String placeId,
            String newAlias) {
        super(controller, (byte) 0);
        this.controller3 = controller;
        this.aliasName = aliasName;
        this.placeId = placeId;
        this.newAlias = newAlias;
    }

    @Override
    public final void run() {
        // geoClient.f() being false leaves this false, which is reported as onAliasEditFailed.
        boolean success = false;
        try {
            if (this.controller3.geoClient.f()) {
                this.pendingResult = Places.placesApi.setPlaceAlias(
                        this.controller3.geoClient,
                        PlaceAlias.a(this.aliasName),
                        this.placeId,
                        this.newAlias);
                // The result is a plain Status, so there is no buffer to release afterwards.
                this.status = (Status) this.pendingResult.a(
                        ((Long) LocationFlags.placePickerPlacesServerDeadline.d()).longValue(),
                        TimeUnit.MILLISECONDS);
                if (this.status.c()) {
                    success = true;
                } else {
                    if (Log.isLoggable("Places", Log.DEBUG)) {
                        LogUtil.debug("Places",
                                "Failed editor alias for " + this.aliasName);
                    }
                }
            }
        } finally {
            // Cleared so that a cancel() after the wait has nothing to call b() on. If the wait
            // throws, the exception skips the callback.
            this.pendingResult = null;
        }
        if (!this.cancelled) {
            // Same monitor as setListener, so the listener cannot be swapped mid-call.
            synchronized (this.controller3) {
                if (this.controller3.listener != null) {
                    if (success) {
                        this.controller3.listener.onAliasEdited(this.placeId, this.newAlias);
                    } else {
                        this.controller3.listener.onAliasEditFailed(this.placeId, this.newAlias);
                    }
                }
            }
        }
    }

    @Override
    public final void cancel() {
        // Reads the field once into a local, because run() nulls it on the worker thread.
        super.cancel();
        ay result = this.pendingResult;
        if (result != null) {
            result.b();
        }
    }
}
