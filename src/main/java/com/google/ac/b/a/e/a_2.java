package com.google.ac.b.a.e;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device-to-device channel's key agreement and packet sealing. The opening packet is the
 * initiator's ephemeral public key (2-byte length, X.509) followed by a sealed packet; the shared
 * secret is SHA-256 of the EC Diffie-Hellman agreement. A sealed packet is a 12-byte nonce and the
 * AES-GCM encryption of the 4-byte sequence number and the payload.
 */
public final class a_2 {
    /**
     * This is a 96-bit GCM nonce. open takes the first 12 bytes of every packet as the nonce, so
     * both sides must use this length.
     */
    private static final int NONCE_LENGTH = 12;
    /**
     * Every packet gets a fresh random nonce, so one key is not used twice with the same nonce,
     * which GCM forbids.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private a_2() {
    }

    static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            // This fails only if the platform lacks EC or P-256, so it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    static SecretKey agree(PrivateKey privateKey, byte[] encodedPublicKey) throws SignatureException {
        try {
            PublicKey publicKey = KeyFactory.getInstance("EC")
                    .generatePublic(new X509EncodedKeySpec(encodedPublicKey));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(privateKey);
            agreement.doPhase(publicKey, true);
            // The raw ECDH output is hashed to 32 bytes, which becomes an AES-256 key.
            byte[] secret = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
            return new SecretKeySpec(secret, "AES");
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new SignatureException("Bad public key", e);
        }
    }

    /** The secret that the opening packet's ephemeral key agrees on with the private key. */
    public static SecretKey a(PrivateKey privateKey, byte[] openingPacket) throws SignatureException {
        ByteBuffer buffer = ByteBuffer.wrap(openingPacket);
        if (buffer.remaining() < 2) {
            throw new SignatureException("Short opening packet");
        }
        // The mask reads the length as unsigned, so values from 32768 to 65535 don't turn
        // negative. For example, bytes 0x00 0x5B give 91.
        int keyLength = buffer.getShort() & 0xffff;
        if (buffer.remaining() < keyLength) {
            throw new SignatureException("Short opening packet");
        }
        // The key bytes start after the 2-byte length. The sealed part after them is not read
        // here.
        return agree(privateKey, Arrays.copyOfRange(openingPacket, 2, 2 + keyLength));
    }

    /** Opens the sealed packet that follows the ephemeral key in the opening packet. */
    public static c_2 a(SecretKey key, byte[] openingPacket) throws SignatureException {
        // This is the same big-endian 2-byte length, assembled by hand. Everything after the key
        // is the sealed packet.
        int keyLength = ((openingPacket[0] & 0xff) << 8) | (openingPacket[1] & 0xff);
        return open(key, Arrays.copyOfRange(openingPacket, 2 + keyLength, openingPacket.length));
    }

    static byte[] opening(byte[] publicKey, byte[] sealed) {
        // The length is cast to short and read back masked as unsigned. A P-256 X.509 key is 91
        // bytes.
        return ByteBuffer.allocate(2 + publicKey.length + sealed.length)
                .putShort((short) publicKey.length).put(publicKey).put(sealed).array();
    }

    static byte[] seal(SecretKey key, int sequence, byte[] payload) {
        try {
            byte[] nonce = new byte[NONCE_LENGTH];
            RANDOM.nextBytes(nonce);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The tag is 128 bits. A 10-byte payload seals to 12 nonce + 4 sequence + 10 + 16 tag
            // = 42 bytes.
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, nonce));
            // The sequence number sits inside the encrypted part, so changing it makes the tag
            // fail.
            byte[] sealed = cipher.doFinal(ByteBuffer.allocate(4 + payload.length)
                    .putInt(sequence).put(payload).array());
            return ByteBuffer.allocate(NONCE_LENGTH + sealed.length).put(nonce).put(sealed).array();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static c_2 open(SecretKey key, byte[] packet) throws SignatureException {
        // A packet shorter than nonce plus sequence number is refused up front. Anything still too
        // short fails in doFinal and is reported the same way.
        if (packet.length < NONCE_LENGTH + 4) {
            throw new SignatureException("Short packet");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key,
                    new GCMParameterSpec(128, packet, 0, NONCE_LENGTH));
            byte[] plain = cipher.doFinal(packet, NONCE_LENGTH, packet.length - NONCE_LENGTH);
            ByteBuffer buffer = ByteBuffer.wrap(plain);
            int sequence = buffer.getInt();
            return new c_2(Arrays.copyOfRange(plain, 4, plain.length), sequence);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new SignatureException("Packet does not verify", e);
        }
    }
}
