/*
 * Holds one AclCache per account and answers read-access checks from them. isValidAclEntry decides
 * which ACL entries are accepted. getCache creates and fills a cache on first use for an account.
 * hasReadAccess walks the context ids of a filter, refreshing a stale cache before each lookup and
 * stopping at the first id that is not granted.
 */
package com.google.android.contextmanager.acl;

import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.contextmanager.ContextFilterProto;
import com.android.cts.gms.contextmanager.ContextProto;
import com.android.cts.gms.contextmanager.internal.ContextDataFilterImpl;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Module;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Manages cached ACLs.
 */
public final class AclManager extends Module {
  final AclSource source;
  
  /**
   * Caches of AclCache objects, indexed by their associated AccountId.
   */
  final HashMap<AccountId, AclCache> caches;

  public static boolean isValidAclEntry(ContextProto contextProto) {
    boolean result = false;
    boolean valid = true;
    int type = 0;
    // Exactly one of category or subcategory must be positive and status must be 1 or 2; category
    // 0 with subcategory 3 passes, while both 3 or both 0 fail.
    if ((!(contextProto.id.category > 0
        || contextProto.id.subcategory > 0)) ||
        (contextProto.id.subcategory > 0
        && contextProto.id.category > 0) || !((contextProto.status.status == 1) 
        || (contextProto.status.status == 2))) {
      return false;
    }
    ContextFilterProto[] filters = contextProto.filters;
    int count = filters.length;
    // Each filter needs kind 2 with empty text or kind 1 with non-empty text, plus time filter
    // type 1, 2 or 3; the loop stops at the first failure, and an entry with no filters is valid.
    for (int i = 0; i < count && valid; i++) {
      ContextFilterProto filter = filters[i];
      type = filter.name.kind;
      if ((type != 2) && (type != 1)) {
        valid = false;
      } else if (type == 2 && !TextUtils.isEmpty(filter.name.text)) {
        valid = false;
      } else if (type == 1 && TextUtils.isEmpty(filter.name.text)) {
        valid = false;
      } else {
        type = filter.timeFilter.type;
        if ((type != 1) && 
            (type != 2) && (type != 3)) {
          valid = false;
        }
      }
    }
    result = valid;
    return result;
  }
  
  public AclManager(AclSource source) {
    super("AclManager");
    this.source = source;
    this.caches = new HashMap();
  }

  /**
   * Checks whether a package has read access to every context in the filter
   * for this account.
   *
   * @param filter
   * @param accountId
   * @param packageName
   * @return true if package has read permissions to all data in the set.
   */
  public final boolean hasReadAccess(ContextDataFilterImpl filter, AccountId accountId, 
      String packageName) {
    Preconditions.checkNotNull(filter);
    AclCache cache = getCache(accountId);
    boolean result = true;
    Iterator ids = filter.getContextIds().iterator();
    while (true) {
      if (!ids.hasNext()) {
        break;
      }
      int id = ((Integer) ids.next()).intValue();
      // Staleness is checked per id, so a refresh can happen mid-loop; refresh replaces the maps,
      // which is why policies is read only after this call.
      cache.refreshIfStale();
      AclPolicy policy = cache.policies.get(AclKey.forUid(id));
      // Default denial when no policy exists; AclStatusNames calls 3 PACKAGE_NOT_WHITELISTED.
      int accessLevel = 3;
      if (policy == null) {
        if (Log.isLoggable("ctxmgr", Log.WARN)) {
          ContextLogger.warn("AclManager", "getReadStatus: null policy map");
        }
      } else {
        // No context filter passes this stage; otherwise a non-1 verdict stands. Then readAllowed,
        // or a per-package entry of type 1 or 3, grants; type 2 alone yields 3.
        accessLevel = (policy.filter == null ? 1 : policy.filter.checkPackageAcl(packageName));
        if( accessLevel == 1) {
          accessLevel = policy.readAllowed
              || (policy.perPackage.containsKey(packageName)
                  && (policy.perPackage.get(packageName).intValue() == 1
                   || policy.perPackage.get(packageName).intValue() == 3)
              && policy.perPackage.containsKey(packageName)) ? 1 : 3; 
        }
        if (accessLevel != 1) {
          if (Log.isLoggable("ctxmgr", Log.WARN)) {
            ContextLogger.warn("AclManager", "getReadStatus: no read permission for package " +
                packageName + ". With permission " + AclStatusNames.describe(accessLevel));
          }
        } else {
          accessLevel = 1;
        }
      }
      if (accessLevel != 1) {
        result = false;
        break;
      }
    }
    return result;
  }

  /**
   * Returns the cache for an account.
   */
  public final AclCache getCache(AccountId accountId) {
    // A new cache is refreshed once here; later calls return it unchanged, leaving staleness to
    // refreshIfStale.
    if (this.caches.get(accountId) == null) {
      if (this.caches.get(accountId) == null) {
        this.caches.put(accountId, new AclCache(accountId, this.source));
      }
      this.caches.get(accountId).refresh();
    }
    return this.caches.get(accountId);
  }
}
