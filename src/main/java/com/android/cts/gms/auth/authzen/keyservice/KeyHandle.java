/*
 * Immutable pairing of a raw handle byte array with the encryption key metadata it belongs to;
 * both must be non-null.
 */
package com.android.cts.gms.auth.authzen.keyservice;

import com.android.cts.gms.common.internal.Preconditions;

import java.math.BigInteger;

/**
 * Data object that pairs a key handle with the metadata of its encryption key.
 */
public final class KeyHandle {
  private final byte[] handle;

  public final EncryptionKeyData encryptionKeyData;

  KeyHandle(byte[] handle, EncryptionKeyData encryptionKeyData) {
    Preconditions.checkNotNull(handle, "Handle cannot be null");
    Preconditions.checkNotNull(encryptionKeyData, "EncryptionKeyData cannot be null");
    this.handle = handle;
    this.encryptionKeyData = encryptionKeyData;
  }

  public final byte[] getHandle() {
    // Returns a copy, so callers cannot alter the stored array.
    return handle.clone();
  }

  @Override
  public final String toString() {
    // Shows the handle as a signed big-endian number, keeping only its low 64 bits.
    return " Handle: " + new BigInteger(handle).longValue()
        + encryptionKeyData.toString();
  }
}
