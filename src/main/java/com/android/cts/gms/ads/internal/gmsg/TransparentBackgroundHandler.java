/*
 * Tells the listener given at construction whether the ad background should be transparent. The
 * value is true only when transparentBackground is exactly "1".
 */
package com.android.cts.gms.ads.internal.gmsg;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.webview.AdWebView;

import java.util.Map;

@AdSdkKeep
public final class TransparentBackgroundHandler implements GmsgHandler {
  private final TransparentListener target;

  public TransparentBackgroundHandler(TransparentListener target) {
    this.target = target;
  }

  @Override
  public final void handle(AdWebView adWebView, Map<String, String> params) {
    // A missing or unrecognized value turns transparency off rather than leaving it as it was.
    this.target.setTransparent("1".equals(params.get("transparentBackground")));
  }
}
