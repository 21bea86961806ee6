package com.android.cts.gms.auth.authzen.keyservice;

import com.android.cts.gms.common.internal.Preconditions;

import javax.crypto.SecretKey;

/**
 * Encryption Key metadata.
 */
public final class EncryptionKeyData {

  /** The account the key is associated with. */
  public final String accountName;

  /**
   * The master key associated with the key.
   * <p>
   * Other secrets are derived from this symmetric key.
   */
  public final SecretKey masterKey;

  /** The time at which this key was created. */
  final long creationTime;

  /** The time at which this key expires. */
  public final long expirationTime;

  /**
   * Creates a new key metadata object.
   *
   * @param accountName     The account the key is associated with.
   * @param masterKey       The Master key associated with the key.
   * @param creationTime    The time at which this key was created
   * @param expirationTime  The time at which this key expires.
   */
  public EncryptionKeyData(String accountName, SecretKey masterKey, long creationTime,
                           long expirationTime) {
    // Creation and expiration must be strictly ordered, so every key has a positive lifetime.
    Preconditions.checkNotNull(accountName, "account cannot be empty or null");
    Preconditions.checkNotNull(masterKey, "MasterKey cannot be null");
    // For example, creation 1000 and expiration 1000 is rejected.
    Preconditions.checkArgument(expirationTime > creationTime,
        "expiration time must be greater than creation time");
    this.accountName = accountName;
    this.masterKey = masterKey;
    this.creationTime = creationTime;
    this.expirationTime = expirationTime;
  }

  @Override
  public final String toString() {
    return " Account: " + accountName
        + "Creation Time: " + creationTime
        + "Expiration Time: " + expirationTime;
  }
}
