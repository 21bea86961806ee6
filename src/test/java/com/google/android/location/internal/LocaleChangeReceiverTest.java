package com.google.android.location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.location.places.internal.PlaceImpl;
import com.google.android.location.data.CacheEntry;
import com.google.android.location.places.PlaceCacheManager;
import com.google.android.location.places.PlacesContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The location service empties its place caches when the device's locale changes: the place
 * cache's places (in the language of the old locale) are no longer found, and the autocomplete
 * answers are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class LocaleChangeReceiverTest {
    @Test
    public void aLocaleChangeEmptiesThePlaceCaches() {
        // create() runs the service's onCreate, so its dispatcher and places context exist before
        // the test reaches into their fields.
        GoogleLocationManagerService service =
                Robolectric.buildService(GoogleLocationManagerService.class).create().get();
        PlacesContext places = service.placesDispatcher.getPlacesContext();
        PlaceCacheManager placeCache = places.placeStore;
        long now = System.currentTimeMillis();
        PlaceImpl place = new PlaceImpl("place1", null, "Cafe", "1 Main St", null, null, false, null);
        // The entry's timestamps equal now, so a lookup at now finds it fresh. The check below
        // proves it is there before the broadcast.
        placeCache.cache.memory.put("place1", CacheEntry.create(place, now, now));
        places.requestHandler.autocompleteCache.cache.entries.put("caf", "answer");
        assertSame(place, placeCache.getPlace("place1", now));

        Host.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));

        // The lookup uses the same time as before, so the entry's own timestamps cannot explain
        // the miss; only the locale change can.
        assertNull(placeCache.getPlace("place1", now));
        assertTrue(places.requestHandler.autocompleteCache.cache.entries.isEmpty());
        assertEquals(Long.MAX_VALUE, placeCache.cache.cutoffTime);
    }
}
