package com.google.android.contextmanager.acl;

import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.module.Modules;

import java.util.HashMap;

/**
 * ACL permissions for one context type of an account.
 */
public final class AclPolicy {
  public final AccountId account;

  boolean readAllowed;

  public boolean writeAllowed;

  public final AclFactory filter;

  /** Map of package names and the status of their access. */
  public HashMap<String, Integer> perPackage;

  public AclPolicy(AccountId accountId, int contextType) {
    // Called first so perPackage is never null, even if later steps throw.
    reset();
    this.account = accountId;
    Modules.checkInitialized();
    AclFactory filter;

    // Context types 1, 2, 3 and 14 get a location filter; all others have none.
    switch (contextType) {
      case 1:
      case 2:
      case 3:
      case 14:
        filter = new LocationAclFactory((byte) 0);
        break;

      default:
        filter = null;
        break;
    }
    this.filter = filter;
  }

  public final void reset() {
    this.perPackage = new HashMap();
    this.readAllowed = false;
    this.writeAllowed = false;
  }
}
