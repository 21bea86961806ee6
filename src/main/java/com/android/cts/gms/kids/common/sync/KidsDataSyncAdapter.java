/*
 * Sync adapter that runs the registered KidsSyncOperation jobs flagged in a sync request's extras.
 * onPerformSync passes a chain of gates: the CommonUtils.isSyncDisabled() check, the "is_uct"
 * marker that KidsDataSyncService.buildSyncExtras adds, a match with the only feature account, and
 * FamilyMemberInfoFetcher. It then runs each flagged operation in service-list order, counts the
 * outcomes in SyncResult and sends each operation's broadcast intent.
 */
package com.android.cts.gms.kids.common.sync;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.sync.BaseSyncAdapter;
import com.android.cts.gms.kids.account.AccountUtils;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.volley.ac;

import java.util.Iterator;
import java.util.List;

public final class KidsDataSyncAdapter extends BaseSyncAdapter {

   private final Context context;


   public KidsDataSyncAdapter(Context context) {
      super(context, "com.android.cts.gms.kids.common.sync", true);
      this.context = context;
   }

   @Override
   public final void onPerformSync(Account account, Bundle extras, String tag, ContentProviderClient provider, SyncResult result) {
      KidsLog.verbose("KidsDataSyncAdapter", "onPerformSync");
      // Work continues only when isSyncDisabled() returns true; a false result logs "Skipping" and
      // ends the sync.
      if(!CommonUtils.isSyncDisabled()) {
         KidsLog.info("KidsDataSyncAdapter", "Skipping");
      } else {
         // Syncs whose extras lack is_uct=true, including those with null extras, are ignored;
         // this also guarantees that extras is non-null for the flag lookups below.
         boolean isMatchingRequest = extras != null && extras.getBoolean("is_uct", false);
         if(!isMatchingRequest) {
            KidsLog.verbose("KidsDataSyncAdapter", "skipping unmatched request");
         } else {
            AccountUtils accountUtils = KidsComponents.createAccountManager(this.context);
            boolean isValidAccount;
            if(account != null) {
               String accountName = account.name;
               isValidAccount = false;
               if(accountName != null) {
                  // The account is accepted only when its name equals the name of the single
                  // feature account; a null account, a null name or no feature account all reject
                  // it.
                  Account featureAccount = accountUtils.getOnlyFeatureAccount();
                  if(featureAccount != null && accountName.equals(featureAccount.name)) {
                     isValidAccount = true;
                  }
               }
            } else {
               isValidAccount = false;
            }

            if(!isValidAccount) {
               KidsLog.verbose("KidsDataSyncAdapter", "Not a valid account");
            } else if(!FamilyMemberInfoFetcher.isValidFamilyMember(account)) {
               KidsLog.verbose("KidsDataSyncAdapter", "Not a valid account, but auth says it as valid : %s", new Object[]{account});
            } else {
               List services = KidsComponents.getServices();
               Iterator iterator = services.iterator();

               while(true) {
                  KidsSyncOperation kidsSyncType;
                  do {
                     if(!iterator.hasNext()) {
                        return;
                     }

                     // Every entry in KidsComponents.getServices() must be a KidsSyncOperation or
                     // this cast throws. Entries without a true flag under their canonical class
                     // name are skipped; for example, extras {"pkg.FooSync": true} run only
                     // FooSync.
                     kidsSyncType = (KidsSyncOperation)iterator.next();
                  } while(!extras.getBoolean(kidsSyncType.getClass().getCanonicalName(), false));

                  try {
                     kidsSyncType.performSync(this.getContext(), account, extras, provider);
                     // Each outcome maps to one SyncResult field: success to numUpdates,
                     // AuthException to numAuthExceptions, ac to numIoExceptions and
                     // RemoteException to databaseError. Any other exception is only logged, so
                     // one failing operation does not stop the rest.
                     ++result.stats.numUpdates;
                  } catch (AuthException e) {
                     KidsLog.verbose("KidsDataSyncAdapter", "failed: %s", e);
                     ++result.stats.numAuthExceptions;
                  } catch (ac e) {
                     ++result.stats.numIoExceptions;
                     KidsLog.verbose("KidsDataSyncAdapter", "failed: %s", e);
                  } catch (RemoteException e) {
                     result.databaseError = true;
                     KidsLog.verbose("KidsDataSyncAdapter", "failed: %s", e);
                  } catch (Exception e) {
                     KidsLog.verbose("KidsDataSyncAdapter", e, "Failed with unexpected exception");
                  }

                  // The broadcast is sent after every attempt, whether it succeeded or not,
                  // whenever the operation supplies an intent.
                  Intent broadcastIntent = kidsSyncType.getBroadcastIntent();
                  if(broadcastIntent != null) {
                     this.getContext().sendBroadcast(broadcastIntent);
                  }
               }
            }
         }
      }
   }
}
