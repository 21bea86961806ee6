/*
 * Contract for passing results to a SyncListener with a completion callback; DEFAULT supplies a
 * shared inactive instance.
 */
package com.google.android.location.copresence;

import com.google.android.location.copresence.util.ResultCallback;

public abstract interface ResultDispatcher
{
  /**
   * Built once when the interface is initialized and shared by every caller.
   */
  public static final ResultDispatcher DEFAULT = new NoOpResultDispatcher();

  public abstract void dispatch(SyncListener paramSyncListener, MediumPayload paramMediumPayload, ResultCallback paramResultCallback)
    throws DispatchException;

  public abstract void notifyDone(ResultCallback paramResultCallback);

  public abstract boolean isActive();
}
