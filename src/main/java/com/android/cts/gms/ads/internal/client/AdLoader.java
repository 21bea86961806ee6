/*
 * Contract for starting an ad load from a request parcel, exposed over Binder.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.IInterface;

public interface AdLoader extends IInterface {
    void loadAd(AdRequestParcel adRequestParcel);
}
