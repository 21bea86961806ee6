/*
 * Callback that receives an account together with its new consent value, passed as an untyped
 * object.
 */
package com.google.android.contextmanager.acl;

import com.google.android.contextmanager.account.AccountId;

public abstract interface ConsentListener
{
  public abstract void onConsentChanged(AccountId paramAccountId, Object paramObject);
}
