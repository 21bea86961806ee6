package com.android.cts.gms.wearable.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.wearable.Wearable;

/**
 * Screen listing wearable storage use per package, with a total and a refresh button; the list
 * loads on every resume.
 */
public class WearableManageSpaceActivity extends android.support.v7.app.d_2
  implements View.OnClickListener, AdapterView.OnItemClickListener
{
  ApiClient2 apiClient;
  private View headerView;
  StorageLoadTask loadTask;
  View progressView;
  Button refreshButton;
  ListView packageList;
  TextView totalSizeText;

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(LayoutIds.manageSpaceActivity);
    headerView = findViewById(ViewIds.header);
    progressView = findViewById(ViewIds.progress);
    totalSizeText = ((TextView)findViewById(ViewIds.totalSize));
    refreshButton = ((Button)findViewById(ViewIds.refreshButton));
    packageList = ((ListView)findViewById(ViewIds.packageList));
    packageList.setOnItemClickListener(this);
    refreshButton.setOnClickListener(this);
    // The client is built once here but connected only between onResume and onPause.
    apiClient = new ApiClientBuilder(this).addApi(Wearable.API).build();
  }

  @Override
  protected void onPause()
  {
    // Cancelling drops a load still in flight so its result is not applied after the screen has
    // paused.
    loadTask.cancel(true);
    loadTask = null;
    apiClient.disconnect();
    super.onPause();
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Connect comes before the load task starts because the task awaits a call made on this
    // client.
    apiClient.connect();
    StorageLoadTask localStorageLoadTask = new StorageLoadTask(this, (byte)0);
    loadTask = localStorageLoadTask;
    localStorageLoadTask.execute(new Void[0]);
  }

  @Override
  public void onClick(View paramView)
  {
    if (paramView == refreshButton)
    {
      // The button stays disabled until a later load succeeds and enables it again.
      refreshButton.setEnabled(false);
      new RefreshTask(this, (byte)0).execute(new Void[0]);
    }
  }

  // Opens the system app details screen for the tapped package.
  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    PackageListAdapter localPackageListAdapter = (PackageListAdapter)packageList.getAdapter();
    // The position is bounds-checked against the adapter, which may not be set yet before the
    // first load succeeds.
    if ((localPackageListAdapter != null) && (paramInt >= 0) && (paramInt < localPackageListAdapter.getCount()))
    {
      String str = localPackageListAdapter.getPackageInfo(paramInt).packageName;
      Intent localIntent = new Intent();
      localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      localIntent.setData(Uri.fromParts("package", str, null));
      startActivity(localIntent);
    }
  }
}
