package com.android.cts.gms.ads.internal.request;

/**
 * What is known about the ad being loaded; the ad's state holds one per load.
 */
public final class AdLoadInfo {
}
