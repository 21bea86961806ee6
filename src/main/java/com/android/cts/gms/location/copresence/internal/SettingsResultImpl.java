/*
 * Immutable SettingsResult pairing a Status with settings that may be null.
 * CopresenceResultCallbacks.onSettings builds it from the received status code, and the getters
 * return the stored references unchanged.
 */
package com.android.cts.gms.location.copresence.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.CopresenceSettings;

final class SettingsResultImpl
  implements com.android.cts.gms.location.copresence.SettingsResult
{

  private final Status status;
  private final CopresenceSettings settings;

  public SettingsResultImpl(Status status, CopresenceSettings setting)
  {
    this.status = status;
    this.settings = setting;
  }

  @Override
  public final Status getStatus()
  {
    return status;
  }

  @Override
  public final CopresenceSettings getSettings()
  {
    return settings;
  }
}
