/*
 * Receives the reporting settings result, stores it in the helper and works out the helper's
 * fallbackIntent. When reporting is not allowed, the fallback is cleared. When the settings screen
 * cannot open directly, an alternative intent is built and kept only if it resolves to a verified
 * package. When the settings can open directly, fallbackIntent is left as it was. needsSetup and
 * launchSetup read both fields later.
 */
package com.android.cts.gms.social.location;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.location.reporting.ReportingSettings;

final class SettingsLoadCallback implements ResultCallback {
    final LocationReportingHelper helper;

    SettingsLoadCallback(LocationReportingHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onResult(ApiResult result) {
        ReportingSettings reportingSettings = (ReportingSettings) result;
        this.helper.settings = reportingSettings;
        if (!this.helper.settings.isAllowed()) {
            // Clearing the fallback stops it from making needsSetup true for a disallowed account.
            this.helper.fallbackIntent = null;
            return;
        } else if (!this.helper.settings.canOpenSettings()) {
            Intent intent;
            LocationReportingHelper locationReportingHelper = this.helper;
            Context context = this.helper.context;
            // Each branch targets a different Maps activity depending on whether more than one
            // Google account exists.
            if (LocationReportingHelper.hasGoogleAccount(context)) {
                intent = new Intent("android.intent.action.MANAGE_NETWORK_USAGE");
                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent = new Intent("com.google.android.apps.maps.LOCATION_SETTINGS");
                intent.setPackage("com.google.android.apps.maps");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            PackageManager packageManager = context.getPackageManager();
            // MATCH_DEFAULT_ONLY limits resolution to activities that accept the default category,
            // as startActivity requires for implicit intents.
            ResolveInfo resolveActivity = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // The intent is kept only when it resolves to an activity with a package name that
            // PackageVerifier.isVerified accepts; any missing piece or failed check stores null.
            locationReportingHelper.fallbackIntent = !(resolveActivity != null && resolveActivity.activityInfo != null &&
                    resolveActivity.activityInfo.packageName != null ?
                            PackageVerifier.isVerified(packageManager, resolveActivity.activityInfo.packageName) : false) ?
                                    null : intent;
        }
    }
}
