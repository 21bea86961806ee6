package com.google.ac.enrollment;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import com.google.ac.security.lib.crypto.GenericPublicKeyParser;
import com.google.ac.security.lib.crypto.KeyPairFactory;
import com.google.protobuf.a.e_2;

/** Util functions that deal with Security API and protos. */
public final class KeyUtil {
  /**
   * Never set to true in this class, so isOverrideEnabled only reflects the key pair factory here.
   */
  private static boolean overrideEnabled = false;

  /**
   * Returns the {@code byte[]} representation of {@code secretKey}.
   */
  public static byte[] getEncodedKey(SecretKey secretKey) {
    return secretKey.getEncoded();
  }

  public static SecretKey toAesKey(byte[] data) {
    // The bytes are not length-checked; the cipher using this key will reject lengths that are not
    // valid for AES.
    return new SecretKeySpec(data, "AES");
  }

  /**
   * Encodes a {@link java.security.PublicKey} as a serialized protobuf public key.
   *
   * @param publicPublicKeyKey a {@link java.security.interfaces.RSAPublicKey} or
   *          {@link java.security.interfaces.ECPublicKey}
   */
  public static byte[] encodePublicKey(PublicKey publicPublicKeyKey) {
    return KeyPairFactory.encodePublicKey(publicPublicKeyKey)
        .g();
  }

  /**
   * Returns the encoded form of a private key.
   *
   * @param privateKeyKey a {@link java.security.interfaces.RSAPrivateKey} or
   *          {@link java.security.interfaces.ECPrivateKey}
   */
  public static byte[] encodePrivateKey(PrivateKey privateKeyKey) {
    return privateKeyKey.getEncoded();
  }

  /**
   * Returns an EC {@link KeyFactory} instance.
   */
  private static KeyFactory newEcKeyFactory() {
    try {
      return KeyFactory.getInstance("EC");
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * As with the EC factory, "RSA" is a standard name, so its absence is rethrown unchecked.
   */
  private static KeyFactory newRsaKeyFactory() {
    try {
      return KeyFactory.getInstance("RSA");
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Parse a private key.
   *
   * @param encodedPrivateKey encoded PKCS# 8 key
   * @param isNotEc true for RSA, false for ECDSA
   */
  public static PrivateKey parsePrivateKey(byte[] encodedPrivateKey, boolean isNotEc)
      throws InvalidKeySpecException {
    // The caller must say which algorithm the PKCS#8 bytes hold; a wrong isNotEc flag makes
    // generatePrivate throw InvalidKeySpecException.
    PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(encodedPrivateKey);
    return isNotEc
        ? newRsaKeyFactory().generatePrivate(pkcs8EncodedKeySpec)
        : newEcKeyFactory().generatePrivate(pkcs8EncodedKeySpec);
  }

  /**
   * Parses a public key.
   */
  public static PublicKey parsePublicKey(byte[] encodedPublicKey) throws InvalidKeySpecException {
    // Same parsing as parseGenericPublicKey; both expect the serialized protobuf form made by
    // encodePublicKey.
    return parsePublicKeyOrThrow(encodedPublicKey);
  }

  /**
   * Encodes a {@link java.security.PublicKey} as a serialized protobuf public key.
   *
   * @param publicKey a {@link java.security.interfaces.RSAPublicKey} or
   * {@link java.security.interfaces.ECPublicKey}
   */
  public static byte[] encodeGenericPublicKey(PublicKey publicKey) {
    return KeyPairFactory.encodePublicKey(publicKey).g();
  }

  /**
   * Parses a GenericPublicKey.
   */
  public static PublicKey parseGenericPublicKey(byte[] encodedPublicKey)
      throws InvalidKeySpecException {
    return parsePublicKeyOrThrow(encodedPublicKey);
  }

  /**
   * Returns true if {@code privateKey} is not an EC private key.
   */
  public static boolean isNotEcKey(PrivateKey privateKey) {
    // Anything not an ECPrivateKey counts as "not EC", so callers treat it as RSA or DH.
    return !(privateKey instanceof ECPrivateKey);
  }


  /**
   * Returns true if the key pair factory requires an override or the local
   * override flag is set.
   */
  public static boolean isOverrideEnabled() {
    return KeyPairFactory.isOverrideRequired()
        || overrideEnabled;
  }

  private static PublicKey parsePublicKeyOrThrow(byte[] encodedPublicKey)
      throws InvalidKeySpecException {
    try {
      // Both a protobuf parse failure and a rejected key value become InvalidKeySpecException, so
      // callers handle one checked type.
      return KeyPairFactory.parsePublicKey(GenericPublicKeyParser.parse(encodedPublicKey));
    } catch (e_2 e) {
      // Translate to appropriate security exceptions.
      throw new InvalidKeySpecException("Unable to parse GenericPublicKey", e);
    } catch (IllegalArgumentException e) {
      throw new InvalidKeySpecException("Unable to parse GenericPublicKey", e);
    }
  }
}
