/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, building a fresh
 * Cipher for each call through createCipher. It keeps running totals for encryptions only.
 */
package com.google.android.contextmanager.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Provides basic cipher encrypt/decrypt methods.
 */
public final class AesCipher {
  /** Statistics of the encryptions done so far. */
  public static long encryptCount = 0;
  /**
   * Running sums of plaintext and ciphertext lengths over encrypt calls that succeed; decrypt
   * leaves these counters unchanged.
   */
  public static long inputBytes = 0;
  public static long outputBytes = 0;

  public static byte[] encrypt(byte[] secret, byte[] key)
      throws InvalidAlgorithmParameterException,
          InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
          IllegalBlockSizeException, NoSuchPaddingException {
    byte[] ciphertext = createCipher(Cipher.ENCRYPT_MODE, key).doFinal(secret);
    // The counters advance only after doFinal returns, so an encryption that throws is not
    // counted.
    encryptCount++;
    inputBytes += secret.length;
    // PKCS5 padding adds 1 to 16 bytes, so a 20-byte secret gives 32 bytes of output and a 16-byte
    // secret also gives 32.
    outputBytes += ciphertext.length;
    return ciphertext;
  }

  public static byte[] decrypt(byte[] ciphertext, byte[] key)
      throws InvalidAlgorithmParameterException,
          InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
          IllegalBlockSizeException, NoSuchPaddingException {
    // Mode 2 is Cipher.DECRYPT_MODE; the key must be the one passed to encrypt.
    return createCipher(2, key).doFinal(ciphertext);
  }

  private static Cipher createCipher(int mode, byte[] key)
      throws InvalidAlgorithmParameterException, InvalidKeyException,
          NoSuchAlgorithmException, NoSuchPaddingException {
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    // The IV is sixteen zero bytes on every call, so equal key and plaintext give equal
    // ciphertext, and decrypt needs no IV passed in.
    IvParameterSpec paramSpec = new IvParameterSpec(new byte[16]);
    // init throws InvalidKeyException for key lengths other than 16, 24 or 32 bytes.
    cipher.init(mode, new SecretKeySpec(key, "AES"), paramSpec);
    return cipher;
  }
}
