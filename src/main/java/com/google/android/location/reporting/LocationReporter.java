package com.google.android.location.reporting;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.android.cts.gms.common.util.Clock;
import com.google.android.location.reporting.config.ReportingConfig;
import com.google.android.location.reporting.messages.IntPair;
import com.google.android.location.reporting.messages.LocationReport;
import com.google.android.location.reporting.service.ReportingService;
import com.google.android.location.reporting.util.ReportingContext;

/**
 * Stores each location that reaches DispatchingService for the accounts that keep history, and
 * asks an upload when they are stored.
 */
public final class LocationReporter {
    private final ReportingService service;
    private final LocationRecordStore store;
    private final ReportingContext context;
    private final UploadScheduler uploadScheduler;
    private final LocationReportingController controller;
    private final int versionCode;
    private final Clock clock;
    private final WifiManager wifiManager;

    public LocationReporter(ReportingService service, LocationRecordStore store,
            ReportingContext context, UploadScheduler uploadScheduler,
            LocationReportingController controller, int versionCode, Clock clock,
            WifiManager wifiManager) {
        this.service = service;
        this.store = store;
        this.context = context;
        this.uploadScheduler = uploadScheduler;
        this.controller = controller;
        this.versionCode = versionCode;
        this.clock = clock;
        this.wifiManager = wifiManager;
    }

    /** Reporting went off while a report was on its way: collection is brought in line. */
    public static void handleReportingInactive(ReportingConfig config,
            LocationReportingController controller) {
        controller.updateActiveState(config, "reporting inactive");
    }

    /**
     * Stores the intent's location (the platform's location extra) as a report for each active
     * account with history on: E7 latitude and longitude, time, accuracy and this version.
     */
    public void handleLocation(Intent intent, ReportingConfig config) {
        // With no active account nothing is stored; the controller is told so that collection
        // stops.
        if (!config.isReportingActive()) {
            handleReportingInactive(config, controller);
            return;
        }
        // The extra the platform sets on location updates delivered through a PendingIntent.
        Location location = (Location) intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
        if (location == null) {
            Log.w("GCoreUlr", "No location in " + intent);
            return;
        }
        // The service sees the location even when no account ends up storing it.
        service.onLocation(location);
        // E7 keeps seven decimals in an int: 37.4219999 becomes 374219999. A longitude of 180
        // gives 1800000000, still below the int limit of 2147483647.
        LocationReport report = new LocationReport()
                .setIntPair(new IntPair().setFirst((int) Math.round(location.getLatitude() * 1e7))
                        .setSecond((int) Math.round(location.getLongitude() * 1e7)))
                .setLongValue(location.getTime())
                .setFirstFloat(location.getAccuracy())
                .setFirstInt(versionCode);
        // An upload is asked only when at least one account stored the report, and it is not
        // expedited.
        if (ReportingDispatcher.dispatch(store, config, report, "location") > 0) {
            uploadScheduler.triggerUpload(config, uploadScheduler.buildRequest(location), location,
                    false);
        }
    }
}
