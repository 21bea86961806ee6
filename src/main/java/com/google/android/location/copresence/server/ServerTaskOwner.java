/*
 * Gives access to the account info of the caller a server call runs for.
 */
package com.google.android.location.copresence.server;

import com.google.android.location.copresence.accounts.AccountInfo;

/**
 * Owns a server call.
 */
public interface ServerTaskOwner {
  public AccountInfo getRequest();
}
