/*
 * Delivers the outcome of a put as a PutDataResultImpl built from the status code and data item,
 * and for any nonzero code also cancels every task in the list it was given.
 */
package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.ResultCallback2;

import java.util.List;
import java.util.concurrent.FutureTask;

final class PutDataCallback
  extends ResultHolder
{
  private final List tasks;
  
  PutDataCallback(ResultCallback2 resultCallback, List tasks)
  {
    super(resultCallback);
    this.tasks = tasks;
  }
  
  @Override
  public final void onPutData(PutDataResponse response)
  {
    // The result goes out before any cancellation starts.
    setResult(new PutDataResultImpl(WearableStatusCodes.statusFromCode(response.statusCode), response.dataItem));
    // A failed put cancels the pending tasks.
    if (response.statusCode != 0)
    {
      for (FutureTask task : (List<FutureTask>) this.tasks)
      {
        // Passing true lets FutureTask interrupt tasks that are already running.
        task.cancel(true);
      }
    }
  }
}
