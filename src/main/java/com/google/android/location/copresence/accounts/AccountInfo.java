/*
 * Pairs a device Account with its gaia id; the constructor rejects null for either.
 */
package com.google.android.location.copresence.accounts;

import android.accounts.Account;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class AccountInfo
{
  public final Account account;
  public final String obfuscatedGaiaId;

  public AccountInfo(Account paramAccount, String paramObfuscatedGaiaId)
  {
    this.account = Preconditions.checkNotNull(paramAccount);
    this.obfuscatedGaiaId = Preconditions.checkNotNull(paramObfuscatedGaiaId);
  }

  /**
   * Hash and equality use the account name alone. Two infos with the same name but a different id
   * or account type are equal, and a HashSet keeps only one of them.
   */
  @Override
  public final int hashCode()
  {
    return Arrays.hashCode(new Object[] { this.account.name });
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if ((paramObject == null) || (getClass() != paramObject.getClass()))
      return false;
    return ObjectUtils.equal(this.account.name, ((AccountInfo)paramObject).account.name);
  }
}
