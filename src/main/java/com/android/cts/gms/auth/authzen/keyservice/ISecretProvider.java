package com.android.cts.gms.auth.authzen.keyservice;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for fetching the OTP secret of an account.
 */
public interface ISecretProvider extends IInterface {

  /**
   * Fetches the secret for a given account. Provides the secret through the result bundle.
   *
   * @param accountName The account for which the secret should be fetched.
   * @param result The bundle to provide the secret through.
   * @return true if the secret was provided.
   */
  public boolean fetchSecret(String accountName, Bundle result) throws RemoteException;
}
