package com.android.cts.gms.ads.internal.request;

import com.android.cts.gms.ads.internal.client.AdRequestParcel;
import com.android.cts.gms.ads.internal.client.AdSizeParcel;
import com.android.cts.gms.ads.internal.mediation.ipc.MediationAdapter;
import com.android.cts.gms.ads.internal.webview.AdWebView;

import org.json.JSONObject;

import java.util.List;

/**
 * The outcome of loading one ad: an error code (-2 when an ad loaded) and what the ad is made of.
 */
public final class AdResponseResult {
    public final AdRequestParcel request;
    public final AdWebView webView;
    public final List clickUrls;
    /**
     * -2 means an ad loaded. Other values are error codes, such as 0 for an unreadable answer or 3
     * for an answer with no ad.
     */
    public final int errorCode;
    public final List impressionUrls;
    public final List manualImpressionUrls;
    public final int orientation;
    public final long expiration;
    public final String refererUrl;
    public final boolean isMediated;
    public final String mediationAdapterClassName;
    public final MediationAdapter mediationAdapter;
    public final String baseUrl;
    public final String body;
    /**
     * The parsed ad body when it could be read; null otherwise.
     */
    public final JSONObject adJson;
    public final long timeout;
    public final AdSizeParcel adSize;
    public final long refreshInterval;
    /**
     * requestTime and responseTime are elapsed-realtime milliseconds, carried over from the
     * request's f and h.
     */
    public final long requestTime;
    public final long delay;
    public final String redirectUrl;
    public final long responseTime;
    /** The native ad (a content or app install ad) when one loaded. */
    public final Object nativeAd;
    public final String locale;

    /**
     * Twenty-four positional arguments, several sharing a type. The longs timeout,
     * refreshInterval, requestTime, delay and responseTime can be swapped without any compile
     * error, so callers must keep this order exactly.
     */
    public AdResponseResult(AdRequestParcel request, AdWebView webView, List clickUrls,
            int errorCode, List impressionUrls, List manualImpressionUrls, int orientation,
            long expiration, String refererUrl, boolean isMediated,
            String mediationAdapterClassName, MediationAdapter mediationAdapter, String baseUrl,
            String body, JSONObject adJson, long timeout, AdSizeParcel adSize,
            long refreshInterval, long requestTime, long delay, String redirectUrl,
            long responseTime, Object nativeAd, String locale) {
        this.request = request;
        this.webView = webView;
        this.clickUrls = clickUrls;
        this.errorCode = errorCode;
        this.impressionUrls = impressionUrls;
        this.manualImpressionUrls = manualImpressionUrls;
        this.orientation = orientation;
        this.expiration = expiration;
        this.refererUrl = refererUrl;
        this.isMediated = isMediated;
        this.mediationAdapterClassName = mediationAdapterClassName;
        this.mediationAdapter = mediationAdapter;
        this.baseUrl = baseUrl;
        this.body = body;
        this.adJson = adJson;
        this.timeout = timeout;
        this.adSize = adSize;
        this.refreshInterval = refreshInterval;
        this.requestTime = requestTime;
        this.delay = delay;
        this.redirectUrl = redirectUrl;
        this.responseTime = responseTime;
        this.nativeAd = nativeAd;
        this.locale = locale;
    }
}
