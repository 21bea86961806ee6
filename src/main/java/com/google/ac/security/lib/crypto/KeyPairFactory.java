package com.google.ac.security.lib.crypto;

import com.google.protobuf.a.a_2;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;

/** Makes the key pairs used for enrollment and moves public keys to and from their protobuf form. */
public final class KeyPairFactory {

    private KeyPairFactory() {
    }

    public static KeyPair generateRsaKeyPair() {
        try {
            // Every Java platform must offer RSA with 2048-bit keys, so this exception is not
            // expected and is rethrown unchecked.
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /** An EC key pair on the P-256 curve. */
    public static KeyPair generateEcKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            // secp256r1 is the JDK's name for P-256. An unsupported curve fails with a
            // GeneralSecurityException, which is rethrown unchecked.
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    /** True when this platform cannot make EC keys, so RSA keys must be used in their place. */
    public static boolean isOverrideRequired() {
        try {
            // Only asks for the algorithm. No key is generated.
            KeyPairGenerator.getInstance("EC");
            return false;
        } catch (NoSuchAlgorithmException e) {
            return true;
        }
    }

    public static GenericPublicKey encodePublicKey(PublicKey key) {
        GenericPublicKey encoded = new GenericPublicKey();
        encoded.algorithm = key.getAlgorithm();
        // getEncoded of a public key gives its X.509 form, which parsePublicKey reads back using
        // the algorithm name.
        encoded.encoded = a_2.a(key.getEncoded());
        return encoded;
    }

    /** The key a GenericPublicKey holds; IllegalArgumentException if it holds no valid key. */
    public static PublicKey parsePublicKey(GenericPublicKey key) {
        try {
            // An unknown or empty algorithm name throws NoSuchAlgorithmException, so it also ends
            // as an IllegalArgumentException.
            return KeyFactory.getInstance(key.algorithm)
                    .generatePublic(new X509EncodedKeySpec(key.encoded.a()));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Not a valid " + key.algorithm + " public key", e);
        }
    }
}
