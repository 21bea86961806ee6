/*
 * A Runnable posted to the WebView that runs a script by loading it as a javascript: URL.
 */
package com.android.cts.gms.kids.creation.bridge;

final class LoadUrlTask implements Runnable {
  final JavascriptBridge bridge;
  final String url;

  LoadUrlTask(JavascriptBridge bridge, String url) {
    this.bridge = bridge;
    this.url = url;
  }

  @Override
  public final void run() {
    bridge.webView.loadUrl("javascript:" + url);
  }
}
