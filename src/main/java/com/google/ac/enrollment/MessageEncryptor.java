package com.google.ac.enrollment;

import com.google.ac.security.lib.crypto.CipherAlgorithm;
import com.google.ac.security.lib.crypto.EnrollmentPayload;
import com.google.ac.security.lib.crypto.EnrollmentRequestBuilder;
import com.google.ac.security.lib.crypto.SignatureAlgorithm;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKey;

/**
 * Encrypts a request for an enrolled device, in the layers of an enrollment request: the body is
 * signed with the device's private key (its public key as key id), and that is MACed and
 * encrypted with the master key under a header that names the request's kind.
 */
public final class MessageEncryptor {

  private MessageEncryptor() {
  }

  public static byte[] encrypt(Payload payload, KeyPair deviceKeyPair, SecretKey masterKey)
      throws InvalidKeyException, NoSuchAlgorithmException {
    // Any key that is not EC is signed with RSA-2048 and SHA-256; EC keys use ECDSA P-256.
    SignatureAlgorithm signatureAlgorithm = KeyUtil.isNotEcKey(deviceKeyPair.getPrivate())
        ? SignatureAlgorithm.RSA2048_SHA256
        : SignatureAlgorithm.ECDSA_P256_SHA256;
    // Inner layer: the body is signed with the device key, and the device's encoded public key
    // goes in as key id.
    EnrollmentPayload signed = new EnrollmentRequestBuilder()
        .setKeyId(KeyUtil.encodePublicKey(deviceKeyPair.getPublic()))
        .buildSigned(deviceKeyPair.getPrivate(), signatureAlgorithm, payload.body);
    // Outer layer: the same master key is both the HMAC key and the AES-256-CBC key. The header
    // version is always 1.
    return new EnrollmentRequestBuilder()
        .setMetadata(new RequestHeader().setType(payload.type.value).setVersion(1).g())
        .buildSignCrypted(masterKey, SignatureAlgorithm.HMAC_SHA256, masterKey,
            CipherAlgorithm.AES_256_CBC, signed.g())
        .g();
  }
}
