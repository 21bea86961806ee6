/*
 * Passes a received Status straight through as the result, so the callback gets the Status object
 * itself, and only the first one.
 */
package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

final class StatusResultCallback
  extends ResultHolder
{
  public StatusResultCallback(ResultCallback2 resultCallback)
  {
    super(resultCallback);
  }
  
  @Override
  public final void onStatus(Status status)
  {
    setResult((Object) status);
  }
}
