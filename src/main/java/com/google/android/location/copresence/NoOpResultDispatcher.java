/*
 * Inactive dispatcher used as ResultDispatcher.DEFAULT. It reports itself inactive and refuses
 * every dispatch, yet notifyDone still completes the callback.
 */
package com.google.android.location.copresence;

import com.google.android.location.copresence.util.ResultCallback;

final class NoOpResultDispatcher
  implements ResultDispatcher
{
  @Override
  public final boolean isActive()
  {
    return false;
  }

  @Override
  public final void dispatch(SyncListener paramSyncListener, MediumPayload paramMediumPayload, ResultCallback paramResultCallback)
    throws DispatchException
  {
    throw new DispatchException();
  }

  @Override
  public final void notifyDone(ResultCallback paramResultCallback)
  {
    // A null callback is skipped rather than dereferenced.
    if (paramResultCallback != null)
      paramResultCallback.done();
  }
}
