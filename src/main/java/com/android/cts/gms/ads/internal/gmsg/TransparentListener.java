/*
 * Receives requests to make the ad background transparent or opaque.
 */
package com.android.cts.gms.ads.internal.gmsg;

public interface TransparentListener {
  void setTransparent(boolean transparent);
}
