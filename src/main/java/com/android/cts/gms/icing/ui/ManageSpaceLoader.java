/*
 * Adds the activity's view updates to the storage loader. It shows the progress view before
 * loading, then fills the total size text, the empty message and the sorted app list when the
 * result arrives, or only hides the progress view when the connection fails.
 */
package com.android.cts.gms.icing.ui;

import android.text.format.Formatter;
import android.view.View;

import com.android.cts.gms.StringResources;

final class ManageSpaceLoader extends StorageUsageLoader
{
   /**
    * Always true, so onPreExecute always hides the content and shows the progress view.
    */
   private final boolean loading;
   final IcingManageSpaceActivity activity;

   public ManageSpaceLoader(IcingManageSpaceActivity activity)
   {
      super(activity);
      this.activity = activity;
      loading = true;
   }

   @Override
   protected final void onPreExecute()
   {
      activity.contentView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
      activity.progressView.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
   }

   @Override
   public final void onResult(Object result)
   {
      final StorageUsage usage = (StorageUsage) result;
      super.onResult(usage);
      activity.contentView.setVisibility(View.VISIBLE);
      activity.progressView.setVisibility(View.INVISIBLE);
      // The header shows totalBytes from Icing's stats, not the summed usedBytes.
      activity.totalSizeText.setText(Formatter.formatFileSize(activity, usage.totalBytes));
      activity.emptyView.setText(StringResources.noApps);
      activity.appList.setAdapter(new AppUsageAdapter(activity, usage.apps));
   }

   @Override
   protected final void onConnectionFailed()
   {
      if (activity.progressView.getVisibility() == View.VISIBLE) {
         activity.progressView.setVisibility(View.INVISIBLE);
      }
   }
}
