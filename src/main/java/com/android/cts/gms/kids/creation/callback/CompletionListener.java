/*
 * Declares onResult, which receives a string value together with a Callback.
 */
package com.android.cts.gms.kids.creation.callback;

public interface CompletionListener {
  void onResult(String value, Callback callback);
}
