package com.google.android.location.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Random;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the blocks that the location caches keep on disk, under a key made from the given key
 * material (AES-GCM, so a block read with another key or changed on disk fails to read).
 */
public final class CipherStore {
  private static final int IV_LENGTH = 12;
  private final SecretKeySpec key;
  private final Random random;

  private CipherStore(SecretKeySpec key, Random random) {
    this.key = key;
    this.random = random;
  }

  public static CipherStore create(byte[] keyMaterial, Random random) {
    try {
      // SHA-256 of the material, first 16 bytes as an AES-128 key: material of any length gives a
      // 16-byte key, and the same material always gives the same key.
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(keyMaterial);
      return new CipherStore(new SecretKeySpec(digest, 0, 16, "AES"),
          random != null ? random : new SecureRandom());
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Writes the block: the IV, the encrypted length, then the encrypted bytes. */
  public void write(DataOutput out, byte[] data) throws IOException {
    byte[] iv = new byte[IV_LENGTH];
    // A fresh IV for every block; GCM must never see the same IV twice under one key.
    random.nextBytes(iv);
    byte[] sealed;
    try {
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      // The 128-bit tag is appended, so sealed is 16 bytes longer than data. Example: 100 bytes of
      // data give sealed of 116 bytes and a block of 12 + 4 + 116 = 132 bytes.
      cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
      sealed = cipher.doFinal(data);
    } catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
    out.write(iv);
    out.writeInt(sealed.length);
    out.write(sealed);
  }

  /** Reads a block written by write: the pair holds the plain length and the plain bytes. */
  public DoublePair read(DataInput in) throws IOException {
    byte[] iv = new byte[IV_LENGTH];
    in.readFully(iv);
    int length = in.readInt();
    // Capped at 1 << 24 = 16,777,216 bytes, so a damaged length cannot make a huge or negative
    // allocation.
    if (length < 0 || length > (1 << 24)) {
      throw new IOException("Bad block length " + length);
    }
    byte[] sealed = new byte[length];
    in.readFully(sealed);
    try {
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
      // A wrong key or changed bytes make doFinal throw AEADBadTagException, a
      // GeneralSecurityException, which is rethrown as IOException.
      byte[] data = cipher.doFinal(sealed);
      return new DoublePair(Integer.valueOf(data.length), data);
    } catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
  }
}
