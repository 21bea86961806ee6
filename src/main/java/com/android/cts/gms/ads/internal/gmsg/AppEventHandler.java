/*
 * Turns an app-event message from the ad web view into a call on the listener given at
 * construction. It reads the event name from the name parameter and the optional payload from
 * info.
 */
package com.android.cts.gms.ads.internal.gmsg;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.webview.AdWebView;

import java.util.Map;

@AdSdkKeep
public final class AppEventHandler implements GmsgHandler {
  private final AppEventListener listener;

  public AppEventHandler(AppEventListener listener) {
    this.listener = listener;
  }

  @Override
  public final void handle(AdWebView adWebView, Map<String, String> params) {
    String name = params.get("name");
    // Without a name the event is only logged and the listener is not called.
    if (name == null) {
      AdLogger.error("App event with no name parameter.");
    } else {
      // info may be null when the message carries no payload; it is passed on unchanged.
      this.listener.onAppEvent(name, params.get("info"));
    }
  }
}
