/*
 * Supplies the opt-in test for AbstractSettingsResultCallback: settings are accepted exactly when
 * their enabled field is true, so the reported opt-in mirrors that flag.
 */
package com.android.cts.gms.location.copresence.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.location.copresence.CopresenceSettings;

public final class EnabledSettingsCallback extends AbstractSettingsResultCallback
{

  public EnabledSettingsCallback(ResultCallback2 resultcallback)
  {
    super(resultcallback);
  }

  @Override
  final boolean accepts(CopresenceSettings copresencesettings)
  {
    return copresencesettings.enabled;
  }
}
