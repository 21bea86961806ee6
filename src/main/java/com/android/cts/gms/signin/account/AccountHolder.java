/*
 * Exposes a single shared DefaultAccountHolder through the constant INSTANCE.
 */
package com.android.cts.gms.signin.account;

public interface AccountHolder {
  public static final DefaultAccountHolder INSTANCE = new DefaultAccountHolder();
}
