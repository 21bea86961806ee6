package com.android.cts.gms.ads.internal.request;

/**
 * The state of the ad being loaded; the ad's state holds one per load.
 */
public final class AdLoadState {
}
