package com.android.cts.gms.ads.internal.request;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcel;

import com.android.cts.gms.ads.internal.client.AdRequestParcel;
import com.android.cts.gms.ads.internal.client.AdSizeParcel;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

/**
 * What the ad request service needs to fetch one ad; its field layout lives in AdRequestInfoParcelCreator.
 */
public final class AdRequestInfoParcel implements SafeParcelable {
    /**
     * Parcel readers find CREATOR by this exact public static name. It and writeToParcel both go
     * through AdRequestInfoParcelCreator, so a field added here must also be added there.
     */
    public static final AdRequestInfoParcelCreator CREATOR = new AdRequestInfoParcelCreator();

    public final int versionCode;
    public final Bundle extras;
    public final AdRequestParcel adRequest;
    public final AdSizeParcel adSize;
    public final String adUnit;
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;
    public final String contentUrl;
    public final String refererUrl;
    public final String adRequestId;
    public final VersionInfoParcel versionInfo;
    public final Bundle signals;
    public final int orientation;
    public final List keywords;
    public final Bundle appExtras;
    public final boolean testMode;
    public final Messenger messenger;
    public final int maxAdsPerRequest;
    public final int sequenceId;
    public final float density;
    public final String mediationId;
    public final boolean isPreview;
    public final int deviceType;
    public final String locale;
    public final long requestTime;
    public final String interstitialId;
    // Short names the native ad loader reads: c adRequest, i refererUrl, x locale (declaration order).
    public final AdRequestParcel c;
    public final String i;
    public final String x;

    /**
     * Every argument is stored as the given reference, with no null checks, so null values reach
     * the parcel as they are.
     */
    public AdRequestInfoParcel(int versionCode, Bundle extras, AdRequestParcel adRequest, AdSizeParcel adSize, String adUnit, ApplicationInfo applicationInfo, PackageInfo packageInfo, String contentUrl, String refererUrl, String adRequestId, VersionInfoParcel versionInfo, Bundle signals, int orientation, List keywords, Bundle appExtras, boolean testMode, Messenger messenger, int maxAdsPerRequest, int sequenceId, float density, String mediationId, boolean isPreview, int deviceType, String locale, long requestTime, String interstitialId) {
        this.versionCode = versionCode;
        this.extras = extras;
        this.adRequest = adRequest;
        this.adSize = adSize;
        this.adUnit = adUnit;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.contentUrl = contentUrl;
        this.refererUrl = refererUrl;
        this.adRequestId = adRequestId;
        this.versionInfo = versionInfo;
        this.signals = signals;
        this.orientation = orientation;
        this.keywords = keywords;
        this.appExtras = appExtras;
        this.testMode = testMode;
        this.messenger = messenger;
        this.maxAdsPerRequest = maxAdsPerRequest;
        this.sequenceId = sequenceId;
        this.density = density;
        this.mediationId = mediationId;
        this.isPreview = isPreview;
        this.deviceType = deviceType;
        this.locale = locale;
        this.requestTime = requestTime;
        this.interstitialId = interstitialId;
        // c, i and x point at the same objects as adRequest, refererUrl and locale. They are
        // final, so any new constructor must set them too, and set them to the same values.
        this.c = adRequest;
        this.i = refererUrl;
        this.x = locale;
    }

    @Override
    public final int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        AdRequestInfoParcelCreator.writeToParcel(this, dest, flags);
    }
}
