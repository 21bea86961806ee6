package com.android.cts.gms.ads.internal.purchase.client;

import android.os.IInterface;

/**
 * Binder interface of the app's listener for store purchases started by an ad.
 */
public interface PlayStorePurchaseListener extends IInterface {

}
