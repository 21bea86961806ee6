package com.android.cts.gms.common.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

public final class DowngradeableSafeParcelHelper {
    public static Parcelable loadParcelable(Intent intent, String str, Context context, Integer num) {
        Parcelable readParcelableExtra;
        // Reading holds the shared lock DowngradeableSafeParcel.b, so parcel loads don't run at
        // the same time.
        synchronized (DowngradeableSafeParcel.b) {
            readParcelableExtra = DowngradeableSafeParcel.a(intent, str, context, num);
        }
        return readParcelableExtra;
    }

    public static boolean storeParcelable(Bundle bundle, String str, DowngradeableSafeParcel downgradeableSafeParcel, Context context, Integer num) {
        // Storing runs without the lock that loads take.
        return DowngradeableSafeParcel.a(bundle, str, downgradeableSafeParcel, context, num);
    }

    public static Bundle loadBundle(Intent intent, Context context, Integer num) {
        Bundle readExtrasBundle;
        // Same lock as loadParcelable, so bundle and parcel loads are serialized together.
        synchronized (DowngradeableSafeParcel.b) {
            readExtrasBundle = DowngradeableSafeParcel.a(intent, context, num);
        }
        return readExtrasBundle;
    }
}
