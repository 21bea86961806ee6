package com.android.cts.gms.auth.authzen.keyservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.android.cts.gms.common.util.CryptoUtil;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Secret provider service implementation for AuthZen.
 * Generates a secret through key derivation from the master key.
 */
public class AuthZenSecretProviderService extends Service {

  /** Label hashed to form the derivation salt. Placeholder value. */
  private static final byte[] otpLabel =
      { 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R' };

  /** Constant to be used in code. Do not change this ever. */
  private static final byte[] saltLabel = { 'T', 'H', 'O', 'T', 'P' };

  @Override
  public IBinder onBind(Intent intent) {
    // Any action other than the OTP secret action binds to null, so no binder is handed out.
    SecretProviderImpl impl = null;
    if ("com.android.cts.gms.auth.otp.OTP_SECRET".equals(intent.getAction())) {
      impl = new SecretProviderImpl(this);
    } else {
      Log.e("AuthZenSecretProviderService", "Unexpected intent " + intent + ".");
    }
    return impl;
  }

  /**
   * Returns null when the SHA256 digest is unavailable or derivation throws. Callers must handle
   * that null.
   */
  static SecretKeySpec deriveSecretSpec(SecretKey masterKey) {
    SecretKeySpec secretSpec = null;
    try {
      MessageDigest md = CryptoUtil.getMessageDigest("SHA256");
      if (md != null) {
        // The master key and the SHA256 of otpLabel feed the derivation, with saltLabel as the
        // salt.
        byte[] mac = com.google.ac.b.a.f.a_2.a(masterKey,
            md.digest(otpLabel), saltLabel);
        secretSpec = new SecretKeySpec(mac, "");
      }
    } catch (GeneralSecurityException e) {
      Log.e("AuthZenSecretProviderService",
           "Unexpected exception in key derivation.", e);
    }
    return secretSpec;
  }
}
