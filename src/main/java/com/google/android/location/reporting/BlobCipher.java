package com.google.android.location.reporting;

import java.security.GeneralSecurityException;

/**
 * Encrypts the record bodies that the reporting stores keep on disk.
 */
public interface BlobCipher {
    /**
     * Decrypt must give back exactly these bytes, since the stores keep only the encrypted form.
     */
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException;
}
