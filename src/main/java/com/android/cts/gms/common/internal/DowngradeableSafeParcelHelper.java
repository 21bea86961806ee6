/*
 * Static entry points that load a parcelable or an extras bundle from an Intent and store a
 * parcelable into a Bundle. Each method passes straight through to DowngradeableSafeParcel.
 */
package com.android.cts.gms.common.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

public final class DowngradeableSafeParcelHelper {
    public static Parcelable loadParcelable(Intent intent, String str, Context context, Integer num) {
        Parcelable readParcelableExtra;
        // Reading holds the shared lock DowngradeableSafeParcel.lock, so parcel loads don't run at
        // the same time.
        synchronized (DowngradeableSafeParcel.lock) {
            readParcelableExtra = DowngradeableSafeParcel.readParcelableExtra(intent, str, context, num);
        }
        return readParcelableExtra;
    }

    public static boolean storeParcelable(Bundle bundle, String str, DowngradeableSafeParcel downgradeableSafeParcel, Context context, Integer num) {
        // Storing does not take DowngradeableSafeParcel.lock, unlike the two load methods. It
        // returns the boolean from putIfSupported unchanged.
        return DowngradeableSafeParcel.putIfSupported(bundle, str, downgradeableSafeParcel, context, num);
    }

    public static Bundle loadBundle(Intent intent, Context context, Integer num) {
        Bundle readExtrasBundle;
        // This is the same lock loadParcelable uses, so bundle loads and parcelable loads made
        // through these two methods do not overlap.
        synchronized (DowngradeableSafeParcel.lock) {
            readExtrasBundle = DowngradeableSafeParcel.readExtrasBundle(intent, context, num);
        }
        return readExtrasBundle;
    }
}
