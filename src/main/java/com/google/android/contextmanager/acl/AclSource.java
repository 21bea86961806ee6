/*
 * Supplies an account's ACL set; AclCache.refresh reads through it.
 */
package com.google.android.contextmanager.acl;

import com.android.cts.gms.contextmanager.ContextsProto;
import com.google.android.contextmanager.account.AccountId;

/**
 * Source of uncached ACLs.
 */
public interface AclSource {
  ContextsProto getAclSet(AccountId accountId);
}
