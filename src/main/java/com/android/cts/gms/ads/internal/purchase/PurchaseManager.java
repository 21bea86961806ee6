package com.android.cts.gms.ads.internal.purchase;

/**
 * Runs the in-app purchases of an ad; the ad's state holds one while a purchase flow is open.
 */
public final class PurchaseManager {
}
