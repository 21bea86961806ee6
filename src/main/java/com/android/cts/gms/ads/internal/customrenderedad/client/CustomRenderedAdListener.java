package com.android.cts.gms.ads.internal.customrenderedad.client;

import android.os.IInterface;

/**
 * Binder interface of the app's listener for custom-rendered ads.
 */
public interface CustomRenderedAdListener extends IInterface {

}
