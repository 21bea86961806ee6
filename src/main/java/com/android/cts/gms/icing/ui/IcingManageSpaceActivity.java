/*
 * Shows how much Icing storage each application uses and reloads the figures each time the
 * activity resumes. onCreate binds the views that ManageSpaceLoader later fills in directly,
 * onResume starts a fresh loader and onPause cancels it, so a loader lives only while the activity
 * is in the foreground. Tapping a row opens the system app details screen for that package. The
 * options menu's info item opens a URL read from IcingSettings.
 */
package com.android.cts.gms.icing.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.MenuResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.icing.config.IcingSettings;

/**
 * Activity that displays the storage used by Icing for each application.
 */
public class IcingManageSpaceActivity extends android.support.v7.app.d_2 implements AdapterView.OnItemClickListener
{
   /**
    * These view fields are package-private because ManageSpaceLoader toggles and fills them from
    * its callbacks.
    */
   View contentView;
   View progressView;
   TextView totalSizeText;
   ListView appList;
   TextView emptyView;
   private ManageSpaceLoader loadTask;

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(LayoutIds.manageSpace);
      contentView = findViewById(ViewIds.content);
      progressView = findViewById(ViewIds.progress);
      totalSizeText = ((TextView) findViewById(ViewIds.totalSize));
      appList = (ListView) findViewById(ViewIds.appList);
      appList.setOnItemClickListener(this);
      emptyView = ((TextView) findViewById(ViewIds.emptyList));
      // With the empty view set, the list switches to it when there is no adapter or the adapter
      // has no rows.
      appList.setEmptyView(emptyView);
   }

   @Override
   protected void onResume()
   {
      super.onResume();
      loadTask = new ManageSpaceLoader(this);
      loadTask.execute(new Void[0]);
   }

   @Override
   protected void onPause()
   {
      // Cancelling prevents AsyncTask from calling onPostExecute, so a result that arrives late
      // never touches the views of a paused activity.
      loadTask.cancel(true);
      loadTask = null;
      super.onPause();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu)
   {
      getMenuInflater().inflate(MenuResources.manageSpace, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item)
   {
      boolean handled;
      if (item.getItemId() == ViewIds.infoMenuItem) {
         final Uri uri = Uri.parse(IcingSettings.infoUrl.get());
         startActivity(new Intent(Intent.ACTION_VIEW, uri));
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }
      return handled;
   }

   @Override
   public void onItemClick(AdapterView parent, View view, int position, long id)
   {
      final AppUsageAdapter adapter = (AppUsageAdapter) appList.getAdapter();
      // The check covers clicks that arrive before the adapter is set, or for positions outside
      // its rows.
      if (adapter != null && position >= 0 && position < adapter.getCount()) {
         final AppStorageInfo usage = adapter.getApp(position);
         final String packageName = usage.packageName;
         final Intent intent = new Intent();
         intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
         final Uri uri = Uri.fromParts("package", packageName, null);
         intent.setData(uri);
         startActivity(intent);
      }
   }
}
