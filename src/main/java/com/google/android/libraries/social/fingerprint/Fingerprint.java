/*
 * Reads a stream to its end through a SHA-1 digesting stream while counting bytes, and keeps the
 * digest and count together. Equality and hashing use only the digest, not the length. The digest
 * can be rendered as lowercase hex, and cacheKeyFor turns such a hex string into a prefixed key.
 */
package com.google.android.libraries.social.fingerprint;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * SHA-1 digest of a stream's content together with the number of bytes read.
 */
public final class Fingerprint {
    /**
     * Digest size reported by the SHA-1 provider. The constructor rejects any digest of another
     * size, and toHexString walks exactly this many bytes.
     */
    private static final int digestLength;
    public final byte[] digest;
    public final long length;

    static {
        try {
            digestLength = MessageDigest.getInstance("SHA-1").getDigestLength();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Fingerprint(byte[] digest, long length) {
        if (digest == null || digest.length != digestLength) {
            throw new IllegalArgumentException("Incorrect fingerprint size");
        }
        this.digest = digest;
        this.length = length;
    }

    /**
     * Consumes the given stream and closes it on both success and failure. An empty stream gives
     * length 0 and the digest of no bytes.
     */
    public static Fingerprint fromStream(InputStream stream) throws IOException {
        DigestInputStream digestInputStream = null;
        long length;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            digestInputStream = new DigestInputStream(new BufferedInputStream(stream, 8192), messageDigest);
            length = 0;
            byte[] buf = new byte[8192];
            while (true) {
                int read = digestInputStream.read(buf);
                if (read < 0) {
                    break;
                }
                length += (long) read;
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (Throwable t) {
            // Close the stream only when reading failed; the success path closes it below.
            if (digestInputStream != null) {
                digestInputStream.close();
            }
            throw t;
        }
        digestInputStream.close();
        // digest() finishes and resets the MessageDigest, so it is called once, after the loop has
        // fed every byte.
        return new Fingerprint(digestInputStream.getMessageDigest().digest(), length);
    }

    public static String cacheKeyFor(String hexDigest) {
        if (hexDigest == null) {
            return null;
        }
        // Keeps the first 32 of the 40 hex characters a SHA-1 digest yields; any input shorter
        // than 32 characters throws StringIndexOutOfBoundsException.
        return "cs_01_" + hexDigest.substring(0, 32);
    }

    public final String toHexString() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < digestLength; i++) {
            // The sign-extended shift is masked to one nibble, so each byte gives exactly two
            // digits. For example, byte 0xAB (-85) gives (-6)&15 = 10, which is 'a', then 11,
            // which is 'b'.
            s.append(Integer.toHexString((this.digest[i] >> 4) & 15));
            s.append(Integer.toHexString(this.digest[i] & 15));
        }
        return s.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Fingerprint)) {
            return false;
        }
        Fingerprint other = (Fingerprint) o;
        byte[] ownDigest = this.digest;
        byte[] otherDigest = other.digest;
        return Arrays.equals(ownDigest, otherDigest);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.digest);
    }
}
