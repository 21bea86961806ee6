/*
 * Package-private checked exception that carries only a message string.
 */
package com.android.cts.gms.ads.internal.overlay;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;

@AdSdkKeep
final class OverlayException extends Exception {
  public OverlayException(String message) {
    super(message);
  }
}
