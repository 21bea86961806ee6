package com.android.cts.gms.wearable.ui;

import android.os.AsyncTask;
import android.text.format.Formatter;
import android.view.View;

import com.android.cts.gms.wearable.StorageResult;
import com.android.cts.gms.wearable.Wearable;

import java.util.concurrent.TimeUnit;

/**
 * Loads storage info in the background and fills the list and total size on the UI thread.
 */
final class StorageLoadTask extends AsyncTask
{
  final WearableManageSpaceActivity activity;

  private StorageLoadTask(WearableManageSpaceActivity paramGATTest)
  {
    this.activity = paramGATTest;
  }

  StorageLoadTask(WearableManageSpaceActivity paramGATTest, byte paramByte)
  {
    this(paramGATTest);
  }

  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    // Blocks up to 5 seconds; this runs off the UI thread.
    return (StorageResult)Wearable.storageApi.getStorageInfo(activity.apiClient).await(5L, TimeUnit.SECONDS);
  }

  @Override
  protected final void onPostExecute(Object paramObject)
  {
    StorageResult localStorageResult = (StorageResult)paramObject;
    // On failure the old list stays and the refresh button stays disabled.
    if (localStorageResult.getStatus().isSuccess())
    {
      activity.packageList.setAdapter(new PackageListAdapter(activity, localStorageResult));
      activity.totalSizeText.setText(Formatter.formatFileSize(activity, localStorageResult.getStorageInfo().totalSize));
      activity.refreshButton.setEnabled(true);
    }
    // The spinner hides whether or not the load succeeded.
    activity.progressView.setVisibility(View.INVISIBLE);
  }

  @Override
  protected final void onPreExecute()
  {
    activity.progressView.setVisibility(View.VISIBLE);
    activity.refreshButton.setEnabled(false);
  }
}
