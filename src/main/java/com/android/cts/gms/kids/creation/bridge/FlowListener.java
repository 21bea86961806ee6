/*
 * Callbacks for when the web flow is cancelled, finishes, or reports an error.
 */
package com.android.cts.gms.kids.creation.bridge;

public interface FlowListener {
  void onCancelled();
  void onFinished(String obfuscatedGaiaId, String consistencyToken);
  void onErrorReported(String message);
}
