/*
 * Callback through which a scope fragment reports a clicked link URL together with its analytics
 * label.
 */
package com.google.android.location.settings;

@Deprecated
public interface LinkClickHandler {
  void onLinkClicked(String url, String analyticsLabel);
}
