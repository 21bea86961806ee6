package com.google.ac.enrollment;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;

import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;

import com.google.ac.security.lib.crypto.CipherAlgorithm;
import com.google.ac.security.lib.crypto.EnrollmentPayload;
import com.google.ac.security.lib.crypto.EnrollmentRequestBuilder;
import com.google.ac.security.lib.crypto.KeyPairFactory;
import com.google.ac.security.lib.crypto.SignatureAlgorithm;

/**
 * Methods to support device key enrollment.
 * <p/>
 * Device-side enrollment uses EnrollmentKeys.createEnrollmentRequest to create
 * an enrollment request which may be sent to the server.
 */
public final class EnrollmentKeys {
  private static final SignatureAlgorithm macAlgorithm = SignatureAlgorithm.HMAC_SHA256;
  private static final CipherAlgorithm cipherAlgorithm = CipherAlgorithm.AES_256_CBC;
  private static final SignatureAlgorithm ecSignatureAlgorithm =
      SignatureAlgorithm.ECDSA_P256_SHA256;
  private static final SignatureAlgorithm rsaSignatureAlgorithm =
      SignatureAlgorithm.RSA2048_SHA256;

  /**
   * Derives a new shared secret from ephemeral keys using ECDH or normal DH.
   */
  public static SecretKey deriveSharedSecret(
      PrivateKey ephemeralPrivateKey, PublicKey ephemeralPublicKey)
      throws InvalidKeyException {
    // Any private key that is not an ECPrivateKey, RSA included, selects plain "DH"; the key
    // agreement then rejects it in init if it is not a DH key.
    String agreementType = KeyUtil.isNotEcKey(ephemeralPrivateKey) ? "DH" : "ECDH";
    KeyAgreement keyAgreement;
    try {
      keyAgreement = KeyAgreement.getInstance(agreementType);
    } catch (NoSuchAlgorithmException e) {
      // Both algorithm names are standard JCA names, so a missing provider is treated as a
      // platform fault and rethrown unchecked.
      throw new RuntimeException(e);
    }
    keyAgreement.init(ephemeralPrivateKey);
    // A single doPhase with lastPhase true is enough for two-party agreement; more parties would
    // need further phases.
    keyAgreement.doPhase(ephemeralPublicKey, true);
    // The raw agreement output is hashed so the AES key is always 32 bytes, whatever the curve or
    // DH group size.
    byte[] finalSecret = sha256(keyAgreement.generateSecret());
    return KeyUtil.toAesKey(finalSecret);
  }

  private static byte[] sha256(byte[] data) {
    try {
      return MessageDigest.getInstance("SHA-256").digest(data);
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
  }

  /** Generates a new keypair to use for enrollment. */
  public static KeyPair generateKeyPair(boolean useRsa) {
    return useRsa ? KeyPairFactory.generateRsaKeyPair() : KeyPairFactory.generateEcKeyPair();
  }

  /** Compute the DeviceMasterKeyHash of a master key.  */
  public static byte[] hashKey(SecretKey masterKey) {
    // The hash covers the raw encoded key bytes, so it only matches keys whose getEncoded returns
    // the same bytes; a key with no encoding would fail here.
    return sha256(masterKey.getEncoded());
  }

  /**
   * Creates an enrollment byte blob to be sent to the server for enrollment.
   *
   * <p> The enrollment data is signed with {@code privateKey}, and the result is
   * signed and encrypted with {@code masterKey}.
   *
   * @param deviceEnrollment information known to the device for enrollment; its
   *     master key hash must match {@code masterKey}
   * @param masterKey shared encryption/signature key
   * @param privateKey private key associated with deviceKeyData
   * @return the enrollment request
   */
  public static byte[] createEnrollmentRequest(DeviceEnrollment deviceEnrollment,
      SecretKey masterKey, PrivateKey privateKey) throws InvalidKeyException,
      NoSuchAlgorithmException {
    // Checked up front so that a null argument fails before any hashing or signing work.
    if (deviceEnrollment == null || masterKey == null || privateKey == null) {
      throw new NullPointerException();
    }

    // The signature scheme follows the private key type: EC keys use ECDSA P-256, everything else
    // is signed as RSA-2048.
    SignatureAlgorithm signatureAlgorithm = KeyUtil.isNotEcKey(privateKey)
        ? rsaSignatureAlgorithm
        : ecSignatureAlgorithm;

    // Validate by reconstructing the deviceMasterKeyHash
    byte[] expectedKeyHash = hashKey(masterKey);
    // The stored master key hash must equal SHA-256 of masterKey; an unset hash field holds the
    // default empty bytes and so always fails this check.
    if (!Arrays.equals(deviceEnrollment.masterKeyHash.a(), expectedKeyHash)) {
      throw new IllegalArgumentException("DeviceMasterKeyHash not set correctly");
    }

    // Inner layer: the enrollment itself, signed with the device private key and tagged with the
    // device key data as key id.
    EnrollmentPayload enrollmentPayload = new EnrollmentRequestBuilder()
        .setKeyId(deviceEnrollment.deviceKeyData.a())
        .buildSigned(privateKey, signatureAlgorithm, deviceEnrollment.g());

    // Outer layer: the signed payload is MACed and encrypted with the same master key; an empty
    // key id and an ENROLLMENT header version 1 mark the request type.
    return new EnrollmentRequestBuilder()
        .setKeyId(new byte[0])
        .setMetadata(new RequestHeader()
            .setType(RequestType.ENROLLMENT.value)
            .setVersion(1)
            .g())
        .buildSignCrypted(masterKey, macAlgorithm, masterKey, cipherAlgorithm,
            enrollmentPayload.g())
        .g();
  }


}
