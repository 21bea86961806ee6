/*
 * Binder callback object that routes incoming callbacks to ResultCallback2 targets chosen at
 * creation. The factories forStatus, forSettings and forChange each fill one slot and leave the
 * others null, so each instance expects only the callback kind whose slot is set. Status codes
 * arriving as ints are wrapped into Status and packed with their payload into the matching result
 * object.
 */
package com.android.cts.gms.location.copresence.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeResponse;

public final class CopresenceResultCallbacks extends CopresenceCallbacksStub
{

  private final ResultCallback2 statusCallback;
  private final ResultCallback2 settingsCallback;
  private final ResultCallback2 debugPokeCallback;
  private final ResultCallback2 changeCallback;

  private CopresenceResultCallbacks(ResultCallback2 statusCallback, ResultCallback2 settingsCallback, ResultCallback2 changeCallback)
  {
    this.statusCallback = statusCallback;
    this.settingsCallback = settingsCallback;
    debugPokeCallback = null;
    this.changeCallback = changeCallback;
  }

  public static CopresenceResultCallbacks forStatus(ResultCallback2 statusCallback)
  {
    return new CopresenceResultCallbacks(statusCallback, null, null);
  }

  public static CopresenceResultCallbacks forSettings(ResultCallback2 settingsCallback)
  {
    return new CopresenceResultCallbacks(null, settingsCallback, null);
  }

  public static CopresenceResultCallbacks forChange(ResultCallback2 changeCallback)
  {
    return new CopresenceResultCallbacks(null, null, changeCallback);
  }

  @Override
  public final void onStatus(Status status)
  {
    // The Status object is passed on as the result itself, without wrapping.
    statusCallback.onResult(status);
  }

  @Override
  public final void onSettings(int i, CopresenceSettings settings)
  {
    Status status = new Status(i);
    // The settings may be null; SettingsResultImpl carries that through, and a consumer such as
    // AbstractSettingsResultCallback turns it into a not-opted-in status.
    settingsCallback.onResult(new SettingsResultImpl(status, settings));
  }

  @Override
  public final void onDebugPoke(int i, CopresenceDebugPokeResponse copresencedebugpokeresponse)
  {
    Status status = new Status(i);
    debugPokeCallback.onResult(new DebugPokeResult(status, copresencedebugpokeresponse));
  }

  @Override
  public final void onChange(int i, boolean flag, long l)
  {
    Status status = new Status(i);
    // The flag and the long become the opted-in state and the retry delay of the TimedOptInResult.
    changeCallback.onResult(new StatusBooleanLongResult(status, flag, l));
  }
}
