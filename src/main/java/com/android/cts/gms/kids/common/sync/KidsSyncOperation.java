/*
 * One job the sync adapter can run. performSync does the work and may throw RemoteException, ac or
 * AuthException, which KidsDataSyncAdapter counts separately. By default no broadcast follows a
 * sync, and onSyncRequested returns false.
 */
package com.android.cts.gms.kids.common.sync;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.auth.AuthException;
import com.android.volley.ac;

public abstract class KidsSyncOperation {

   public abstract void performSync(Context context, Account account, Bundle extras, ContentProviderClient provider) throws RemoteException, ac, AuthException;

   public Intent getBroadcastIntent() {
      return null;
   }

   public boolean onSyncRequested(String tag) {
      return false;
   }
}
