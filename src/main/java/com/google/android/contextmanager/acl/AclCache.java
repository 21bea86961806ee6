package com.google.android.contextmanager.acl;

import android.util.Log;

import com.android.cts.gms.common.util.TimeSource;
import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.contextmanager.ContextFilterProto;
import com.android.cts.gms.contextmanager.ContextProto;
import com.android.cts.gms.contextmanager.ContextsProto;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.config.ConfigFlags;
import com.google.android.contextmanager.logging.ContextLogger;

import java.util.HashMap;

/**
 * Map of ACLs used for fast look ups. 
 */
public final class AclCache {
  /**
   * Replaced, not cleared, on reset, so anyone holding the old map sees stale data.
   */
  public HashMap<AclKey, AclPolicy> policies;
  private final AccountId account;
  private long lastRefresh;
  private Clock clock;

  private AclSource source;
  
  /**
   * Maps each AclKey to the status of its ACL.
   * Note that both policies and levels maps are cleared on refresh().
   */
  public HashMap<AclKey, Integer> levels;

  
  public AclCache(AccountId account, AclSource source) {
    this.account = account;
    this.source = source;
    // Zero makes the first refreshIfStale call always refresh.
    this.lastRefresh = 0;
    this.clock = TimeSource.getInstance();
    reset();
  }

  /**
   * Clear and repopulate the cache.
   */
  public final void refresh() {
    reset();
    applyAcls(this.source.getAclSet(this.account));
  }

  /**
   * Applies the valid ACLs of an ACL set to this cache.
   */
  public final boolean applyAcls(ContextsProto aclSet) {
    // Invalid entries are skipped, not fatal; the timestamp is updated anyway.
    for (ContextProto acl : aclSet.contexts) {
      if (AclManager.isValidAclEntry(acl)) {
        applyAcl(acl);
      } else if (Log.isLoggable("ctxmgr", Log.ERROR)) {
        ContextLogger.error("AclManager", "Acl is invalid " + acl.toString());
      }
    }
    this.lastRefresh = this.clock.currentTimeMillis();
    return true;
  }

  /**
   * Apply policy contained in an ACL pb to the internal maps.
   */
  private void applyAcl(ContextProto acl) {
    // Subcategory becomes uid and category becomes type, matching AclKey's either-or rule.
    AclKey key = new AclKey(acl.id.subcategory, acl.id.category, (byte) 0);
    AclPolicy policy = this.policies.get(key);
    
    this.levels.put(key, Integer.valueOf(acl.status.status));
    if (policy == null) {
      policy = new AclPolicy(this.account, acl.id.subcategory);
      this.policies.put(key, policy);
    }
    // An entry for an existing key replaces its previous rules rather than merging.
    policy.reset();
    
    for (ContextFilterProto contextFilter : acl.filters) {
      int kind = contextFilter.name.kind;
      int type = contextFilter.timeFilter.type;
      if (kind == 2) {
        // Time type 1 grants read, 2 grants write, 3 grants both.
        if (type == 1 || type == 3) {
          policy.readAllowed = true;
        }
        if (type == 2 || type == 3) {
          policy.writeAllowed = true;
        }
      } else {
        // Per-package entries keep the raw time type for AclManager to interpret.
        policy.perPackage.put(contextFilter.name.text, Integer.valueOf(contextFilter.timeFilter.type));
      }
    }
  }
  

  /**
   * Refresh if the cache is stale.
   */
  public final void refreshIfStale() {
    // With a 300 second timeout, a cache refreshed 300001 ms ago refreshes.
    if (this.clock.currentTimeMillis() - this.lastRefresh > ConfigFlags.getAclTimeOutSeconds() * 1000) {
      refresh();
    }
  }

  /**
   * Keeps policies and levels in step by recreating both together.
   */
  private void reset() {
    this.policies = new HashMap();
    this.levels = new HashMap();
  }
}
