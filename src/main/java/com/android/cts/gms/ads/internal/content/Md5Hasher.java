/*
 * Turns a line into a four-byte fingerprint. Each space-separated word is hashed with
 * Tokenizer.hash and folded to one byte. The byte sequence is then run through the digest from
 * getDigest, and the first four bytes are kept. The digest is used only while holding the lock.
 */
package com.android.cts.gms.ads.internal.content;

import java.security.MessageDigest;

public final class Md5Hasher extends MessageHasher {
    private MessageDigest digest;

    @Override
    public final byte[] hash(String message) {
        String[] split = message.split(" ");
        byte[] wordBytes = new byte[split.length];
        for (int i = 0; i < split.length; i++) {
            int hash = Tokenizer.hash(split[i]);
            // Fold the four bytes of the word hash into one byte.
            wordBytes[i] = (byte) (((hash & -16777216) >> 24) ^ ((((hash & 65280) >> 8) ^ (hash & 255)) ^ ((hash & 16711680) >> 16)));
        }
        this.digest = getDigest();
        synchronized (this.lock) {
            byte[] result;
            // Without a digest the result is an empty array rather than an exception.
            if (this.digest == null) {
                result = new byte[0];
                return result;
            }
            this.digest.reset();
            this.digest.update(wordBytes);
            byte[] fullDigest = this.digest.digest();
            // A digest shorter than four bytes is returned whole.
            result = new byte[(fullDigest.length > 4 ? 4 : fullDigest.length)];
            System.arraycopy(fullDigest, 0, result, 0, result.length);
            return result;
        }
    }
}
