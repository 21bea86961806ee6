/*
 * Receives named app events raised by ad content, each with an optional info string.
 */
package com.android.cts.gms.ads.internal.gmsg;

public interface AppEventListener {
  void onAppEvent(String name, String info);
}
