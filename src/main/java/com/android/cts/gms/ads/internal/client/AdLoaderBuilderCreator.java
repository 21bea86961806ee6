/*
 * Factory contract that returns the binder of a new ad loader builder, given a wrapped object, a
 * string, an adapter creator and an int.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import com.android.cts.gms.ads.internal.mediation.ipc.AdapterCreator;
import com.android.cts.gms.wrapper.IObjectWrapper;

public interface AdLoaderBuilderCreator extends IInterface {
    IBinder createAdLoaderBuilder(IObjectWrapper iObjectWrapper, String str, AdapterCreator adapterCreator, int i);
}
