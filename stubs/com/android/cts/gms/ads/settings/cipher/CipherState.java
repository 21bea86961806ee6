// Stand-in for the ads server's token cipher, whose key is not in the program: an RC4 stream under a random key per instance, so the token keeps its form but no server reads it.
package com.android.cts.gms.ads.settings.cipher;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class CipherState implements ByteTransform {
    private final byte[] key = new byte[16];

    CipherState() {
        new SecureRandom().nextBytes(key);
    }

    @Override
    public void transform(byte[] inputBytes, byte[] outputBytes) {
        try {
            Cipher cipher = Cipher.getInstance("ARCFOUR");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));
            cipher.doFinal(inputBytes, 0, inputBytes.length, outputBytes, 0);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
