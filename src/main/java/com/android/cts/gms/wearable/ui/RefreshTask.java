package com.android.cts.gms.wearable.ui;

import android.os.AsyncTask;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.wearable.Wearable;

import java.util.concurrent.TimeUnit;

/**
 * Asks the storage API to refresh its data, then starts a fresh load.
 */
final class RefreshTask extends AsyncTask
{
  final WearableManageSpaceActivity activity;

  private RefreshTask(WearableManageSpaceActivity paramGATTest)
  {
    this.activity = paramGATTest;
  }

  RefreshTask(WearableManageSpaceActivity paramGATTest, byte paramByte)
  {
    this(paramGATTest);
  }

  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    // Waits at most 5 seconds on the background thread.
    return (com.android.cts.gms.common.api.Status) Wearable.storageApi.refreshStorage(activity.apiClient).await(5L, TimeUnit.SECONDS);
  }

  // Reloads the storage list once the request has finished.
  @Override
  protected final void onPostExecute(Object paramObject)
  {
    // Any load still running is cancelled so only the newest one updates the screen.
    if (activity.loadTask != null)
      activity.loadTask.cancel(true);
    StorageLoadTask localStorageLoadTask = new StorageLoadTask(activity, (byte)0);
    activity.loadTask = localStorageLoadTask;
    localStorageLoadTask.execute(new Void[0]);
  }
}
