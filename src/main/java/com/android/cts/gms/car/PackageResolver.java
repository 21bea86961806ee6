package com.android.cts.gms.car;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/** Finds the packages the car service hands on to, such as the navigation app. */
final class PackageResolver {
    private final Context context;

    PackageResolver(Context context) {
        this.context = context;
    }

    /** The package that opens map locations (geo: links), or null when none does. */
    final String getMapsPackageName() {
        ResolveInfo info = context.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0")), 0);
        // Null when nothing resolves or the match carries no activity.
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }
}
