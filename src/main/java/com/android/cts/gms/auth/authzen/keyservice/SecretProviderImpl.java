/*
 * Serves an account's OTP secret through the binder stub: it first runs a registration check, then
 * asks KeyPairManager for the account's valid encryption key, derives the secret from that key's
 * master key, and writes the secret bytes and the key's creation time into the caller's bundle.
 */
package com.android.cts.gms.auth.authzen.keyservice;

import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.auth.authzen.enrollment.RegistrationAction;
import com.android.cts.gms.auth.authzen.enrollment.RegistrationManager;

import javax.crypto.spec.SecretKeySpec;

/**
 * Default implementation of secret provider.
 */
final class SecretProviderImpl extends SecretProviderStub {

  final AuthZenSecretProviderService service;

  SecretProviderImpl(AuthZenSecretProviderService service) {
    this.service = service;
  }

  @Override
  public final boolean fetchSecret(String accountName, Bundle result) {
    boolean success = false; // Assume failure until the secret is stored.
    try {
      // CHECK_REGISTRATION enrolls only when no unexpired key exists, so a key should be in place
      // for the lookup below.
      RegistrationManager.getInstance().register(
          RegistrationAction.CHECK_REGISTRATION, accountName, 13);

      KeyHandle keyHandle = new KeyPairManager(service).getValidEncryptionKey(accountName);
      if (keyHandle == null) {
        Log.e("AuthZenSecretProviderService", "Failed to get key for " + accountName + ".");
      } else {
        SecretKeySpec secret =
            AuthZenSecretProviderService.deriveSecretSpec(keyHandle.encryptionKeyData.masterKey);
        if (secret == null) {
          Log.e("AuthZenSecretProviderService",
              "Failed to derive secret for " + accountName + ".");
        } else {
          // The bundle is filled only after derivation succeeds; a missing key or failed
          // derivation leaves it untouched.
          result.putByteArray("otp_secret", secret.getEncoded());
          result.putLong(
              "creation_time_millis",
              keyHandle.encryptionKeyData.creationTime);
          success = true;
        }
      }
    } catch (Exception e) {
      // Any exception, including one from registration, is logged and reported as false instead of
      // being thrown to the binder caller.
      Log.e("AuthZenSecretProviderService", "Unexpected exception for " + accountName + ".", e);
    }
    return success;
  }

}
