/*
 * Supplies network info to FifeUrlUtil in place of the system connectivity service.
 */
package com.google.android.play.image;

import android.net.NetworkInfo;

public abstract interface NetworkInfoProvider
{
  public abstract NetworkInfo getActiveNetworkInfo();
}
