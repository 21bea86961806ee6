package com.android.cts.gms.ads.internal.request;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

/**
 * The answer to an ad request; its field layout lives in AdResponseParcelCreator.
 */
public final class AdResponseParcel implements SafeParcelable {
    /**
     * Parcel readers find CREATOR by this exact public static name. It and writeToParcel both use
     * AdResponseParcelCreator, so fields added here must also be added there.
     */
    public static final AdResponseParcelCreator CREATOR = new AdResponseParcelCreator();

    public final int versionCode;
    public final String body;
    public final String contentType;
    public final List urls;
    public final int responseCode;
    public final List impressionUrls;
    public final long refreshInterval;
    public final boolean isMediated;
    public final long timeout;
    public final List clickUrls;
    public final long expiration;
    public final int orientation;
    public final String baseUrl;
    public final long delay;
    public final String redirectUrl;
    public final boolean isInterstitial;
    public final String adType;
    public final String mediationKey;
    public final boolean isSecure;
    public final boolean isFullWidth;
    public final boolean isFillScreen;
    public final boolean isDebug;
    public final boolean isCacheable;
    // Short names the native ad loader reads (declaration order): g refreshInterval, i timeout,
    // k expiration, l orientation, n delay, o redirectUrl.
    public final long g;
    public final long i;
    public final long k;
    public final int l;
    public final long n;
    public final String o;

    /**
     * A response that carries only an error code and no ad.
     */
    public AdResponseParcel(int responseCode) {
        // Error-only response: version 1, no body or lists, -1 for every duration and for
        // orientation, and every flag false.
        this(1, null, null, null, responseCode, null, -1L, false, -1L, null, -1L, -1, null, -1L,
                null, false, null, null, false, false, false, false, false);
    }

    public AdResponseParcel(int versionCode, String body, String contentType, List urls, int responseCode, List impressionUrls, long refreshInterval, boolean isMediated, long timeout, List clickUrls, long expiration, int orientation, String baseUrl, long delay, String redirectUrl, boolean isInterstitial, String adType, String mediationKey, boolean isSecure, boolean isFullWidth, boolean isFillScreen, boolean isDebug, boolean isCacheable) {
        this.versionCode = versionCode;
        this.body = body;
        this.contentType = contentType;
        this.urls = urls;
        this.responseCode = responseCode;
        this.impressionUrls = impressionUrls;
        this.refreshInterval = refreshInterval;
        this.isMediated = isMediated;
        this.timeout = timeout;
        this.clickUrls = clickUrls;
        this.expiration = expiration;
        this.orientation = orientation;
        this.baseUrl = baseUrl;
        this.delay = delay;
        this.redirectUrl = redirectUrl;
        this.isInterstitial = isInterstitial;
        this.adType = adType;
        this.mediationKey = mediationKey;
        this.isSecure = isSecure;
        this.isFullWidth = isFullWidth;
        this.isFillScreen = isFillScreen;
        this.isDebug = isDebug;
        this.isCacheable = isCacheable;
        // These are final, so every constructor must set them. Keep each equal to its long-named
        // field, because readers of the short names get no other copy.
        this.g = refreshInterval;
        this.i = timeout;
        this.k = expiration;
        this.l = orientation;
        this.n = delay;
        this.o = redirectUrl;
    }

    @Override
    public final int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // flags are not passed on; the creator writes the same way for every flag value.
        AdResponseParcelCreator.writeToParcel(this, dest);
    }
}
