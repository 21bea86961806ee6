/*
 * Contract for access checks that turn an account or a package name into an integer result code.
 */
package com.google.android.contextmanager.acl;

import com.google.android.contextmanager.account.AccountId;

public abstract interface AclFactory
{
  public abstract int checkKeyAcl(AccountId paramAccountId);

  public abstract int checkPackageAcl(String paramString);
}
