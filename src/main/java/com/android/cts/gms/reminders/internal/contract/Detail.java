package com.android.cts.gms.reminders.internal.contract;

import android.net.Uri;

/**
 * Packages that used the reminders service: package_name, is_google_signed.
 */
public final class Detail {
    public static final Uri contentUri = Uri.parse("content://" + Reminders.AUTHORITY + "/packages");

    private Detail() {
    }
}
