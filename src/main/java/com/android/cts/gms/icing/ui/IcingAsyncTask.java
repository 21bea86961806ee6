package com.android.cts.gms.icing.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.appdatasearch.IcingConnection;
import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.icing.IcingLog;

import java.util.concurrent.TimeUnit;

/**
 * Executes a run-once operation against Icing, connected via a
 * temporary {@link IcingConnection}.
 */
public abstract class IcingAsyncTask extends AsyncTask
{
   /**
    * Sets the longest wait for a connection to Icing: 60 seconds, or 60000 ms.
    */
   private static final long connectTimeoutMs = TimeUnit.SECONDS.toMillis(60);

   /**
    * Context in which to run the task.
    */
   protected final Context context;

   /**
    * Set on the background thread and read in onPostExecute; AsyncTask makes the write visible to
    * the main thread.
    */
   private boolean connectionFailed;

   protected IcingAsyncTask(Context context)
   {
      this.context = context;
   }

   /**
    * Run the task with an open connection to local Icing.
    * Note: this will execute on a background thread.
    *
    * @param connection Connection to local Icing.
    */
   protected abstract Object runWithClient(IcingConnection connection);

   /**
    * Process the result of the operation on the main thread.
    *
    * @param result Object returned from executing the task.
    */
   public void onResult(Object result)
   {
   }

   /**
    * Called on the main thread if connection to Icing failed.
    */
   protected void onConnectionFailed()
   {
   }

   @Override
   protected final Object doInBackground(Object... params)
   {
      final IcingConnection connection = new IcingConnection(context);
      final ConnectionResult connectionResult = connection.connect(connectTimeoutMs);

      if (!connectionResult.isSuccess()) {
         IcingLog.error("Can't connect to Icing. Error:" + connectionResult.statusCode);
         connectionFailed = true;
         // A failed connection returns null, so onResult is skipped and subclasses never receive
         // null because of it.
         return null;
      } else {
         try {
            return runWithClient(connection);
         } finally {
            // The connection is closed even if runWithClient throws.
            connection.disconnect();
         }
      }
   }

   @Override
   protected final void onPostExecute(Object result)
   {
      // Every subclass gets the generic error toast, so subclasses only need to fix their own UI.
      if (connectionFailed) {
         Toast.makeText(context, StringResources.connectionError, Toast.LENGTH_SHORT).show();
         onConnectionFailed();
      } else {
         onResult(result);
      }
   }
}
