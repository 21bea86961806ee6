package com.android.cts.gms.wifi.gatherer2.service;

import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.wifi.gatherer2.util.Gatherer2Log;
import com.google.ag.logging.event.BlobTimestampRecord;
import com.google.ag.logging.event.BinaryBlob;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A helper class of cryptographic operations on secure messages.
 */
public final class DecryptionHelper {

  /**
   * Verifies the mac of {@code message} using the mac key of {@code credentialRecord}.
   * @param message The message whose mac we want to verify.
   * @param credentialRecord The credential containing the mac key.
   * @return True if the mac is valid.
   */
  public static boolean verifyMac(
      BinaryBlob message,
      BlobTimestampRecord credentialRecord) {
    // Each required field is checked for null and empty; any missing one fails verification
    // without an exception.
    if (credentialRecord.secondBlob == null || credentialRecord.secondBlob.length == 0) {
      Gatherer2Log.logWarning("DecryptionHelper", "Message credential missing macKey");
      return false;
    }

    if (message.key == null || message.key.length == 0) {
      Gatherer2Log.logWarning("DecryptionHelper", "Secure message has missing cipher");
      return false;
    }

    if (message.value == null || message.value.length == 0) {
      Gatherer2Log.logWarning("DecryptionHelper", "Secure message has zero length mac");
      return false;
    }

    // Null means no HMAC-SHA256 instance was available, and verification fails.
    Mac mac = CryptoUtil.getMac("HMACSHA256");

    if (mac == null) {
      Gatherer2Log.logWarning("DecryptionHelper", "Could not get mac");
      return false;
    }

    try {
      SecretKeySpec secret = new SecretKeySpec(credentialRecord.secondBlob, "HMACSHA256");
      mac.init(secret);
      // The mac covers only the cipher field; the IV and account key are not included.
      mac.update(message.key);
      // Arrays.equals also returns false when the stored mac length differs from the 32-byte
      // HMAC-SHA256 output.
      return Arrays.equals(message.value, mac.doFinal());
    } catch (IllegalStateException e) {
      Gatherer2Log.logInfo("DecryptionHelper", e, "Mac not initialized");
    } catch (InvalidKeyException e) {
      Gatherer2Log.logInfo("DecryptionHelper", e, "Invalid key for mac");
    }

    return false;
  }

  /**
   * Decrypts the cipher of {@code message} with the AES key of {@code credentialRecord}.
   * @param message The message which contains the encrypted blob we need to decrypt.
   * @param credentialRecord The credential containing the AES key used to decrypt the message.
   * @return The decrypted cipher on success or null otherwise.
   */
  public static byte[] decrypt(BinaryBlob message, BlobTimestampRecord credentialRecord) {
    // The AES key, IV and cipher must all be non-empty before a cipher is created.
    if (credentialRecord.firstBlob == null || credentialRecord.firstBlob.length == 0) {
      Gatherer2Log.logWarning("DecryptionHelper", "Missing messageKey");
      return null;
    }

    if (message.tag == null || message.tag.length == 0) {
      Gatherer2Log.logWarning("DecryptionHelper", "Missing secure message iv");
      return null;
    }

    if (message.key == null || message.key.length == 0) {
      Gatherer2Log.logWarning("DecryptionHelper", "Missing cipher");
      return null;
    }

    Cipher cipher = null;
    try {
      // CBC with PKCS5 padding needs a 16-byte IV; other lengths fail in init below.
      cipher = CryptoUtil.getCipher("AES/CBC/PKCS5Padding");
    } catch (NoSuchPaddingException e) {
      Gatherer2Log.logInfo("DecryptionHelper", e, "Invalid padding");
      return null;
    }

    if (cipher == null) {
      Gatherer2Log.logWarning("DecryptionHelper", "Could not get cipher instance");
      return null;
    }

    try {
      // The key length must be a valid AES size, otherwise InvalidKeyException returns null.
      cipher.init(
          Cipher.DECRYPT_MODE,
          new SecretKeySpec(credentialRecord.firstBlob, "AES"),
          new IvParameterSpec(message.tag));
    } catch (InvalidKeyException e) {
      Gatherer2Log.logInfo("DecryptionHelper", e, "Invalid key for cipher");
      return null;
    } catch (InvalidAlgorithmParameterException e) {
      Gatherer2Log.logInfo("DecryptionHelper", e, "Invalid iv spec");
      return null;
    }

    try {
      // Callers get null for any failure, including a wrong key that yields bad padding.
      return cipher.doFinal(message.key);
    } catch (IllegalStateException e) {
      Gatherer2Log.logInfo("DecryptionHelper", e, "Cipher in the wrong state");
    } catch (IllegalBlockSizeException e) {
      Gatherer2Log.logInfo("DecryptionHelper", e, "Wrong block size in cipher");
    } catch (BadPaddingException e) {
      Gatherer2Log.logInfo("DecryptionHelper", e, "Invalid padding in cipher");
    }
    return null;
  }
}
