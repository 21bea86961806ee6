/*
 * Receives the outcome of an ACL fetch for one account. On success it turns the returned rule
 * batch into an ACL set and, only while the account is still on the device, records the fetch time
 * in AclUpdateManager's map and as a type 6 feature, then stores the set as a type 2 feature. On
 * failure with status 202 or 203 it stores an empty set; other failures only log.
 */
package com.google.android.contextmanager.acl;

import android.util.Log;

import com.android.cts.gms.contextmanager.ContextProto;
import com.android.cts.gms.contextmanager.ContextsProto;
import com.android.cts.gms.contextmanager.Feature2;
import com.android.cts.gms.contextmanager.FeatureBuilder;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.network.FetchCallback;
import com.google.android.contextmanager.network.FetchStatus;
import com.google.android.contextmanager.proto.RuleBatch;
import com.google.android.contextmanager.util.LongCodec;

/**
 * Callback for fetchining new Acls.
 */
final class AclUpdateCallback implements FetchCallback {
  private final AccountId account; 

  @Override
  public final void onSuccess(Object aclBatt) {
    RuleBatch rb = (RuleBatch)aclBatt;
    ContextsProto aclSet = new ContextsProto();
    aclSet.contexts = rb.rules;
    if (Log.isLoggable("ctxmgr", Log.VERBOSE)) {
      ContextLogger.verbose("AclUpdateManager", "onSuccess aclSet = " + aclSet.toString());
    }
    // A removed account gets nothing recorded or stored, only an info log.
    if (Modules.getAccountManager().isAccountAvailable(this.account)) {
      AclUpdateManager aclUpdateManager = Modules.getAclUpdateManager();
      AccountId accountId = this.account;
      // The map and the stored feature share one timestamp, so getAclSet sees the same value
      // whether or not its map already holds the account.
      long now = aclUpdateManager.clock.currentTimeMillis();
      aclUpdateManager.lastUpdateTimes.put(accountId, Long.valueOf(now));
      Feature2 f = new FeatureBuilder(6).withPayload(LongCodec.encode(now)).build();
      if (Modules.getFeatureStore().insert(accountId, f) == -1 && Log.isLoggable("ctxmgr", Log.ERROR)) {
        ContextLogger.error("AclUpdateManager", "Failed on insert acl update time into feature store for account " + accountId.name + ".");
      }
      // The time is recorded before validation, so even a rejected set counts as a fetch when
      // staleness is judged.
      storeAcls(aclSet);
    } else if (Log.isLoggable("ctxmgr", Log.INFO)) {
      String valueOf = String.valueOf(this.account.name);
      Log.i("ctxmgr", new StringBuilder(valueOf.length() + 95).append("[AclUpdateManager]").append("Looks like account:").append(valueOf).append(" was deleted for this acl update operation.").toString());
    }
  }

  public AclUpdateCallback(AccountId accountId) {
    this.account = accountId;
  }

  @Override
  public final void onFailure(int httpStatus) {
    if (Log.isLoggable("ctxmgr", Log.WARN)) {
      ContextLogger.warn("AclUpdateManager", new StringBuilder(104).append("Failed Acl fetch for account ").append(this.account).append(" with status: ").append(FetchStatus.describe(httpStatus)).append(").  Giving up.").toString());
    }
    if (Modules.getAccountManager().isAccountAvailable(this.account) && (httpStatus == 202 || httpStatus == 203)) {
      storeAcls(AclUpdateManager.emptyAcls());
    }
  }

  private void storeAcls(ContextsProto aclSet) {
    boolean validAcls = true;
    // One invalid entry rejects the whole set; nothing is partly stored.
    for (ContextProto curAcl : aclSet.contexts) {
      if (!AclManager.isValidAclEntry(curAcl)) {
        validAcls = false;
        break;
      }
    }
    if (validAcls) {
      // Type 2 is the feature AclUpdateManager reads in getAclSet and handles in onFeatureUpdated.
      Feature2 f = Feature2.create(2, aclSet);
      if (Modules.getFeatureStore().insert(this.account, f) == -1 && Log.isLoggable("ctxmgr", Log.ERROR)) {
        ContextLogger.warn("AclUpdateManager", "Failed on insert acl into feature store for account " + this.account + ".");
      }
    } else if (Log.isLoggable("ctxmgr", Log.ERROR)) {
      ContextLogger.warn("AclUpdateManager", "Received acls are not valid for account: " + this.account + ".");
    }
  }
}
