package com.android.cts.gms.ads.internal.client;

import android.os.IInterface;

/**
 * Binder interface of the app's listener for app events of an ad.
 */
public interface AppEventListener extends IInterface {

}
