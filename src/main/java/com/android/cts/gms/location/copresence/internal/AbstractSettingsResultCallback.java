/*
 * Turns a settings result into an opt-in status for a wrapped callback. onResult casts the
 * incoming object to SettingsResult and hands it to deliverResult, which builds an OptInStatusImpl
 * from the status and, on success with settings present, from the subclass's accepts verdict.
 * Subclasses supply only the accepts test.
 */
package com.android.cts.gms.location.copresence.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.OptInStatusImpl;
import com.android.cts.gms.location.copresence.SettingsResult;

abstract class AbstractSettingsResultCallback
  implements ResultCallback2
{

  private final ResultCallback2 callback;

  @Override
  public final void onResult(Object obj)
  {
    // The cast throws ClassCastException if the object is not a SettingsResult.
    deliverResult((SettingsResult)obj);
  }

  protected AbstractSettingsResultCallback(ResultCallback2 resultcallback)
  {
    Preconditions.checkNotNull(resultcallback);
    callback = resultcallback;
  }

  public void deliverResult(SettingsResult settingsresult)
  {
    Status status = settingsresult.getStatus();
    CopresenceSettings settings = settingsresult.getSettings();
    Object obj;
    // A failed status is passed through unchanged with opt-in false, and accepts is not consulted.
    if(!status.isSuccess())
    {
      obj = new OptInStatusImpl(status, false);
    } else
    {
      // A successful status without settings is reported as status code 8
      if(settings == null)
        obj = new OptInStatusImpl(new Status(8), false);
      else
        obj = new OptInStatusImpl(status, accepts(settings));
    }
    callback.onResult(obj);
  }

  /**
   * Called only when the status succeeded and settings are non-null, so implementations may
   * dereference the argument.
   */
  abstract boolean accepts(CopresenceSettings copresencesettings);
}
