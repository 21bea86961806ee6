package com.android.cts.gms.droidguard;

/**
 * Takes the result of a DroidGuard run: the encoded result, or an error string.
 */
public interface StringCallback {
  /**
   * An error is a plain string too, such as one with formatError's "ERROR : " prefix.
   */
  void deliver(String result);
}
