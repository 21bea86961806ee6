/*
 * Callback for an action the audience view reports, with no arguments.
 */
package com.android.cts.gms.common.audience.widgets;

public interface AudienceViewListener {
  void onAction();
}
