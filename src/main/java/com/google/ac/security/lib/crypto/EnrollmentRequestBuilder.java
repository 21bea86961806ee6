package com.google.ac.security.lib.crypto;

import com.google.protobuf.a.a_2;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Builds enrollment payloads: a body signed with a private key, or encrypted with a secret key
 * and then MACed with another (encrypt-then-MAC).
 */
public final class EnrollmentRequestBuilder {
    /**
     * Left empty unless set. Empty fields are not written into the payload.
     */
    private byte[] keyId = new byte[0];
    private byte[] metadata = new byte[0];

    public EnrollmentRequestBuilder setKeyId(byte[] keyId) {
        this.keyId = keyId;
        return this;
    }

    public EnrollmentRequestBuilder setMetadata(byte[] metadata) {
        this.metadata = metadata;
        return this;
    }

    /**
     * encryptionScheme and iv stay unset here, so a payload that is only signed carries neither.
     */
    private EnrollmentPayload payload(SignatureAlgorithm signatureAlgorithm, byte[] body) {
        EnrollmentPayload payload = new EnrollmentPayload();
        payload.signatureScheme = signatureAlgorithm.code;
        payload.keyId = a_2.a(keyId);
        payload.metadata = a_2.a(metadata);
        payload.body = a_2.a(body);
        return payload;
    }

    public EnrollmentPayload buildSigned(PrivateKey key, SignatureAlgorithm algorithm, byte[] body)
            throws InvalidKeyException, NoSuchAlgorithmException {
        // A MAC scheme needs a SecretKey, which this method does not take.
        if (algorithm.symmetric) {
            throw new IllegalArgumentException(algorithm + " needs a secret key");
        }
        EnrollmentPayload payload = payload(algorithm, body);
        Signature signer = Signature.getInstance(algorithm.jcaName);
        signer.initSign(key);
        try {
            // signedBytes is taken once every field except the signature is set, so all of those
            // fields are covered.
            signer.update(payload.signedBytes());
            payload.signature = a_2.a(signer.sign());
        } catch (java.security.SignatureException e) {
            throw new InvalidKeyException(e);
        }
        return payload;
    }

    public EnrollmentPayload buildSignCrypted(SecretKey macKey, SignatureAlgorithm macAlgorithm,
            SecretKey encryptionKey, CipherAlgorithm cipherAlgorithm, byte[] body)
            throws InvalidKeyException, NoSuchAlgorithmException {
        if (!macAlgorithm.symmetric) {
            throw new IllegalArgumentException(macAlgorithm + " needs a private key");
        }
        // A fresh random IV is made for every payload: 16 bytes for AES_256_CBC.
        byte[] iv = new byte[cipherAlgorithm.ivLength];
        new SecureRandom().nextBytes(iv);
        byte[] encrypted;
        try {
            Cipher cipher = Cipher.getInstance(cipherAlgorithm.jcaName);
            cipher.init(Cipher.ENCRYPT_MODE, encryptionKey, new IvParameterSpec(iv));
            encrypted = cipher.doFinal(body);
        } catch (InvalidKeyException | NoSuchAlgorithmException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        EnrollmentPayload payload = payload(macAlgorithm, encrypted);
        // The scheme and IV are set before the MAC, so the MAC covers them along with the
        // ciphertext (encrypt-then-MAC).
        payload.encryptionScheme = cipherAlgorithm.code;
        payload.iv = a_2.a(iv);
        Mac mac = Mac.getInstance(macAlgorithm.jcaName);
        mac.init(macKey);
        payload.signature = a_2.a(mac.doFinal(payload.signedBytes()));
        return payload;
    }
}
