package com.android.cts.gms.auth.authzen.keyservice;

import java.security.KeyPair;

/**
 * A device signing key pair with its handle and lifetime, as the key database keeps it.
 */
public final class SigningKeyRecord {

  public final String handle;

  public final KeyPair keyPair;

  public final long creationTime;

  public final long expirationTime;

  /**
   * Holds the values as passed. No field is checked here.
   */
  public SigningKeyRecord(String handle, KeyPair keyPair, long creationTime, long expirationTime) {
    this.handle = handle;
    this.keyPair = keyPair;
    this.creationTime = creationTime;
    this.expirationTime = expirationTime;
  }
}
