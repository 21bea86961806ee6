/*
 * Callback interface whose single method onAdEvent takes no arguments and returns nothing.
 */
package com.android.cts.gms.ads.internal.client;

public interface AdEventListener
{
  public abstract void onAdEvent();
}
