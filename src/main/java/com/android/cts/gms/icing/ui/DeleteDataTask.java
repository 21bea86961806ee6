/*
 * Clears all Icing data over a connection that IcingAsyncTask opens on a background thread, then
 * shows a short confirmation toast on the main thread; the null result carries nothing.
 */
package com.android.cts.gms.icing.ui;

import android.content.Context;
import android.widget.Toast;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.appdatasearch.IcingConnection;

final class DeleteDataTask extends IcingAsyncTask
{
   @Override
   protected final Object runWithClient(IcingConnection connection)
   {
      connection.clearAllData();
      return null;
   }

   @Override
   public final void onResult(Object result)
   {
      Toast.makeText(context, StringResources.dataDeleted, Toast.LENGTH_SHORT).show();
   }

   DeleteDataTask(Context context)
   {
      super(context);
   }
}
