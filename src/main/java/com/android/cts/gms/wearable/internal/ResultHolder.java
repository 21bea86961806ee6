/*
 * Base for the callbacks in this package; it holds one ResultCallback2 and forwards the first
 * result given to setResult.
 */
package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.ResultCallback2;

abstract class ResultHolder
  extends ResultStub
{
  private ResultCallback2 callback;
  
  public ResultHolder(ResultCallback2 callback)
  {
    this.callback = callback;
  }
  
  // Delivers the result at most once, then drops the callback.
  public final void setResult(Object result)
  {
    ResultCallback2 resultCallback = this.callback;
    if (resultCallback != null)
    {
      resultCallback.onResult(result);
      // The callback is cleared only after onResult returns, so if onResult throws, a later call
      // can deliver again.
      this.callback = null;
    }
  }
}
