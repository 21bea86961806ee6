/*
 * A Runnable posted to the WebView that evaluates a script on the page and ignores the result.
 */
package com.android.cts.gms.kids.creation.bridge;

final class EvaluateScriptTask implements Runnable {
  final JavascriptBridge bridge;
  final String script;

  EvaluateScriptTask(JavascriptBridge bridge, String script) {
    this.bridge = bridge;
    this.script = script;
  }

  @Override
  public final void run() {
    bridge.webView.evaluateJavascript(script, null);
  }
}
