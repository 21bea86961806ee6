/*
 * Static front over AccountUtil and PackageVerifier for per-package account lookups and the
 * package access check. The singleton instance holds no state, and every method is static.
 */
package com.android.cts.gms.signin.service;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageManager;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.util.AccountUtil;

import java.util.List;

public final class AccountUtils {

  private static AccountUtils INSTANCE;
  
  public static AccountUtils getInstance() {
    return INSTANCE;
  }

  static {
    INSTANCE = new AccountUtils();
  }

  private AccountUtils() {
  }

  /**
   * A package is allowed only when neither PackageVerifier nor AccountUtil reports it as
   * restricted. If PackageVerifier already reports it, AccountUtil is not consulted.
   */
  public static boolean isAllowed(Context context, String packageName) {
    boolean notValid;
    PackageManager pm = context.getPackageManager();
    if (!PackageVerifier.isRestricted(pm, packageName)) {
      if (!AccountUtil.isRestricted(context, packageName)) {
        notValid = false;
      } else {
        notValid = true;
      }
    } else {
      notValid = true;
    }
    return !notValid;
  }

  public static void deleteAccounts(Context context, String packageName) {
    AccountUtil.deleteAccounts(context, packageName);
  }
  public static List getAccounts(Context context, String packageName) {
    return AccountUtil.getAccounts(context, packageName);
  }
  /**
   * A null result sends ResolveAccountOperation on to picking an account or prompting for one.
   */
  public static Account getAccountFor(Context context, Account account, String packageName) {
    return AccountUtil.getAccountFor(context, account, packageName);
  }
  /**
   * Note the argument order: AccountUtil.storeAccount takes the package name before the account.
   */
  public static void storeAccount(Context context, Account account, String packageName) {
    AccountUtil.storeAccount(context, packageName, account);
  }
}
