/*
 * Gathers the place picker's launch settings into one object whose fields do not change after
 * construction. These include the calling component's package, short class name and version code,
 * plus the filter, bounds, mode and display flags taken from the launching intent. The constructor
 * reads everything once, so later code uses the final fields instead of the intent. Parcelable
 * extras are read through d_2.a with their CREATORs, and plain values come from the extras bundle.
 * The search-bar flag also depends on isCallingPackageTrusted, which asks
 * PackageVerifier.isGoogleSigned about the calling package.
 */
package com.google.android.location.places.ui.placepicker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.d_2;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.google.android.location.util.LogUtil;

final class PlacePickerArgs {
    public final String accountName;
    public final String callingPackage;
    public final int callingVersionCode;
    public final String className;
    private final Context context;
    public final boolean enableDebugInformation;
    final Intent intent;
    public final LatLngBounds latLngBounds;
    public final int mode;
    public final boolean hideNearbyPlaces;
    public final boolean hideAddAPlace;
    public final boolean hideSelectCurrentLocation;
    public final boolean hideSearchBar;
    public final boolean hideMapWhenNotSearching;
    public final boolean hideIndoorLevelPicker;
    public final int referenceMarkerOverlayResourceId;
    public final int referenceMarkerOverlayWidthMeters;
    public final int referenceMarkerOverlayHeightMeters;
    public final PlaceFilter placeFilter;

    public PlacePickerArgs(Context context, Intent intent, ComponentName callingComponent) {
        PackageInfo packageInfo;
        // Preconditions.checkNotNull rejects a null context, intent, calling component or package
        // name before any field depends on them.
        this.context = Preconditions.checkNotNull(context);
        this.intent = Preconditions.checkNotNull(intent);
        Preconditions.checkNotNull(callingComponent);
        this.callingPackage = Preconditions.checkNotNull(callingComponent.getPackageName());
        this.className = callingComponent.getShortClassName();
        // An unknown caller package does not stop construction: the failure is logged when the
        // Places tag allows warnings, and callingVersionCode falls back to 0.
        try {
            packageInfo = this.context.getPackageManager().getPackageInfo(this.callingPackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (Log.isLoggable("Places", Log.WARN)) {
                LogUtil.e("Places", "Could not find package info for package: " + this.callingPackage);
            }
            packageInfo = null;
        }
        this.callingVersionCode = packageInfo != null ? packageInfo.versionCode : 0;
        Bundle extras = intent.getExtras();
        // Using Bundle.EMPTY when the intent has no extras lets every getter below return its
        // default instead of failing on null.
        Bundle bundle = extras == null ? Bundle.EMPTY : extras;
        PlaceFilter placeFilter = (PlaceFilter) d_2.a(intent, "filter", PlaceFilter.CREATOR);
        // A missing filter extra is replaced by a freshly built default PlaceFilter, so
        // placeFilter is never null. latLngBounds has no such default and stays null when absent.
        if (placeFilter == null) {
            placeFilter = PlaceFilter.a().build();
        }
        this.placeFilter = placeFilter;
        this.latLngBounds = (LatLngBounds) d_2.a(intent, "latlng_bounds", LatLngBounds.CREATOR);
        this.enableDebugInformation = bundle.getBoolean("enable_debug_information");
        this.mode = bundle.getInt("mode", 0);
        this.hideNearbyPlaces = bundle.getBoolean("hide_nearby_places", false);
        this.hideAddAPlace = bundle.getBoolean("hide_add_a_place", false);
        this.hideSelectCurrentLocation = bundle.getBoolean("hide_select_current_location", false);
        // Callers that fail the package check always get the search bar hidden.
        this.hideSearchBar = isCallingPackageTrusted() ? bundle.getBoolean("hide_search_bar", false) : true;
        this.hideMapWhenNotSearching = bundle.getBoolean("hide_map_when_not_searching", false);
        this.hideIndoorLevelPicker = bundle.getBoolean("hide_indoor_level_picker", false);
        // A value of -1 means no overlay resource was given. The width and height fall back to 0
        // when they are absent.
        this.referenceMarkerOverlayResourceId = bundle.getInt("reference_marker_overlay_resource_id", -1);
        this.referenceMarkerOverlayWidthMeters = bundle.getInt("reference_marker_overlay_width_meters");
        this.referenceMarkerOverlayHeightMeters = bundle.getInt("reference_marker_overlay_height_meters");
        // This is null when the intent carries no account name.
        this.accountName = bundle.getString("account_name");
    }

    /**
     * The package manager is queried on every call, and the result is not cached.
     */
    final boolean isCallingPackageTrusted() {
        return PackageVerifier.isGoogleSigned(this.context.getPackageManager(), this.callingPackage);
    }
}
