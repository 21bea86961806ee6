/*
 * Exposes one shared KidsDataSyncAdapter to the sync framework and offers static helpers that turn
 * an account into sync requests for the "com.android.cts.gms.kids.common.sync" authority.
 * requestImmediateSync and schedulePeriodicSync build their extras through buildSyncExtras, which
 * adds the per-operation flags and the "is_uct" marker that the adapter checks before doing any
 * work. Each helper returns false and does nothing for a null account.
 */
package com.android.cts.gms.kids.common.sync;

import android.accounts.Account;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.flags.KidsFlags;

import java.util.Iterator;
import java.util.List;

public class KidsDataSyncService extends Service {

   /**
    * Created once by the first onCreate and reused by later service instances; onBind reads it and
    * relies on the framework calling onCreate before any bind.
    */
   private static KidsDataSyncAdapter syncAdapter = null;


   @Override
   public void onCreate() {
      super.onCreate();
      KidsLog.verbose("KidsDataSyncService", "onCreate");
      synchronized (this) {
         if (syncAdapter == null) {
            // Uses the application context, so the adapter does not hold on to this Service
            // instance.
            syncAdapter = new KidsDataSyncAdapter(this.getApplicationContext());
         }
      }
   }

   @Override
   public IBinder onBind(Intent intent) {
      return syncAdapter.getSyncAdapterBinder();
   }

   public static boolean requestImmediateSync(Account account, Bundle extras, List services) {
      if (account == null) {
         KidsLog.warning("KidsDataSyncService", "No account found.");
         return false;
      } else {
         KidsLog.trace("KidsDataSyncService", "requestImmediateSync: %s", new Object[]{account.name});
         // A non-null extras bundle is written into and returned, so the caller's bundle gains the
         // flags too.
         extras = buildSyncExtras(extras, services);
         // These are the framework's expedited and manual-sync extras, which let the sync run at
         // once instead of waiting for scheduling and backoff.
         extras.putBoolean("expedited", true);
         extras.putBoolean("force", true);
         ContentResolver.requestSync(account, "com.android.cts.gms.kids.common.sync", extras);
         return true;
      }
   }

   public static boolean schedulePeriodicSync(Account account) {
      if (account == null) {
         KidsLog.warning("KidsDataSyncService", "No account found.");
         return false;
      } else {
         KidsLog.trace("KidsDataSyncService", "schedulePeriodicSync: %s", new Object[]{account.name});
         // The period comes from the syncInterval flag, which addPeriodicSync takes in seconds;
         // the extras flag every registered service.
         ContentResolver.addPeriodicSync(account, "com.android.cts.gms.kids.common.sync", buildSyncExtras((Bundle)null, KidsComponents.getServices()), ((Long)KidsFlags.syncInterval.get()).longValue());
         return true;
      }
   }

   public static boolean initializeSyncAdapter(Account account) {
      if (account == null) {
         KidsLog.warning("KidsDataSyncService", "No account found.");
         return false;
      } else {
         KidsLog.trace("KidsDataSyncService", "initializeSyncAdapter: %s", new Object[]{account.name});
         // Marks the account as syncable (value 1) for this authority, which the framework
         // requires before it runs the adapter for that account.
         ContentResolver.setIsSyncable(account, "com.android.cts.gms.kids.common.sync", 1);
         return true;
      }
   }

   // Flags every requested operation by its class name and marks the request as ours.
   private static Bundle buildSyncExtras(Bundle extras, List requests) {
      Bundle syncExtras = extras;
      if (extras == null) {
         syncExtras = new Bundle();
      }

      // For example, services [FooSync, BarSync] give {"pkg.FooSync": true, "pkg.BarSync": true,
      // "is_uct": true}; a null list gives only is_uct.
      if (requests != null) {
         Iterator iterator = requests.iterator();

         while(iterator.hasNext()) {
            KidsSyncOperation kidsSyncOperation = (KidsSyncOperation)iterator.next();
            syncExtras.putBoolean(kidsSyncOperation.getClass().getCanonicalName(), true);
         }
      }

      syncExtras.putBoolean("is_uct", true);
      return syncExtras;
   }
}
